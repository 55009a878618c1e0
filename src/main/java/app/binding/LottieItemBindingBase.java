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
public  abstract class LottieItemBindingBase extends ViewDataBinding {

	public final LottieAnimationView animationView;
	public final LinearLayout llContainer;
	public final TextView textFirst;
	public final TextView textSecond;

	protected LottieItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount
		, final LottieAnimationView animationView, final LinearLayout llContainer, final TextView textFirst, final TextView textSecond
		) {
		super(bindingComponent, root, localFieldCount);
		this.animationView = animationView;
		this.llContainer = llContainer;
		this.textFirst = textFirst;
		this.textSecond = textSecond;
	}

}
