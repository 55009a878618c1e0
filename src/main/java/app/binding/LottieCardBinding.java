/*
 * Holds typed references to a card's Lottie animation view, its content LinearLayout and four text
 * views. All fields are public and final and are set once by the protected constructor, which a
 * concrete subclass calls with views from the inflated layout.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class LottieCardBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView firstText;
    public final android.widget.TextView clickText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView titleText;
    /**
     * The four TextView parameters share a type, so firstText, clickText, descriptionText and
     * titleText are told apart only by position.
     */
    protected LottieCardBinding(Object bindingComponent,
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
