/*
 * Builds a PhotoViewerBinding from an inflated layout. mapBindings fills an 11-slot array using
 * the ids in sViewsWithIds, and the private constructor casts each slot into the superclass
 * fields, with slot 0 becoming rootLayout. One flag under this instance's lock tracks pending
 * bindings: invalidateAll sets it and requests a rebind, and executeBindings clears it. With no
 * variables or observed fields, a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class PhotoViewerBindingImpl extends PhotoViewerBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero from the start, so hasPendingBindings() is true until executeBindings() resets it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ids take slots 1 through 10, and slot 0, the root, has no entry; that is why the array
        // size is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHomeTitlebar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llTv, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivImg, 5);
        sViewsWithIds.put(R.id.cvHomeFestivalImages, 6);
        sViewsWithIds.put(R.id.cvWh, 7);
        sViewsWithIds.put(R.id.cvDownload, 8);
        sViewsWithIds.put(R.id.cvShare, 9);
        sViewsWithIds.put(R.id.llAds, 10);
    }


    public PhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four cards are cast out of slot order: cvDownload is slot 8, cvHomeFestivalImages is
        // 6, cvShare is 9 and cvWh is 7.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is already set by the superclass. Clearing its tag and calling
        // setRootTag(root) come before invalidateAll(), so the binding is attached before the
        // first rebind is requested.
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
            // The flag is written under the lock. requestRebind() is called only after the lock is released.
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
