/*
 * Binds the status list layout. A static table gives each view with an id a slot, mapBindings
 * fills an array from the root view, and the constructor hands slots 2 to 10 plus the root at slot
 * 0 to StatusBinding. There are no variables or observable fields, so the binding pass only tracks
 * one dirty flag, which the constructor sets through invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvimex.status.suvichar.R;

public class ActivityStatusBinding extends StatusBinding {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is mapped so the title bar is found, but it is not passed to StatusBinding.
        sViewsWithIds.put(R.id.rlHomeTitlebar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvUpload, 4);
        sViewsWithIds.put(R.id.llCategory, 5);
        sViewsWithIds.put(R.id.rvCategory, 6);
        sViewsWithIds.put(R.id.prCategory, 7);
        sViewsWithIds.put(R.id.rvStatus, 8);
        sViewsWithIds.put(R.id.prStatus, 9);
        sViewsWithIds.put(R.id.llAds, 10);
    }


    public ActivityStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at index 0 plus table indexes 1–10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match StatusBinding's parameter list: slot 2 becomes backButton, on
        // through slot 10 for adContainer, and slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootLayout is the slot 0 root, so this clears the tag that mapBindings used to find it.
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
            // A value of 1 marks a pending pass; executeBindings resets it to 0, after which
            // hasPendingBindings returns false.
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
