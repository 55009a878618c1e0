/*
 * Holds typed references to a status list screen: a title bar with a back icon and name text, a
 * status area with a RecyclerView, and an ads container. All fields are public and final and are
 * set once by the protected constructor. A concrete subclass calls that constructor with views
 * from the inflated layout, and no data-binding variables are declared.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that supplies the views can create it.
 */
public abstract class StatusListBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout llAds;
    public final android.widget.LinearLayout llTv;
    public final android.widget.RelativeLayout rlHomeTitlebar;
    public final android.widget.RelativeLayout rlStatus;
    public final androidx.recyclerview.widget.RecyclerView rvStatus;
    public final android.widget.TextView tvName;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * rootLayout is the first view parameter, unlike its place at the end of the fields. The
     * same-type pairs llAds/llTv and rlHomeTitlebar/rlStatus are told apart only by position.
     */
    protected StatusListBinding(Object bindingComponent,
                                 android.view.View root_,
                                 int localFieldCount,
                                 android.widget.RelativeLayout rootLayout,
                                 android.widget.ImageView ivBack,
                                 android.widget.LinearLayout llAds,
                                 android.widget.LinearLayout llTv,
                                 android.widget.RelativeLayout rlHomeTitlebar,
                                 android.widget.RelativeLayout rlStatus,
                                 androidx.recyclerview.widget.RecyclerView rvStatus,
                                 android.widget.TextView tvName) {
        // The superclass call comes first; the assignments after it store each view as given,
        // without null checks.
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.llAds = llAds;
        this.llTv = llTv;
        this.rlHomeTitlebar = rlHomeTitlebar;
        this.rlStatus = rlStatus;
        this.rvStatus = rvStatus;
        this.tvName = tvName;
    }
}
