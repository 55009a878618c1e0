/*
 * Binds a layout with an animation view, a linear layout and three text views. mapBindings fills
 * six slots from sViewsWithIds, slots 1 to 5 go to NoInternetBinding, and slot 0 becomes the
 * private root. Construction ends with invalidateAll, and afterwards the only state change is
 * executeBindings clearing the dirty flag.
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

public class NoInternetBindingImpl extends NoInternetBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.lB, 4);
        sViewsWithIds.put(R.id.tvClick, 5);
    }

    /**
     * Root layout from slot 0, which is not passed to the base.
     */
    private final RelativeLayout mRoot;
    /**
     * Starts with every bit set, so hasPendingBindings is true before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public NoInternetBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 6 is the root plus five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NoInternetBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The animation view (slot 1) comes first, then the linear layout from R.id.lB (slot 4).
        // The text views from tv1, tv2 and tvClick follow (slots 2, 3 and 5).
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // The plain tag is cleared, and setRootTag then links this binding to the root.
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
     * localFieldCount is 0, so no id matches and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
