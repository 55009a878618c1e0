/*
 * Holds typed references to the views of an app-information screen: a download card, four
 * background icons, four row layouts and three text views. The fields are public and final and are
 * set once by the protected constructor. A concrete subclass calls that constructor after mapping
 * the inflated layout to an array of views. No observable variables are declared, so the binding
 * only exposes views.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that only a subclass that knows the layout's view slots can build it;
 * AppInfoBindingImpl is that subclass here.
 */
public abstract class AppInfoBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView downloadCard;
    public final android.widget.ImageView storageBgIcon;
    public final android.widget.ImageView storageBgIcon1;
    public final android.widget.ImageView storageBgIcon2;
    public final android.widget.ImageView storageBgIcon4;
    public final android.widget.RelativeLayout mailLayout;
    public final android.widget.RelativeLayout priLayout;
    public final android.widget.RelativeLayout rateLayout;
    public final android.widget.RelativeLayout shareLayout;
    public final android.widget.TextView idText;
    public final android.widget.TextView storageFolderText;
    public final android.widget.TextView versionText;
    /**
     * Arguments are stored as given, with no checks, so a null passed for a view leaves that field
     * null. Several parameters share a type, so a swapped argument still compiles.
     */
    protected AppInfoBinding(Object bindingComponent,
                              android.view.View root_,
                              int localFieldCount,
                              androidx.cardview.widget.CardView downloadCard,
                              android.widget.ImageView storageBgIcon,
                              android.widget.ImageView storageBgIcon1,
                              android.widget.ImageView storageBgIcon2,
                              android.widget.ImageView storageBgIcon4,
                              android.widget.RelativeLayout mailLayout,
                              android.widget.RelativeLayout priLayout,
                              android.widget.RelativeLayout rateLayout,
                              android.widget.RelativeLayout shareLayout,
                              android.widget.TextView idText,
                              android.widget.TextView storageFolderText,
                              android.widget.TextView versionText) {
        super(bindingComponent, root_, localFieldCount);
        this.downloadCard = downloadCard;
        this.storageBgIcon = storageBgIcon;
        this.storageBgIcon1 = storageBgIcon1;
        this.storageBgIcon2 = storageBgIcon2;
        this.storageBgIcon4 = storageBgIcon4;
        this.mailLayout = mailLayout;
        this.priLayout = priLayout;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
        this.idText = idText;
        this.storageFolderText = storageFolderText;
        this.versionText = versionText;
    }
}
