/*
 * Stores final references to a content layout, title, subtitle and click texts and an animation
 * view, all set once by the constructor a subclass calls. It declares no inflate method of its
 * own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract holder for five no-internet screen views, one of them a Lottie animation view.
 */
public abstract class NoInternetBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final TextView clickText;
   @NonNull
   public final LottieAnimationView animationView;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;

   /**
    * Order is animation, content layout, then title, subtitle and click. Swapping any two of these
    * TextViews still compiles.
    */
   protected NoInternetBinding(Object component, View root, int localFieldCount, LottieAnimationView animationView, LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView clickText) {
      super(component, root, localFieldCount);
      this.animationView = animationView;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.clickText = clickText;
   }
}
