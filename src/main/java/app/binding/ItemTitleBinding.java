package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

/**
 * Uses four slots: 1–3 come from VIEWS_WITH_IDS, and slot 0, which is not in the map, is kept here
 * as rootLayout rather than passed to the base class.
 */
public class ItemTitleBinding extends CategoryItemBinding {
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   private long mDirtyFlags;
   @NonNull
   private final RelativeLayout rootLayout;

   // View ids mapped to their slot in the bindings array
   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.rv, 1);
      VIEWS_WITH_IDS.put(R.id.ivImg, 2);
      VIEWS_WITH_IDS.put(R.id.tvTitle, 3);
   }

   public ItemTitleBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
      // The count 4 must stay one above the highest slot in VIEWS_WITH_IDS (3).
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
   }

   private ItemTitleBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // Indices follow the base constructor's parameter order, not slot order.
      super(component, root, 0, (ImageView)views[2], (RelativeLayout)views[1], (TextView)views[3]);
      // Overwritten with 1 by invalidateAll below. hasPendingBindings() only checks zero against nonzero.
      this.mDirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)views[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // requestRebind is called after the lock is released.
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
