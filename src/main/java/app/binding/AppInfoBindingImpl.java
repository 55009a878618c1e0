/*
 * Builds an AppInfoBinding from an inflated layout. The public constructor has
 * ViewDataBinding.mapBindings fill a 13-slot array, placing each view by its id in sViewsWithIds,
 * and the private constructor casts the slots into the superclass fields. Binding state is one
 * dirty flag guarded by this instance's lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class AppInfoBindingImpl extends AppInfoBinding {

    /**
     * Maps each view id to its slot, 1 through 12. Slot 0 has no entry and is read as the root
     * LinearLayout, so the array needs 13 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings() is true before the first
     * executeBindings().
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvDownload, 1);
        sViewsWithIds.put(R.id.tvId, 2);
        sViewsWithIds.put(R.id.rlShare, 3);
        sViewsWithIds.put(R.id.ic_storage_bg, 4);
        sViewsWithIds.put(R.id.tv_storage_folder, 5);
        sViewsWithIds.put(R.id.rlRate, 6);
        sViewsWithIds.put(R.id.ic_storage_bg1, 7);
        sViewsWithIds.put(R.id.rlPri, 8);
        sViewsWithIds.put(R.id.ic_storage_bg2, 9);
        sViewsWithIds.put(R.id.rlMail, 10);
        sViewsWithIds.put(R.id.ic_storage_bg4, 11);
        sViewsWithIds.put(R.id.tv_version, 12);
    }


    public AppInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private AppInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order; for example,
        // downloadCard takes slot 1 but mailLayout takes slot 10.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag(root) attaches this binding to it.
        // invalidateAll() comes last, after every field is set.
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
