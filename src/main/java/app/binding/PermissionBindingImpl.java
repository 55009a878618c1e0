/*
 * Binds a layout with an animation view, a linear layout and two text views. mapBindings fills
 * five slots from sViewsWithIds, slots 1 to 4 go to PermissionBinding, and slot 0 becomes the
 * private root. invalidateAll ends construction and schedules a rebind that only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alvimex.status.suvichar.R;

public class PermissionBindingImpl extends PermissionBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.t3, 2);
        sViewsWithIds.put(R.id.lB, 3);
        sViewsWithIds.put(R.id.tvClick, 4);
    }

    private final RelativeLayout mRoot;
    /**
     * Nonzero means a rebind is pending: -1 at creation, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PermissionBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 5 holds the root at 0, then R.id.img, t3, lB and tvClick at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PermissionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Views go by slot, not by registration order. Slot 3 becomes contentLayout and slot 2
        // becomes messageText.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Slot 0 never reaches the base. It is kept here so its tag can be cleared before
        // setRootTag.
        this.mRoot = (RelativeLayout) bindings[0];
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
     * Sets the flag under the lock, then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Any id returns true, and no variable is stored.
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
