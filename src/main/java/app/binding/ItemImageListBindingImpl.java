/*
 * Binds a list item with a card and an image. A three-slot array is filled from sViewsWithIds, and
 * slots 1 and 2 go to ItemImageListBinding as a CardView and an ImageView while slot 0 stays here
 * as the root. One dirty flag is the only state, since no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class ItemImageListBindingImpl extends ItemImageListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.ivFrame, 2);
    }

    /**
     * Root view from slot 0, kept here because the base constructor takes only the two inner
     * views.
     */
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public ItemImageListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 3 holds the root at 0, R.id.cv at 1 and R.id.ivFrame at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemImageListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then links this binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is nothing to apply, so a rebind only resets the flag to 0 under the lock.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
