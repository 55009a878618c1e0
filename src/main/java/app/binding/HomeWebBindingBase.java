/*
 * Holds the web-page screen's eight views as public final fields, set once by a subclass
 * constructor and read directly by callers.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeWebBindingBase extends ViewDataBinding {

	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final ImageView icAdd;
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final LinearLayout llTv;
	@NonNull
	public final RelativeLayout rlHomeTitlebar;
	@NonNull
	public final RelativeLayout rlStatus;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final WebView webView;

	/**
	 * A subclass must pass views in this parameter order. rootLayout, rlHomeTitlebar and rlStatus
	 * are all RelativeLayout, so swapping any two of them still compiles and binds the wrong view.
	 */
	protected HomeWebBindingBase(final Object bindingComponent, final View root, final int localFieldCount
			, final RelativeLayout rootLayout, final ImageView icAdd, final ImageView ivBack
			, final LinearLayout llTv, final RelativeLayout rlHomeTitlebar, final RelativeLayout rlStatus
			, final TextView tvName, final WebView webView
	) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.icAdd = icAdd;
		this.ivBack = ivBack;
		this.llTv = llTv;
		this.rlHomeTitlebar = rlHomeTitlebar;
		this.rlStatus = rlStatus;
		this.tvName = tvName;
		this.webView = webView;
	}
}
