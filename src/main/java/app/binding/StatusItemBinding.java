/*
 * Concrete binding for the festival status item. Its constructor maps eleven slots using
 * VIEWS_WITH_IDS, passes slots 1 to 10 to FestivalStatusBaseBinding, keeps slot 0 as its own
 * private rootLayout, and then invalidates so a rebind is scheduled. With no variables or
 * observable fields, each binding pass only clears mDirtyFlags.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class StatusItemBinding extends FestivalStatusBaseBinding {
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   private long mDirtyFlags;
   /**
    * Slot 0, kept here because the base class has no field for it; callers cannot reach it.
    */
   @NonNull
   private final RelativeLayout rootLayout;

   // View ids mapped to their slot in the bindings array
   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.cv, 1);
      VIEWS_WITH_IDS.put(R.id.llShop, 2);
      VIEWS_WITH_IDS.put(R.id.llBody, 3);
      VIEWS_WITH_IDS.put(R.id.tvStatus, 4);
      VIEWS_WITH_IDS.put(R.id.cvVerified, 5);
      VIEWS_WITH_IDS.put(R.id.llLike, 6);
      VIEWS_WITH_IDS.put(R.id.ivFav, 7);
      VIEWS_WITH_IDS.put(R.id.llCopy, 8);
      VIEWS_WITH_IDS.put(R.id.llWhtsapp, 9);
      VIEWS_WITH_IDS.put(R.id.llShare, 10);
   }

   public StatusItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
      // 11 is slot 0 plus ten mapped ids.
      this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, VIEWS_WITH_IDS));
   }

   private StatusItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // Slot to field, for example: views[2] (llShop) is the RelativeLayout shopLayout, views[9]
      // (llWhtsapp) is whatsAppLayout, and views[4] (tvStatus) is statusText.
      super(component, root, 0, (CardView)views[1], (CardView)views[5], (ImageView)views[7], (LinearLayout)views[3], (LinearLayout)views[8], (LinearLayout)views[6], (LinearLayout)views[10], (RelativeLayout)views[2], (LinearLayout)views[9], (TextView)views[4]);
      this.mDirtyFlags = -1L;
      // Assigned after super returns, because rootLayout is a final private field of this class
      // and the base constructor cannot set it.
      this.rootLayout = (RelativeLayout)views[0];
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
      // Schedules executeBindings, which resets mDirtyFlags to 0.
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
