package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract holder for five splash views, one of them a Lottie animation view.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final TextView footerText;
   @NonNull
   public final LottieAnimationView loaderView;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;

   /**
    * Views are passed by position, and the three TextViews go title, subtitle, footer. Swapping
    * them compiles and runs.
    */
   protected SplashBaseBinding(Object component, View root, int localFieldCount, LottieAnimationView loaderView, LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView footerText) {
      super(component, root, localFieldCount);
      this.loaderView = loaderView;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }
}
