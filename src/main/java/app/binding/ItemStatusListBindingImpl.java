/*
 * Binds a status-list item: mapBindings fills twelve slots from sViewsWithIds, the constructor
 * casts slots 1 to 11 into the eleven ItemStatusListBinding fields, and slot 0 becomes the private
 * root. Each view is looked up once here and read through the base fields afterwards. A single
 * dirty flag drives hasPendingBindings, and the rebind queued by invalidateAll only clears it
 * because nothing is bound.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class ItemStatusListBindingImpl extends ItemStatusListBinding {

    /**
     * R.id.cv fills slot 1 and becomes cvStatus. R.id.llShop fills slot 2 and is cast to
     * RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.llShop, 2);
        sViewsWithIds.put(R.id.llBody, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.cvVerified, 6);
        sViewsWithIds.put(R.id.llLike, 7);
        sViewsWithIds.put(R.id.ivFav, 8);
        sViewsWithIds.put(R.id.llCopy, 9);
        sViewsWithIds.put(R.id.llWhtsapp, 10);
        sViewsWithIds.put(R.id.llShare, 11);
    }

    private final RelativeLayout mRoot;
    /**
     * Starts at -1, so a binding reads as pending before its first rebind. invalidateAll sets it
     * to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemStatusListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 12 is slot 0 for the root plus the eleven ids at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemStatusListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in base constructor order. For example, slot 10 becomes llWhtsapp and
        // slot 11 becomes llShare, so any edit to the id map means rechecking every index here.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (CardView) bindings[6]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Slot 0 is not passed to the base. Its tag is cleared and setRootTag links this binding
        // to the root before invalidateAll queues a rebind.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is nothing to apply, so the rebind just clears the flag under the lock.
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

    /**
     * There are no variables, so each id returns true without storing anything.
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
