package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import d4.d_2;
import d4.g_2;
import d4.h_2;
import d4.j_2;
import d4.n_2;

import config.AppConfig;

public class BannerAdHelper {


    /**
     * Holds only the banner from the latest showBanner call; each call replaces it.
     */
    static j_2 adView;

    private static h_2 computeAdSize(WindowManager windowManager, Context context) {

        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;

        // Screen width in dp
        int adWidth = (int) (widthPixels / density);

        // The cast truncates toward zero, so 1080 px at density 2.625 gives 411.43 dp, passed as
        // 411.
        return h_2.a(context,adWidth);
    }

    public static void showBanner(Context context, LinearLayout adContainer, WindowManager windowManager) {

        adContainer.setVisibility(View.VISIBLE);

        g_2 adRequest = new g_2.a_2().g();

        adView = new j_2(context);

        adView.setAdSize(computeAdSize(windowManager, context));

        adView.setAdUnitId(AppConfig.bannerAdUnitId);

        adView.b(adRequest);

        // Every call adds another view, so calling twice leaves two banners in the container.
        adContainer.addView(adView);

        // The listener is attached after the request has started, and all of its handlers are
        // empty.
        adView.setAdListener(new d_2() {
            @Override
            public void d() {
            }

            @Override
            public void e(n_2 loadAdError) {
            }

            @Override
            public void f0() {
            }

            @Override
            public void h() {
            }

            @Override
            public void o() {
            }
        });

    }




}
