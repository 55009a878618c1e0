package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * View holder for the status list layout. Every field is assigned once, in the constructor.
 */
public abstract class StatusListBinding extends ViewDataBinding {
    public final android.widget.ImageView ivIcon;
    public final android.widget.LinearLayout llTop;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.RelativeLayout rlFirst;
    public final android.widget.RelativeLayout rlSecond;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final android.widget.TextView tvTitle;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * rootLayout is the first view parameter, unlike its place at the end of the fields. The
     * same-type pairs llTop/llBottom and rlFirst/rlSecond are told apart only by position.
     */
    protected StatusListBinding(Object bindingComponent,
                                 android.view.View root_,
                                 int localFieldCount,
                                 android.widget.RelativeLayout rootLayout,
                                 android.widget.ImageView ivIcon,
                                 android.widget.LinearLayout llTop,
                                 android.widget.LinearLayout llBottom,
                                 android.widget.RelativeLayout rlFirst,
                                 android.widget.RelativeLayout rlSecond,
                                 androidx.recyclerview.widget.RecyclerView rvList,
                                 android.widget.TextView tvTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
