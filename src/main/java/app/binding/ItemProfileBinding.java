/*
 * Concrete binding for the profile item. It maps the inflated tree into six slots, with slot 0
 * outside the id map and the ids in VIEWS_WITH_IDS at 1 to 5, casts them into
 * ItemProfileBaseBinding's fields, and schedules one rebind. With no variables or observable
 * fields, a binding pass only resets mDirtyFlags, so hasPendingBindings reports true from
 * construction until that pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class ItemProfileBinding extends ItemProfileBaseBinding {
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   private long mDirtyFlags;

   // View ids mapped to their slot in the bindings array
   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.img, 1);
      VIEWS_WITH_IDS.put(R.id.tvName, 2);
      VIEWS_WITH_IDS.put(R.id.tvDis, 3);
      // lB is slot 4 and becomes bottomLayout.
      VIEWS_WITH_IDS.put(R.id.lB, 4);
      VIEWS_WITH_IDS.put(R.id.tvClick, 5);
   }

   public ItemProfileBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
      // 6 slots: slot 0 plus the five mapped ids. Passing null means no included layouts are
      // tracked.
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
   }

   private ItemProfileBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // The text slots run backwards, following base parameter order: clickText is 5 (tvClick),
      // descriptionText is 3 (tvDis), and nameText is 2 (tvName).
      super(component, root, 0, (ImageView)views[1], (LinearLayout)views[4], (RelativeLayout)views[0], (TextView)views[5], (TextView)views[3], (TextView)views[2]);
      this.mDirtyFlags = -1L;
      // rootLayout is slot 0. Its plain tag is cleared before setRootTag links this binding to
      // root.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Leaves mDirtyFlags at 1 until executeBindings() resets it to 0.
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
      // Reports any variable id as set, though nothing is stored.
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
