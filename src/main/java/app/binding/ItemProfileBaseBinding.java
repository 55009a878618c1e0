/*
 * Abstract binding holding six views of a profile item: the root RelativeLayout, an image, a
 * bottom LinearLayout, and name, description and click texts. It only stores the references;
 * ItemProfileBinding fills them from its slot array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileBaseBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout bottomLayout;
   @NonNull
   public final TextView clickText;
   @NonNull
   public final TextView descriptionText;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final TextView nameText;
   @NonNull
   public final RelativeLayout rootLayout;

   /**
    * Parameter order is image, bottom layout, root, then the three texts. A subclass must keep
    * this order, because texts passed out of place still compile.
    */
   protected ItemProfileBaseBinding(Object component, View root, int localFieldCount, ImageView imageView, LinearLayout bottomLayout, RelativeLayout rootLayout, TextView clickText, TextView descriptionText, TextView nameText) {
      super(component, root, localFieldCount);
      this.imageView = imageView;
      this.bottomLayout = bottomLayout;
      this.rootLayout = rootLayout;
      this.clickText = clickText;
      this.descriptionText = descriptionText;
      this.nameText = nameText;
   }
}
