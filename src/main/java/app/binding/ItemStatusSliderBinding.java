/*
 * Declares the status-slider item binding: a card, two relative layouts and a text view held as
 * public final fields set by a subclass constructor, plus inflate helpers for
 * R.layout.item_status_slider.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public abstract class ItemStatusSliderBinding extends ViewDataBinding {

	@NonNull
	public final CardView cardView;
	@NonNull
	public final RelativeLayout rvBack;
	@NonNull
	public final RelativeLayout rvBanner;
	@NonNull
	public final TextView tvStatus;

	/**
	 * rvBack and rvBanner are both RelativeLayout, so swapping those two arguments compiles and
	 * binds each field to the other view.
	 */
	protected ItemStatusSliderBinding(final Object bindingComponent, final View root, final int localFieldCount
			, final CardView cardView, final RelativeLayout rvBack, final RelativeLayout rvBanner
			, final TextView tvStatus
	) {
		super(bindingComponent, root, localFieldCount);
		this.cardView = cardView;
		this.rvBack = rvBack;
		this.rvBanner = rvBanner;
		this.tvStatus = tvStatus;
	}

	@NonNull
	public static ItemStatusSliderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// The default component may be null when none was set.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemStatusSliderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, final Object bindingComponent) {
		// Attaches to parent only if attachToParent is true. The cast throws ClassCastException on
		// a binding of another type.
		return (ItemStatusSliderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_status_slider, parent, attachToParent, bindingComponent);
	}
}
