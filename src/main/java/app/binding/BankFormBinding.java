/*
 * Holds typed references to a bank form screen: a title bar with a back icon and name text, a
 * searchable bank spinner, two Material text inputs with their wrapping layouts, and a submit row.
 * Every field is public and final and is set once by the protected constructor. A concrete
 * subclass calls that constructor with views taken from the inflated layout, and no data-binding
 * variables are declared.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * rootLayout is a public field here, so the subclass reads the root through it instead of keeping
 * its own copy.
 */
public abstract class BankFormBinding extends ViewDataBinding {
    public final com.google.android.material.textfield.TextInputEditText edAccountName;
    public final com.google.android.material.textfield.TextInputEditText edStatus;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout llSubmit;
    public final android.widget.LinearLayout llTv;
    public final android.widget.LinearLayout llType;
    public final com.google.android.material.textfield.TextInputLayout mAccountNameLayout;
    public final com.google.android.material.textfield.TextInputLayout mStatusLayout;
    public final android.widget.RelativeLayout rlHomeTitlebar;
    public final com.alvimex.status.suvichar.libss.SearchableSpinner spBank;
    public final android.widget.TextView tvName;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * rootLayout is the third view parameter even though it is declared last among the fields. The
     * TextInputEditText, LinearLayout and TextInputLayout parameters come in same-type groups, so
     * only position tells them apart.
     */
    protected BankFormBinding(Object bindingComponent,
                               android.view.View root_,
                               int localFieldCount,
                               com.google.android.material.textfield.TextInputEditText edAccountName,
                               com.google.android.material.textfield.TextInputEditText edStatus,
                               android.widget.RelativeLayout rootLayout,
                               android.widget.ImageView ivBack,
                               android.widget.LinearLayout llSubmit,
                               android.widget.LinearLayout llTv,
                               android.widget.LinearLayout llType,
                               com.google.android.material.textfield.TextInputLayout mAccountNameLayout,
                               com.google.android.material.textfield.TextInputLayout mStatusLayout,
                               android.widget.RelativeLayout rlHomeTitlebar,
                               com.alvimex.status.suvichar.libss.SearchableSpinner spBank,
                               android.widget.TextView tvName) {
        super(bindingComponent, root_, localFieldCount);
        this.edAccountName = edAccountName;
        this.edStatus = edStatus;
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.llSubmit = llSubmit;
        this.llTv = llTv;
        this.llType = llType;
        this.mAccountNameLayout = mAccountNameLayout;
        this.mStatusLayout = mStatusLayout;
        this.rlHomeTitlebar = rlHomeTitlebar;
        this.spBank = spBank;
        this.tvName = tvName;
    }
}
