/*
 * Concrete binding for the festival image item. It maps a two-slot view array, passes slot 0 as
 * the card and slot 1 (id ivImg) as the image to FestivalImagesItemBinding, then invalidates so
 * that one empty rebind pass is scheduled. It has no variables, so a binding pass only resets the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class ItemImageBinding extends FestivalImagesItemBinding {
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   private long mDirtyFlags;

   // View ids mapped to their slot in the bindings array
   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.ivImg, 1);
   }

   public ItemImageBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
      // 2 slots: the root card at 0, which is not in VIEWS_WITH_IDS, and ivImg at 1.
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, VIEWS_WITH_IDS));
   }

   private ItemImageBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // If the item layout's root is not a CardView, or ivImg is not an ImageView, these casts
      // throw ClassCastException.
      super(component, root, 0, (CardView)views[0], (ImageView)views[1]);
      this.mDirtyFlags = -1L;
      this.cardView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
         return true;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // Schedules executeBindings, which sets mDirtyFlags back to 0.
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      }
      return false;
   }
}
