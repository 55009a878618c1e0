/*
 * Gives typed access to a category item's image, container layout and title, and inflates that
 * item layout into a binding. The plain inflate overload supplies DataBindingUtil's default
 * component and delegates to the overload that takes a component. That overload inflates
 * R.layout.item_catgory through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.RelativeLayout rvLayout;
    public final android.widget.TextView titleText;
    protected CategoryItemBinding(Object bindingComponent,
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
    /**
     * attachToRoot is passed through unchanged; with true, the inflated item is added to root.
     */
    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_catgory, root, attachToRoot, bindingComponent);
    }
}
