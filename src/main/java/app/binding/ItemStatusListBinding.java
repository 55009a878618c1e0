/*
 * Declares the status-list item binding: eleven public final views of card, image, layout and text
 * types, set once by a subclass constructor, plus inflate helpers for R.layout.item_status_list.
 * Callers reach the views through these fields after inflating.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public abstract class ItemStatusListBinding extends ViewDataBinding {

	@NonNull
	public final CardView cvStatus;
	@NonNull
	public final CardView cvVerified;
	@NonNull
	public final ImageView ivFav;
	@NonNull
	public final LinearLayout llBody;
	@NonNull
	public final LinearLayout llCopy;
	@NonNull
	public final LinearLayout llLike;
	@NonNull
	public final LinearLayout llShare;
	/**
	 * llShop is typed RelativeLayout, while the other ll fields are LinearLayout.
	 */
	@NonNull
	public final RelativeLayout llShop;
	@NonNull
	public final LinearLayout llWhtsapp;
	@NonNull
	public final TextView tvStatus;
	@NonNull
	public final TextView tvUserName;

	/**
	 * Views must match this parameter order. Five are LinearLayout and two each are CardView and
	 * TextView, so swapping two of the same type compiles and binds the wrong view.
	 */
	protected ItemStatusListBinding(final Object bindingComponent, final View root, final int localFieldCount
			, final CardView cvStatus, final CardView cvVerified, final ImageView ivFav
			, final LinearLayout llBody, final LinearLayout llCopy, final LinearLayout llLike
			, final LinearLayout llShare, final RelativeLayout llShop, final LinearLayout llWhtsapp
			, final TextView tvStatus, final TextView tvUserName
	) {
		super(bindingComponent, root, localFieldCount);
		this.cvStatus = cvStatus;
		this.cvVerified = cvVerified;
		this.ivFav = ivFav;
		this.llBody = llBody;
		this.llCopy = llCopy;
		this.llLike = llLike;
		this.llShare = llShare;
		this.llShop = llShop;
		this.llWhtsapp = llWhtsapp;
		this.tvStatus = tvStatus;
		this.tvUserName = tvUserName;
	}

	@NonNull
	public static ItemStatusListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// Uses the default DataBindingComponent, which is null if none was set.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemStatusListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, final Object bindingComponent) {
		// Attaches to parent only when attachToParent is true. The cast throws ClassCastException
		// if the library's binding for this layout is another type.
		return (ItemStatusListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_status_list, parent, attachToParent, bindingComponent);
	}
}
