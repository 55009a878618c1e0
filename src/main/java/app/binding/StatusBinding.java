/*
 * Base binding for the status list screen. It stores ten views handed in by a subclass that maps
 * them from the layout, and forwards the component, root and field count to ViewDataBinding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * View holder for the status list screen. Each field is assigned once, in the constructor.
 */
public abstract class StatusBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView uploadButton;
    public final android.widget.LinearLayout categoryLayout;
    public final androidx.recyclerview.widget.RecyclerView categoryRecycler;
    public final android.widget.ProgressBar categoryProgress;
    public final androidx.recyclerview.widget.RecyclerView statusRecycler;
    public final android.widget.ProgressBar statusProgress;
    public final android.widget.LinearLayout adContainer;
    /**
     * The layout's root view; ActivityStatusBinding passes slot 0 here and uses this field to
     * clear the root tag.
     */
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Views arrive by position, and neighbours share types (two TextViews, two RecyclerViews, two
     * ProgressBars), so a swapped argument compiles and binds the wrong view.
     */
    protected StatusBinding(Object bindingComponent,
                            android.view.View root_,
                            int localFieldCount,
                            android.widget.ImageView backButton,
                            android.widget.TextView titleText,
                            android.widget.TextView uploadButton,
                            android.widget.LinearLayout categoryLayout,
                            androidx.recyclerview.widget.RecyclerView categoryRecycler,
                            android.widget.ProgressBar categoryProgress,
                            androidx.recyclerview.widget.RecyclerView statusRecycler,
                            android.widget.ProgressBar statusProgress,
                            android.widget.LinearLayout adContainer,
                            android.widget.RelativeLayout rootLayout) {
        // localFieldCount is the number of observable fields; ActivityStatusBinding passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.uploadButton = uploadButton;
        this.categoryLayout = categoryLayout;
        this.categoryRecycler = categoryRecycler;
        this.categoryProgress = categoryProgress;
        this.statusRecycler = statusRecycler;
        this.statusProgress = statusProgress;
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
    }
}
