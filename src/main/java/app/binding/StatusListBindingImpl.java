/*
 * Concrete binding for a status list screen. It maps an eight-slot view array using VIEWS_WITH_IDS
 * (title bar, back icon, a text container, the name text, a status layout, the status RecyclerView
 * and an ads layout), hands the cast views to StatusListBinding, and then invalidates so one
 * rebind is scheduled. executeBindings only clears mDirtyFlags, since there are no variables or
 * observable fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvimex.status.suvichar.R;

public class StatusListBindingImpl extends StatusListBinding {
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   private long mDirtyFlags;

   // View ids mapped to their slot in the bindings array
   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.rlHomeTitlebar, 1);
      VIEWS_WITH_IDS.put(R.id.ivBack, 2);
      VIEWS_WITH_IDS.put(R.id.llTv, 3);
      VIEWS_WITH_IDS.put(R.id.tvName, 4);
      VIEWS_WITH_IDS.put(R.id.rlStatus, 5);
      VIEWS_WITH_IDS.put(R.id.rvStatus, 6);
      VIEWS_WITH_IDS.put(R.id.llAds, 7);
   }

   public StatusListBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
      // 8 slots: slot 0, which is absent from the map, plus slots 1 to 7 for the ids.
      this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEWS_WITH_IDS));
   }

   private StatusListBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // Order is fixed by StatusListBinding's constructor: slot 0 first, then ivBack (2), llAds
      // (7), llTv (3), rlHomeTitlebar (1), rlStatus (5), rvStatus (6) and tvName (4).
      super(component, root, 0, (RelativeLayout)views[0], (ImageView)views[2], (LinearLayout)views[7], (LinearLayout)views[3], (RelativeLayout)views[1], (RelativeLayout)views[5], (RecyclerView)views[6], (TextView)views[4]);
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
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
            // Zero only after a binding pass has run and nothing has invalidated since.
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
