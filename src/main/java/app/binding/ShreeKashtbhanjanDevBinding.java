/*
 * Declares the view fields that a generated subclass fills from its mapped slots, and passes
 * localFieldCount on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a titled list screen. Nine final references, including the RecyclerView and the ads
 * container, are each set once by the subclass constructor.
 */
public abstract class ShreeKashtbhanjanDevBinding extends ViewDataBinding {

	@NonNull
	public final CardView cardView;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final LinearLayout llAds;
	@NonNull
	public final LinearLayout llTv;
	@NonNull
	public final RelativeLayout rlStatus;
	@NonNull
	public final RelativeLayout rlHomeTitlebar;
	/**
	 * The list view, which the subclass fills from the rvImages slot.
	 */
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView tvName;

	/**
	 * Views are matched by position only. rootLayout, rlStatus and rlHomeTitlebar share a type, as
	 * do llAds and llTv, so swapping any pair still compiles.
	 */
	protected ShreeKashtbhanjanDevBinding(final Object bindingComponent, final View root, final int localFieldCount
			, final CardView cardView, final RelativeLayout rootLayout, final ImageView ivBack
			, final LinearLayout llAds, final LinearLayout llTv, final RelativeLayout rlStatus
			, final RelativeLayout rlHomeTitlebar, final RecyclerView recyclerView, final TextView tvName
	) {
		super(bindingComponent, root, localFieldCount);
		this.cardView = cardView;
		this.rootLayout = rootLayout;
		this.ivBack = ivBack;
		this.llAds = llAds;
		this.llTv = llTv;
		this.rlStatus = rlStatus;
		this.rlHomeTitlebar = rlHomeTitlebar;
		this.recyclerView = recyclerView;
		this.tvName = tvName;
	}
}
