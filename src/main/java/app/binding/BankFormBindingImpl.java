/*
 * Builds a BankFormBinding from an inflated layout. ViewDataBinding.mapBindings fills a 12-slot
 * array, placing views by the ids in sViewsWithIds, and the private constructor casts each slot
 * into the superclass fields, with slot 0 becoming rootLayout. Pending work is one flag guarded by
 * this instance's lock; invalidateAll sets it and executeBindings clears it. There are no
 * variables or observed fields, so executing bindings updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class BankFormBindingImpl extends BankFormBinding {

    /**
     * Gives each view id its slot, 1 through 11; slot 0, the root, has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings() reports pending work even before invalidateAll runs.
     * Only executeBindings() brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHomeTitlebar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llTv, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.llType, 5);
        sViewsWithIds.put(R.id.spBank, 6);
        sViewsWithIds.put(R.id.mStatus, 7);
        sViewsWithIds.put(R.id.edStatus, 8);
        sViewsWithIds.put(R.id.mAccountName, 9);
        sViewsWithIds.put(R.id.edAccountName, 10);
        sViewsWithIds.put(R.id.llSubmit, 11);
    }


    public BankFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indices 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private BankFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order: edAccountName is slot 10, edStatus is slot
        // 8 and rootLayout is slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.alvimex.status.suvichar.libss.SearchableSpinner) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout was assigned by the superclass constructor, so it can be used here. Its tag
        // is cleared and setRootTag(root) attaches this binding before invalidateAll() schedules
        // the first rebind.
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
            // Reads and writes of the flag share this instance's lock. requestRebind() below runs after the
            // lock is released.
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
