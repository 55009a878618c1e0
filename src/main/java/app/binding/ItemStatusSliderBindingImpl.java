/*
 * Binds a status-slider item: mapBindings fills five slots from sViewsWithIds, slots 1 to 4 go
 * straight to ItemStatusSliderBinding in their own order, and slot 0 becomes the private root.
 * Construction ends with invalidateAll, and the scheduled executeBindings only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class ItemStatusSliderBindingImpl extends ItemStatusSliderBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.rvBack, 2);
        sViewsWithIds.put(R.id.rvBanner, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
    }

    private final RelativeLayout mRoot;
    /**
     * Nonzero means a rebind is pending: -1 at creation, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemStatusSliderBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 5 holds the root at 0, then R.id.cv, rvBack, rvBanner and tvStatus at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemStatusSliderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order matches the base parameter order one to one, so slot 1 is cardView and slot 4
        // is tvStatus.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Links this binding to the root after the plain tag on slot 0 is cleared.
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
        // Read under the same lock that executeBindings and invalidateAll write under.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Any id is accepted and nothing is stored.
     */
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
