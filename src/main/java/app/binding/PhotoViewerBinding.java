/*
 * Holds typed references to a photo viewer screen: a title bar with a back icon and name text, a
 * zoomable PhotoView for the image, four action cards and an ads container. All fields are public
 * and final and are set once by the protected constructor. A concrete subclass calls that
 * constructor with views taken from the inflated layout.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoViewerBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cvDownload;
    public final androidx.cardview.widget.CardView cvHomeFestivalImages;
    public final androidx.cardview.widget.CardView cvShare;
    public final androidx.cardview.widget.CardView cvWh;
    public final android.widget.ImageView ivBack;
    public final com.github.chrisbanes.photoview.PhotoView ivImg;
    public final android.widget.LinearLayout llAds;
    public final android.widget.LinearLayout llTv;
    public final android.widget.RelativeLayout rlHomeTitlebar;
    public final android.widget.TextView tvName;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * The four CardView parameters come first and rootLayout is fifth. The cards share a type, as
     * do the two LinearLayouts and the two RelativeLayouts after rootLayout, so only position
     * decides where each view is stored.
     */
    protected PhotoViewerBinding(Object bindingComponent,
                                  android.view.View root_,
                                  int localFieldCount,
                                  androidx.cardview.widget.CardView cvDownload,
                                  androidx.cardview.widget.CardView cvHomeFestivalImages,
                                  androidx.cardview.widget.CardView cvShare,
                                  androidx.cardview.widget.CardView cvWh,
                                  android.widget.RelativeLayout rootLayout,
                                  android.widget.ImageView ivBack,
                                  com.github.chrisbanes.photoview.PhotoView ivImg,
                                  android.widget.LinearLayout llAds,
                                  android.widget.LinearLayout llTv,
                                  android.widget.RelativeLayout rlHomeTitlebar,
                                  android.widget.TextView tvName) {
        super(bindingComponent, root_, localFieldCount);
        this.cvDownload = cvDownload;
        this.cvHomeFestivalImages = cvHomeFestivalImages;
        this.cvShare = cvShare;
        this.cvWh = cvWh;
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.llAds = llAds;
        this.llTv = llTv;
        this.rlHomeTitlebar = rlHomeTitlebar;
        this.tvName = tvName;
    }
}
