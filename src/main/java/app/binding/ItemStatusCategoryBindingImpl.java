/*
 * Binds a status-category item: mapBindings fills four slots from sViewsWithIds, slots 1 to 3 go
 * to ItemStatusCategoryBinding, and slot 0 becomes the private root. Construction ends in
 * invalidateAll, and the scheduled executeBindings only clears the dirty flag because the layout
 * binds no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class ItemStatusCategoryBindingImpl extends ItemStatusCategoryBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    private final RelativeLayout mRoot;
    /**
     * Nonzero means a rebind is pending. It starts at -1, and after construction it is set to 1 by
     * invalidateAll and to 0 by executeBindings under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ItemStatusCategoryBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 4 holds the root at 0, R.id.rv at 1, R.id.ivImg at 2 and R.id.tvTitle at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemStatusCategoryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes the image view first, so slot 2 leads. rvLayout is slot 1, not the root
        // at slot 0.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // The plain tag is cleared before setRootTag links this binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * localFieldCount is 0, so there is no field id for the empty switch to match.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
