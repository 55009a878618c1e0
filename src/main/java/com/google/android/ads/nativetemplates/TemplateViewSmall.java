/*
 * Inflates a native ad template chosen by a layout attribute and fills it with one Google Mobile
 * Ads NativeAd. The constructor reads the attribute and inflates that layout into this
 * FrameLayout. onFinishInflate then looks up the child views by id, and setNativeAd writes the
 * headline, call to action and body text into them, registers them with the NativeAdView and hands
 * it the ad last. setNativeAd needs onFinishInflate to have run first, since it uses the views
 * found there and null-checks only the body view.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import com.alvimex.status.suvichar.R;

/**
 * View that inflates a native ad template and binds a native ad to it.
 */
public class TemplateViewSmall extends FrameLayout {

    private NativeAd nativeAd;
    private NativeAdView nativeAdView;

    private TextView headlineView;
    private TextView bodyView;
    private Button callToActionView;
    /**
     * Package-private, unlike the other views, so other classes in this package can reach the
     * background and shimmer layouts directly.
     */
    FrameLayout backgroundView;
    ShimmerFrameLayout shimmerView;
    private MediaView mediaView;

    /**
     * Layout resource id chosen in initFromAttributes and compared by getTemplateTypeName.
     */
    private int templateLayoutId;

    private LinearLayout containerView;

    /**
     * The template is inflated here, in the constructor, so its child views already exist when
     * onFinishInflate looks them up.
     */
    public TemplateViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    // True when the ad names a store but no advertiser.
    private boolean isMissingAdvertiser(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();

        boolean containsStore = !TextUtils.isEmpty(store);
        boolean containsAdvertiser = !TextUtils.isEmpty(advertiser);

        // For example, a non-empty store with a null advertiser gives true; both set, or both
        // empty, gives false.
        return (containsStore && !containsAdvertiser);
    }

    private void throwUnsupported() {
        throw null;
    }

    /**
     * Reads the template type attribute, defaulting to the small template, and inflates that
     * layout into this view.
     */
    private void initFromAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is recycled in finally, so it is released even if the read throws, and it
        // must not be used after that.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.TemplateView, 0, 0);
        try {
            // Falls back to the small layout when the attribute is absent.
            templateLayoutId =
                    attributes.getResourceId(
                            R.styleable.TemplateView_gnt_template_type, R.layout.gnt_small_template_view);
        } finally {
            attributes.recycle();
        }
        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the template's views as children of this FrameLayout.
        inflater.inflate(templateLayoutId, this);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Returns the string name of the inflated template type.
     */
    public String getTemplateTypeName() {
        // Any layout other than the medium or small template yields an empty string.
        if (templateLayoutId == R.layout.gnt_medium_template_view) {
            return "medium_template";
        } else if (templateLayoutId == R.layout.gnt_small_template_view) {
            return "small_template";
        }
        return "";
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup returns null when the inflated layout has no view with that id. setNativeAd
        // guards only bodyView, so any layout used must contain the other ids.
        nativeAdView = findViewById(R.id.native_ad_view);
        headlineView = findViewById(R.id.ad_headline);
        bodyView = findViewById(R.id.ad_body);
        callToActionView = findViewById(R.id.ad_call_to_action);
        mediaView = findViewById(R.id.ad_media);
        containerView = findViewById(R.id.ad_container);
        backgroundView = findViewById(R.id.ad_background);
        shimmerView = findViewById(R.id.shimmer_view_container);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;

        nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        nativeAd.getStarRating();
        nativeAd.getIcon();

        // Registering these views lets the NativeAdView treat taps on them as taps on the ad.
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setHeadlineView(headlineView);
        nativeAdView.setMediaView(mediaView);

        if (!isMissingAdvertiser(nativeAd)) {
            TextUtils.isEmpty(advertiser);
        }

        headlineView.setText(headline);
        callToActionView.setText(cta);

        // The body is optional: a layout without ad_body skips both setting the text and
        // registering the view.
        if (bodyView != null) {
            bodyView.setText(body);
            nativeAdView.setBodyView(bodyView);
        }

        // Called after every asset view is registered and filled, so the NativeAdView already
        // knows them when it takes the ad.
        nativeAdView.setNativeAd(nativeAd);
    }

    public void setStyles(NativeTemplateStyle templateStyle) {
        throwUnsupported();
    }
}
