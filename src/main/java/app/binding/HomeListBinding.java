/*
 * Holds typed references to a home list screen: a title bar with back and filter icons and a name
 * text, a status area holding a RecyclerView of images, an image card and an ads container. All
 * fields are public and final and are set once by the protected constructor. A concrete subclass
 * calls that constructor with views from the inflated layout.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class HomeListBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cvImages;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivFilter;
    public final android.widget.LinearLayout llAds;
    public final android.widget.LinearLayout llTv;
    public final android.widget.RelativeLayout rlHomeTitlebar;
    public final android.widget.RelativeLayout rlStatus;
    public final androidx.recyclerview.widget.RecyclerView rvImages;
    public final android.widget.TextView tvName;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * rootLayout is the second view parameter. The ImageView, LinearLayout and RelativeLayout
     * pairs differ only by position, so swapping a pair still compiles.
     */
    protected HomeListBinding(Object bindingComponent,
                               android.view.View root_,
                               int localFieldCount,
                               androidx.cardview.widget.CardView cvImages,
                               android.widget.RelativeLayout rootLayout,
                               android.widget.ImageView ivBack,
                               android.widget.ImageView ivFilter,
                               android.widget.LinearLayout llAds,
                               android.widget.LinearLayout llTv,
                               android.widget.RelativeLayout rlHomeTitlebar,
                               android.widget.RelativeLayout rlStatus,
                               androidx.recyclerview.widget.RecyclerView rvImages,
                               android.widget.TextView tvName) {
        super(bindingComponent, root_, localFieldCount);
        this.cvImages = cvImages;
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.llAds = llAds;
        this.llTv = llTv;
        this.rlHomeTitlebar = rlHomeTitlebar;
        this.rlStatus = rlStatus;
        this.rvImages = rvImages;
        this.tvName = tvName;
    }
}
