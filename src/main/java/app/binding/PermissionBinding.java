package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds four views of a Lottie layout. Each is set once by the subclass constructor from its
 * bindings array and never reassigned.
 */
public abstract class PermissionBinding extends ViewDataBinding {

	public final LottieAnimationView animationView;
	public final LinearLayout contentLayout;
	public final TextView messageText;
	public final TextView clickText;

	protected PermissionBinding(final Object bindingComponent, final View root, final int localFieldCount
		, final LottieAnimationView animationView, final LinearLayout contentLayout, final TextView messageText, final TextView clickText
		) {
		super(bindingComponent, root, localFieldCount);
		this.animationView = animationView;
		this.contentLayout = contentLayout;
		this.messageText = messageText;
		this.clickText = clickText;
	}

}
