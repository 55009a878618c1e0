/*
 * Builds a DownloadCardBinding from an inflated card layout. mapBindings fills a 4-slot array
 * using the ids in sViewsWithIds, and the private constructor casts slots 1 to 3 into the
 * superclass fields while keeping slot 0 as the root CardView. A lock-guarded dirty flag tracks
 * pending bindings, but with no variables a rebind only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class DownloadCardBindingImpl extends DownloadCardBinding {

    /**
     * Maps the logo, name and download ids to slots 1, 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds;
    private final androidx.cardview.widget.CardView rootCard;
    /**
     * -1 is non-zero, so hasPendingBindings() returns true until executeBindings() clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.txtdownload, 3);
    }


    public DownloadCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DownloadCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is not in sViewsWithIds; it is the root card. Its tag is cleared before
        // setRootTag(root) attaches this binding.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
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
