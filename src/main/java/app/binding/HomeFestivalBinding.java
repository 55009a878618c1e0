/*
 * Concrete binding for the home festival screen. Its constructor maps the inflated view tree into
 * a 40-slot array using VIEWS_WITH_IDS, casts each slot to the type HomeFestivalBaseBinding
 * expects, and marks the binding dirty so a rebind is scheduled. With no variables or observable
 * fields, executeBindings only clears mDirtyFlags: it is -1 during construction, 1 after
 * invalidateAll, and 0 once the scheduled pass runs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateViewSmall;
import com.alvimex.status.suvichar.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class HomeFestivalBinding extends HomeFestivalBaseBinding {
   /**
    * Static and shared by all instances; keys are view ids and values are slots 1 to 39.
    */
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * 0 means nothing is pending and any other value means a rebind is due; every read and write is
    * under this instance's lock.
    */
   private long mDirtyFlags;

   // View ids mapped to their slot in the bindings array
   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.rlHomeTitlebar, 1);
      VIEWS_WITH_IDS.put(R.id.icMenu, 2);
      VIEWS_WITH_IDS.put(R.id.llTv, 3);
      VIEWS_WITH_IDS.put(R.id.ivLike, 4);
      VIEWS_WITH_IDS.put(R.id.icAdd, 5);
      VIEWS_WITH_IDS.put(R.id.rlFestivalImg, 6);
      VIEWS_WITH_IDS.put(R.id.rvHomeFestivalImages, 7);
      VIEWS_WITH_IDS.put(R.id.cvHomeFestivalImages, 8);
      VIEWS_WITH_IDS.put(R.id.llFestivalStatus, 9);
      VIEWS_WITH_IDS.put(R.id.tvFestivalName, 10);
      VIEWS_WITH_IDS.put(R.id.rvFestivalStatus, 11);
      VIEWS_WITH_IDS.put(R.id.cvFestivalStatus, 12);
      VIEWS_WITH_IDS.put(R.id.tvViewMore, 13);
      VIEWS_WITH_IDS.put(R.id.cv, 14);
      VIEWS_WITH_IDS.put(R.id.viewPager, 15);
      VIEWS_WITH_IDS.put(R.id.doIndicator, 16);
      VIEWS_WITH_IDS.put(R.id.cvBannerLoader, 17);
      VIEWS_WITH_IDS.put(R.id.ad_view, 18);
      VIEWS_WITH_IDS.put(R.id.my_template, 19);
      VIEWS_WITH_IDS.put(R.id.rvStatus, 20);
      VIEWS_WITH_IDS.put(R.id.cvStatus, 21);
      VIEWS_WITH_IDS.put(R.id.rvImages, 22);
      VIEWS_WITH_IDS.put(R.id.cvImages, 23);
      VIEWS_WITH_IDS.put(R.id.rvQuoteCategory, 24);
      VIEWS_WITH_IDS.put(R.id.cvQuoteCategory, 25);
      VIEWS_WITH_IDS.put(R.id.llUp, 26);
      VIEWS_WITH_IDS.put(R.id.iv1, 27);
      VIEWS_WITH_IDS.put(R.id.llCall, 28);
      VIEWS_WITH_IDS.put(R.id.tvContectNo, 29);
      VIEWS_WITH_IDS.put(R.id.llWhatsApp, 30);
      VIEWS_WITH_IDS.put(R.id.tvWhatsappNo, 31);
      VIEWS_WITH_IDS.put(R.id.llEmail, 32);
      VIEWS_WITH_IDS.put(R.id.llMyAd, 33);
      VIEWS_WITH_IDS.put(R.id.imgLogo, 34);
      VIEWS_WITH_IDS.put(R.id.txtName, 35);
      VIEWS_WITH_IDS.put(R.id.txtdownload, 36);
      VIEWS_WITH_IDS.put(R.id.llBM, 37);
      VIEWS_WITH_IDS.put(R.id.llStatus, 38);
      VIEWS_WITH_IDS.put(R.id.llImg, 39);
   }

   public HomeFestivalBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
      // 40 is one more than the highest mapped slot, leaving slot 0 for the root, which is not in
      // the map. Passing null means no included layouts are tracked.
      this(component, root, ViewDataBinding.mapBindings(component, root, 40, null, VIEWS_WITH_IDS));
   }

   private HomeFestivalBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // Each index must match both its cast and its base parameter position. For example,
      // views[18] (ad_view) becomes adContainer and views[0] becomes rootLayout. If a layout
      // change alters a view's type, construction fails here with ClassCastException.
      super(component, root, 0, (LinearLayout)views[18], (CardView)views[14], (CardView)views[17], (CardView)views[12], (CardView)views[8], (CardView)views[23], (CardView)views[25], (CardView)views[21], (DotsIndicator)views[16], (RelativeLayout)views[0], (ImageView)views[5], (ImageView)views[2], (ImageView)views[34], (ImageView)views[27], (ImageView)views[4], (LinearLayout)views[37], (LinearLayout)views[28], (LinearLayout)views[32], (LinearLayout)views[9], (LinearLayout)views[39], (LinearLayout)views[33], (LinearLayout)views[38], (LinearLayout)views[3], (RelativeLayout)views[26], (LinearLayout)views[30], (TemplateViewSmall)views[19], (RelativeLayout)views[6], (RelativeLayout)views[1], (RecyclerView)views[11], (RecyclerView)views[7], (RecyclerView)views[22], (RecyclerView)views[24], (RecyclerView)views[20], (TextView)views[29], (TextView)views[10], (TextView)views[13], (TextView)views[31], (TextView)views[35], (TextView)views[36], (ViewPager2)views[15]);
      this.mDirtyFlags = -1L;
      // Clears the plain tag on the root layout; setRootTag then links this binding to root so it
      // can be found from the view later.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Changes mDirtyFlags from -1 to 1 before calling requestRebind. hasPendingBindings() treats both values as dirty.
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      // With no expressions to evaluate, the pass only marks the binding clean. The lock makes
      // this reset atomic with respect to invalidateAll and hasPendingBindings.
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
      // Runs after the lock is released, so the monitor is not held while the rebind is scheduled.
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id, though nothing is stored.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so there is no case to handle and every change
      // notification returns false.
      switch (localFieldId) {
      }
      return false;
   }
}
