/*
 * Builds a HomeListBinding from an inflated layout. mapBindings fills a 10-slot array using the
 * ids in sViewsWithIds, and the private constructor casts each slot into the superclass fields,
 * with slot 0 becoming rootLayout. One flag guarded by this instance's lock records pending
 * bindings: invalidateAll sets it and asks for a rebind, and executeBindings clears it. No
 * variables or observed fields exist, so a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class HomeListBindingImpl extends HomeListBinding {

    /**
     * Ids map to slots 1 through 9; slot 0, the root, has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts non-zero, so hasPendingBindings() reports pending work until executeBindings() sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHomeTitlebar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llTv, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivFilter, 5);
        sViewsWithIds.put(R.id.rlStatus, 6);
        sViewsWithIds.put(R.id.rvImages, 7);
        sViewsWithIds.put(R.id.cvImages, 8);
        sViewsWithIds.put(R.id.llAds, 9);
    }


    public HomeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private HomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order: cvImages comes first but is slot 8, and llAds is slot
        // 9.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout was set by the superclass constructor. Its tag is cleared and
        // setRootTag(root) attaches this binding before the first invalidation.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock, then requestRebind() runs outside it.
            mDirtyFlags = 1 ;
        }
        requestRebind();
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
