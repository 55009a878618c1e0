/*
 * Declares the card-and-image item binding: two public final views set by a subclass constructor,
 * plus inflate helpers that build a binding from R.layout.item_img_list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public  abstract class ItemImgListBinding extends ViewDataBinding {

	public final CardView cardView;
	public final ImageView imageView;

	protected ItemImgListBinding(final Object bindingComponent, final View root, final int localFieldCount
		, final CardView cardView, final ImageView imageView
		) {
		super(bindingComponent, root, localFieldCount);
		this.cardView = cardView;
		this.imageView = imageView;
	}

	@NonNull
	public static ItemImgListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// Delegates with the default DataBindingComponent, which is null unless one was set.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemImgListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, final Object bindingComponent) {
		// Inflates into parent and attaches only when attachToParent is true. The cast throws
		// ClassCastException if the library's binding for this layout is not an
		// ItemImgListBinding.
		return (ItemImgListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_img_list, parent, attachToParent, bindingComponent);
	}
}
