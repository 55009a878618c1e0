/*
 * Keeps one preloaded interstitial and shows it only on every interstitialInterval-th request,
 * counting requests in the shared AppConfig.interstitialCounter. Callers load an ad with
 * loadInterstitial and later call showInterstitial with a callback that continues their flow. That
 * callback is stored statically and runs at once when no ad is shown, or after a shown ad is
 * dismissed or fails to show. Both of those outcomes also request the next ad, so the slot
 * refills.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.alvimex.status.suvichar.MyApp.App;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import config.AppConfig;

public class InterstitialAdManager {
    public InterstitialAd interstitialAd;
    /**
     * Lazily created singleton; the static context comes from the constructor, so it is set only
     * by the first getInstance call.
     */
    private static InterstitialAdManager instance;

    static Context context;
    public interface InterstitialCallback {
        void onFinished();
    }

    static InterstitialCallback pendingCallback;

    public static App app;

    public InterstitialAdManager(Context context) {
        InterstitialAdManager.context = context;
    }
    public static InterstitialAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAdManager(context);
        }
        // Refreshed on every call, not only when the instance is first created.
        app = App.getInstance();
        return instance;
    }

    /**
     * Clearing the field after running it means a stored callback fires at most once, whichever
     * path reaches here first.
     */
    public void invokePendingCallback() {
        if (pendingCallback != null) {
            pendingCallback.onFinished();
            pendingCallback = null;
        }
    }

    public void loadInterstitial(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, AppConfig.interstitialAdUnitId,
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // With no ad held, the next eligible showInterstitial call starts a new
                        // load instead of showing.
                        interstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        InterstitialAdManager.this.interstitialAd = interstitialAd;
                    }
                });

    }

    public void showInterstitial(Activity activity, InterstitialCallback callback) {
        // Stored before any branch so the full-screen handlers can reach it later; a newer call
        // replaces a callback that has not fired yet.
        pendingCallback = callback;
        // Only every interstitialInterval-th call tries to show an ad
        if (AppConfig.interstitialCounter % AppConfig.interstitialInterval == 0){
            AppConfig.interstitialCounter++;
            if (interstitialAd != null) {
                interstitialAd.show(activity);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        loadInterstitial(activity);
                        invokePendingCallback();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        interstitialAd = null;
                        loadInterstitial(activity);
                        invokePendingCallback();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The reference is dropped as soon as the ad appears, so the same ad is
                        // not shown again.
                        interstitialAd = null;
                    }
                });
                // Returning skips the callback here; it runs only from the first two handlers
                // above.
                return;
            } else {
                // On an eligible turn with no ad ready, a load starts and the flow continues at
                // once; the counter has already advanced, so this turn is used up.
                loadInterstitial(activity);
            }
        }else {
            AppConfig.interstitialCounter++;
        }
        invokePendingCallback();
    }
}
