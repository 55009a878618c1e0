/*
 * Holds typed references to an item's image, container layout and title text, set once by the
 * protected constructor from views supplied by a concrete subclass.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.RelativeLayout rvLayout;
    public final android.widget.TextView titleText;
    /**
     * Each view is stored as given, with no null checks.
     */
    protected ImageTitleItemBinding(Object bindingComponent,
                                     android.view.View root_,
                                     int localFieldCount,
                                     android.widget.ImageView imageView,
                                     android.widget.RelativeLayout rvLayout,
                                     android.widget.TextView titleText) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.rvLayout = rvLayout;
        this.titleText = titleText;
    }
}
