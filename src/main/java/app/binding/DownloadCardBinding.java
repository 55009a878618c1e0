/*
 * Holds typed references to a download card's image and two text views, set once by the protected
 * constructor from views a concrete subclass supplies.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class DownloadCardBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView nameText;
    public final android.widget.TextView downloadText;
    /**
     * The two TextView parameters share a type, so nameText and downloadText are told apart only
     * by position.
     */
    protected DownloadCardBinding(Object bindingComponent,
                                   android.view.View root_,
                                   int localFieldCount,
                                   android.widget.ImageView imageView,
                                   android.widget.TextView nameText,
                                   android.widget.TextView downloadText) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.downloadText = downloadText;
    }
}
