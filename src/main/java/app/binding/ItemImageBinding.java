package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

/**
 * Uses two slots: slot 0 is the root CardView, and slot 1 is the image (R.id.ivImg).
 */
public class ItemImageBinding extends FestivalImagesItemBinding {
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   private long mDirtyFlags;

   // View ids mapped to their slot in the bindings array
   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.ivImg, 1);
   }

   public ItemImageBinding(@NonNull androidx.databinding.e_2 component, @NonNull View root) {
      // Size 2 is the highest slot (1) plus one.
      this(component, root, ViewDataBinding.p(component, root, 2, null, VIEWS_WITH_IDS));
   }

   private ItemImageBinding(androidx.databinding.e_2 component, View root, Object[] views) {
      // The root itself becomes cardView, so the layout's root must be a CardView.
      super(component, root, 0, (CardView)views[0], (ImageView)views[1]);
      this.mDirtyFlags = -1L;
      // Because cardView is the root, this clears the root's tag.
      this.cardView.setTag((Object)null);
      this.t(root);
      this.markDirty();
   }

   @Override
   protected void g() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean l() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
         return true;
      }
   }

   public void markDirty() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.s();
   }
}
