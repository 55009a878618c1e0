/*
 * Abstract binding for the item_home_festival_images layout, holding a card and the image inside
 * it. The three-argument inflate fills in the default data binding component and forwards to the
 * four-argument one, which inflates through ViewDataBinding.inflateInternal and casts the result.
 * ItemImageBinding is the concrete subclass that fills both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public abstract class FestivalImagesItemBinding extends ViewDataBinding {
   @NonNull
   public final CardView cardView;
   @NonNull
   public final ImageView imageView;

   protected FestivalImagesItemBinding(Object component, View root, int localFieldCount, CardView cardView, ImageView imageView) {
      super(component, root, localFieldCount);
      this.cardView = cardView;
      this.imageView = imageView;
   }

   @NonNull
   public static FestivalImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FestivalImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // The cast holds only if the runtime's binding for this layout id is this type or a
      // subclass; otherwise a ClassCastException is thrown.
      return (FestivalImagesItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_festival_images, parent, attachToParent, component);
   }
}
