package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateViewSmall;
import com.google.android.gms.ads.nativead.NativeAd;
import com.alvimex.status.suvichar.R;

import d4.d_2;
import d4.f_2;
import d4.g_2;
import d4.n_2;

import config.AppConfig;

public class NativeAdLoader {
    private static NativeAdLoader instance;
    static Context context;
    public static Activity activity;
    public NativeAdLoader(Context context) {
        NativeAdLoader.context = context;
    }

    /**
     * The context is fixed by the first call, while the activity is replaced on every call.
     */
    public static NativeAdLoader getInstance(Context context,Activity activity) {
        if (instance == null) {
            instance = new NativeAdLoader(context);
        }
        NativeAdLoader.activity = activity;
        return instance;
    }

    public void loadNativeAd(TemplateViewSmall nativeAdView,LinearLayout ad) {

        // A null view means nothing is requested and the container is left as it is.
        if (nativeAdView!=null) {

            f_2.a_2 builder = new f_2.a_2(context, AppConfig.nativeAdUnitId);

            f_2 adLoader = builder.b(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // The shimmer placeholder is hidden and the ad layout shown before the
                            // ad is bound.
                            nativeAdView.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                            nativeAdView.findViewById(R.id.reladview).setVisibility(View.VISIBLE);

                            nativeAdView.setNativeAd(nativeAd);

                            // This checks the activity from the latest getInstance call, which may
                            // not be the one holding this view.
                            if (activity.isDestroyed()) {
                                nativeAd.a();
                            }

                        }
                    }).c(new d_2() {
                        @Override
                        public void e(n_2 loadAdError) {
                            // On failure the whole container is hidden, not just the template.
                            ad.setVisibility(View.GONE);
                        }
                    }).d(new u4.b_2.a_2().a())
                    .a();


            adLoader.a(new g_2.a_2().g());
        }
    }
}
