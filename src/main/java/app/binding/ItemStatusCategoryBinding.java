/*
 * Declares the status-category item binding: three public final views set once by a subclass
 * constructor, plus inflate helpers for R.layout.item_status_catgory.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public abstract class ItemStatusCategoryBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imageView;
	@NonNull
	public final RelativeLayout rvLayout;
	@NonNull
	public final TextView textView;

	/**
	 * The order is image, layout, text. The three types differ, so a misordered call fails to
	 * compile instead of binding the wrong view.
	 */
	protected ItemStatusCategoryBinding(final Object bindingComponent, final View root, final int localFieldCount
			, final ImageView imageView, final RelativeLayout rvLayout, final TextView textView
	) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
		this.rvLayout = rvLayout;
		this.textView = textView;
	}

	@NonNull
	public static ItemStatusCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// Passes the default DataBindingComponent, which is null if none was set.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemStatusCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, final Object bindingComponent) {
		// The cast throws ClassCastException if the library returns a binding of another type for
		// this layout.
		return (ItemStatusCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_status_catgory, parent, attachToParent, bindingComponent);
	}
}
