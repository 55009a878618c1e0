/*
 * Binds a layout holding a card, a RecyclerView and several image, text and layout views. It maps
 * nine slots once and passes all of them, root included, to ShreeKashtbhanjanDevBinding. The
 * constructor then clears the root tag, links the binding with setRootTag and calls invalidateAll.
 * The rebind that follows only clears the dirty flag, since there are no variables or observed
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvimex.status.suvichar.R;

public class ShreeKashtbhanjanDevBindingImpl extends ShreeKashtbhanjanDevBinding {

    /**
     * Eight ids take slots 1 to 8, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rlHomeTitlebar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llTv, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.rlStatus, 5);
        sViewsWithIds.put(R.id.rvImages, 6);
        sViewsWithIds.put(R.id.cvImages, 7);
        sViewsWithIds.put(R.id.llAds, 8);
    }

    /**
     * Starts at -1, so the binding reads as pending. invalidateAll sets it to 1 and
     * executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public ShreeKashtbhanjanDevBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 9 is the root plus eight ids, so index 8 (R.id.llAds) fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ShreeKashtbhanjanDevBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Base order differs from slot order. Slot 7 (cvImages) comes first, then root slot 0,
        // ivBack 2, llAds 8, llTv 3, rlStatus 5, rlHomeTitlebar 1, rvImages 6 and tvName 4.
        super(bindingComponent, root, 0
                , (CardView) bindings[7]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[4]
        );
        // Clears the inherited rootLayout tag before setRootTag, and invalidateAll comes last so
        // every field is set first.
        this.rootLayout.setTag(null);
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
     * No local fields are observed, so the empty switch returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
