/*
 * Holds typed references to a list item's Lottie animation view, its content LinearLayout and four
 * text views, matching LottieCardBinding field for field. Each field is public and final and is
 * set once by the protected constructor that a concrete subclass calls.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class LottieItemBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView firstText;
    public final android.widget.TextView clickText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView titleText;
    /**
     * Four TextView parameters in a row share one type, so only their position decides which field
     * each lands in.
     */
    protected LottieItemBinding(Object bindingComponent,
                                 android.view.View root_,
                                 int localFieldCount,
                                 com.airbnb.lottie.LottieAnimationView animationView,
                                 android.widget.LinearLayout contentLayout,
                                 android.widget.TextView firstText,
                                 android.widget.TextView clickText,
                                 android.widget.TextView descriptionText,
                                 android.widget.TextView titleText) {
        super(bindingComponent, root_, localFieldCount);
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.clickText = clickText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
