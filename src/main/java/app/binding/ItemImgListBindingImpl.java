/*
 * Fills ItemImgListBinding's cardView and imageView from a three-slot array built by mapBindings,
 * keeps slot 0 as the root and tracks one dirty flag. Construction ends with invalidateAll, which
 * schedules a rebind. executeBindings then only clears the flag, because no variables or fields
 * are bound.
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

public class ItemImgListBindingImpl extends ItemImgListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.ivFrame, 2);
    }

    private final RelativeLayout mRoot;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1, and executeBindings sets it to
     * 0. hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags = -1L;

    public ItemImgListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 3 covers the root plus R.id.cv (cardView) and R.id.ivFrame (imageView).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemImgListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Called last, so the fields and the root tag exist before a rebind is queued.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts any id and stores nothing, and true is returned either way.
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
