/*
 * Loads a native ad into a small template view, replacing a shimmer placeholder with the ad layout
 * when the ad arrives and hiding a wrapper layout if loading fails. getInstance should be called
 * with the current activity before loadNativeAd, because each load captures the static activity at
 * request time.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateViewSmall;
import com.google.android.gms.ads.nativead.NativeAd;
import com.alvimex.status.suvichar.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import config.AppConfig;

public class NativeAdLoader {
    private static NativeAdLoader instance;
    static Context context;
    /**
     * Every getInstance call overwrites this; loadNativeAd copies it into owner so a later call
     * does not change which activity a pending ad checks.
     */
    public static Activity activity;
    public NativeAdLoader(Context context) {
        NativeAdLoader.context = context;
    }

    public static NativeAdLoader getInstance(Context context,Activity activity) {
        if (instance == null) {
            instance = new NativeAdLoader(context);
        }
        NativeAdLoader.activity = activity;
        return instance;
    }

    public void loadNativeAd(TemplateViewSmall nativeAdView,LinearLayout ad) {

        // A null template view skips the request entirely.
        if (nativeAdView!=null) {
            final Activity owner = activity;

            // The builder uses the static context stored at first construction, not the activity.
            AdLoader.Builder builder = new AdLoader.Builder(context, AppConfig.nativeAdUnitId);

            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Looks up the placeholder and the ad layout by id inside the template
                            // and swaps their visibility.
                            nativeAdView.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                            nativeAdView.findViewById(R.id.reladview).setVisibility(View.VISIBLE);

                            nativeAdView.setNativeAd(nativeAd);

                            // This checks the activity that asked for this ad.
                            if (owner.isDestroyed()) {
                                // The ad is already bound to the template at this point;
                                // destroying it releases the ad when the requesting activity has
                                // gone.
                                nativeAd.destroy();
                            }

                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Only the outer layout is hidden; the template and its shimmer stay
                            // inside it.
                            ad.setVisibility(View.GONE);
                        }
                    }).withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().build())
                    .build();


            // Each call sends a fresh request, and loaded ads are not cached between calls.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
