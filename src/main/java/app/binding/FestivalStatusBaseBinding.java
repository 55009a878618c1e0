/*
 * Abstract binding for the item_home_festival_status layout, exposing ten final view references
 * for a status card: main and verified cards, a favourite icon, the body, copy, like, share, shop
 * and WhatsApp containers, and the status text. It inflates that layout through the data binding
 * runtime, and StatusItemBinding fills the fields from its slot array.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public abstract class FestivalStatusBaseBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout bodyLayout;
   @NonNull
   public final CardView cardMain;
   @NonNull
   public final CardView cardVerified;
   @NonNull
   public final LinearLayout copyLayout;
   @NonNull
   public final ImageView favIcon;
   @NonNull
   public final LinearLayout likeLayout;
   @NonNull
   public final LinearLayout shareLayout;
   @NonNull
   public final RelativeLayout shopLayout;
   @NonNull
   public final TextView statusText;
   @NonNull
   public final LinearLayout whatsAppLayout;

   /**
    * Parameter order differs from field order, so a subclass must pass views in this exact
    * sequence: cardMain, cardVerified, favIcon, then the layouts, with shopLayout as a
    * RelativeLayout between shareLayout and whatsAppLayout, and statusText last.
    */
   protected FestivalStatusBaseBinding(Object component, View root, int localFieldCount, CardView cardMain, CardView cardVerified, ImageView favIcon, LinearLayout bodyLayout, LinearLayout copyLayout, LinearLayout likeLayout, LinearLayout shareLayout, RelativeLayout shopLayout, LinearLayout whatsAppLayout, TextView statusText) {
      super(component, root, localFieldCount);
      this.cardMain = cardMain;
      this.cardVerified = cardVerified;
      this.favIcon = favIcon;
      this.bodyLayout = bodyLayout;
      this.copyLayout = copyLayout;
      this.likeLayout = likeLayout;
      this.shareLayout = shareLayout;
      this.shopLayout = shopLayout;
      this.whatsAppLayout = whatsAppLayout;
      this.statusText = statusText;
   }

   @NonNull
   public static FestivalStatusBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Uses the process-wide default component from DataBindingUtil, so callers need not pass
      // one.
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FestivalStatusBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // Returns the binding the runtime creates for this layout id, cast to this type.
      // attachToParent decides whether the inflated view is added to parent.
      return (FestivalStatusBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_festival_status, parent, attachToParent, component);
   }
}
