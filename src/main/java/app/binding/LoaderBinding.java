/*
 * Binds a loader layout by finding its views once and passing them to LoaderBindingBase, whose
 * rlRoot field receives slot 0. The constructor then tags the root and calls invalidateAll. The
 * rebind that follows only clears the dirty flag, since no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alvimex.status.suvichar.R;

public class LoaderBinding extends LoaderBindingBase {

    /**
     * Four ids take slots 1 to 4, and slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.llTv, 2);
        sViewsWithIds.put(R.id.prLoader, 3);
        sViewsWithIds.put(R.id.ivNote, 4);
    }

    private long mDirtyFlags = -1L;

    public LoaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 5 is the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LoaderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base order: slot 1 is animationView, slot 0 is rlRoot, and slot 4
        // (R.id.ivNote) is tvText as a TextView. Slot 2 is llTv and slot 3 is prLoader.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[3]
        );
        // rlRoot is slot 0. Its tag is cleared before setRootTag, and invalidateAll runs once all
        // fields are set.
        this.rlRoot.setTag(null);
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
     * With localFieldCount 0 no field id can match, so false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
