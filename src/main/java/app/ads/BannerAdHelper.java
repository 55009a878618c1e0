/*
 * Builds an anchored adaptive banner whose width matches the current screen and places it in a
 * container the caller supplies. showBanner makes the container visible, creates a new AdView,
 * sizes it with computeAdSize, starts the load and then adds the view to the container.
 */
package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import config.AppConfig;

public class BannerAdHelper {


    /**
     * Shared static reference that each showBanner call replaces, so only the most recent banner
     * is held here.
     */
    static AdView adView;

    private static AdSize computeAdSize(WindowManager windowManager, Context context) {

        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Example: a 1080 px wide screen at density 2.75 gives 392.7, which the int cast below
        // truncates to 392 dp.
        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;

        // Screen width in dp
        int adWidth = (int) (widthPixels / density);

        // The SDK picks the banner height for this width and the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,adWidth);
    }

    public static void showBanner(Context context, LinearLayout adContainer, WindowManager windowManager) {

        adContainer.setVisibility(View.VISIBLE);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Each call creates and adds another view, so repeated calls on one container add further
        // banners to that LinearLayout.
        adView = new AdView(context);

        adView.setAdSize(computeAdSize(windowManager, context));

        adView.setAdUnitId(AppConfig.bannerAdUnitId);

        adView.loadAd(adRequest);

        adContainer.addView(adView);

        // Every callback is empty, so loading, failure and clicks leave the container as it is.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });

    }




}
