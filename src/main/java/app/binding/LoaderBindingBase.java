/*
 * Holds the loader screen's five views as public final fields, set once by a subclass constructor
 * and read directly by callers.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoaderBindingBase extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final LinearLayout llTv;
    @NonNull
    public final ProgressBar prLoader;

    /**
     * The five parameter types are unrelated, so a misordered call fails to compile.
     */
    protected LoaderBindingBase(final Object bindingComponent, final View root, final int localFieldCount
            , final LottieAnimationView animationView, final RelativeLayout rlRoot, final TextView tvText
            , final LinearLayout llTv, final ProgressBar prLoader
    ) {
        super(bindingComponent, root, localFieldCount);
        // The @NonNull marks are not enforced here, and each argument is stored as passed.
        this.animationView = animationView;
        this.rlRoot = rlRoot;
        this.tvText = tvText;
        this.llTv = llTv;
        this.prLoader = prLoader;
    }
}
