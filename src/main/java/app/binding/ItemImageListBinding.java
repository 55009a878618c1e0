/*
 * Abstract binding for the item_img_list2 layout, with the same two views as
 * FestivalImagesItemBinding: a card and its image. The shorter inflate fills in the default data
 * binding component and delegates to the longer one, which inflates through
 * ViewDataBinding.inflateInternal and casts the result to this type.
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

public abstract class ItemImageListBinding extends ViewDataBinding {
   @NonNull
   public final CardView cardView;
   @NonNull
   public final ImageView imageView;

   protected ItemImageListBinding(Object component, View root, int localFieldCount, CardView cardView, ImageView imageView) {
      super(component, root, localFieldCount);
      this.cardView = cardView;
      this.imageView = imageView;
   }

   @NonNull
   public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // attachToParent decides whether the inflated root is added to parent. The cast fails if the
      // layout's binding is of another class.
      return (ItemImageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_img_list2, parent, attachToParent, component);
   }
}
