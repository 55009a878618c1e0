/*
 * View binding, not data binding, for the item_dada layout. inflate creates the view tree, and
 * bind looks up six required children by id and wraps them together with the root LinearLayout.
 * There is no dirty tracking or rebinding: the object is a fixed set of view references, and the
 * root is reachable only through getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.alvimex.status.suvichar.R;

import androidx.viewbinding.ViewBindings;

public final class ItemWallpaperBinding {
   @NonNull
   public final LinearLayout bgShadowBottom;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final TextView categoryName;
   @NonNull
   public final RelativeLayout lytRatio;
   /**
    * Private, so callers use getRoot(). It holds the view passed to bind, cast to LinearLayout.
    */
   @NonNull
   private final LinearLayout rootLayout;
   @NonNull
   public final ImageView wallpaperImage;
   @NonNull
   public final TextView wallpaperName;

   private ItemWallpaperBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout bgShadowBottom, @NonNull CardView cardView, @NonNull TextView categoryName, @NonNull RelativeLayout lytRatio, @NonNull ImageView wallpaperImage, @NonNull TextView wallpaperName) {
      this.rootLayout = rootLayout;
      this.bgShadowBottom = bgShadowBottom;
      this.cardView = cardView;
      this.categoryName = categoryName;
      this.lytRatio = lytRatio;
      this.wallpaperImage = wallpaperImage;
      this.wallpaperName = wallpaperName;
   }

   @NonNull
   public static ItemWallpaperBinding bind(@NonNull View root) {
      // id tracks the view being looked up, for the error message if it is missing
      int id = R.id.bg_shadow_bottom;
      // Lookups run in a fixed order and stop at the first missing child, so only that child is
      // reported even if later ones are absent too.
      LinearLayout bgShadowBottom = ViewBindings.findChildViewById(root, R.id.bg_shadow_bottom);
      if (bgShadowBottom != null) {
         id = R.id.card_view;
         CardView cardView = ViewBindings.findChildViewById(root, R.id.card_view);
         if (cardView != null) {
            id = R.id.category_name;
            TextView categoryName = ViewBindings.findChildViewById(root, R.id.category_name);
            if (categoryName != null) {
               id = R.id.lyt_ratio;
               RelativeLayout lytRatio = ViewBindings.findChildViewById(root, R.id.lyt_ratio);
               if (lytRatio != null) {
                  id = R.id.wallpaper_image;
                  ImageView wallpaperImage = ViewBindings.findChildViewById(root, R.id.wallpaper_image);
                  if (wallpaperImage != null) {
                     id = R.id.wallpaper_name;
                     TextView wallpaperName = ViewBindings.findChildViewById(root, R.id.wallpaper_name);
                     if (wallpaperName != null) {
                        // The root is cast without a check, so a root of another type throws
                        // ClassCastException instead of the missing-view error.
                        return new ItemWallpaperBinding((LinearLayout)root, bgShadowBottom, cardView, categoryName, lytRatio, wallpaperImage, wallpaperName);
                     }
                  }
               }
            }
         }
      }

      // Example: if card_view is absent, id still holds R.id.card_view here, and the message ends
      // with that id's full resource name in package:type/entry form.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false so the parent's layout params apply without adding the
      // view yet. parent is dereferenced below whenever attachToParent is true.
      View view = inflater.inflate(R.layout.item_dada, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // bind runs after any addView, so a missing child throws with the view already attached to
      // parent.
      return bind(view);
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootLayout;
   }
}
