/*
 * Loads one AdMob app-open ad, using the unit id stored in preferences under
 * Constants.APP_OPEN_AD_ID, and keeps it with its load time until it is shown. Callers first call
 * loadAd and then showAdIfAvailable from its callback. An ad counts as available only if it was
 * loaded less than 4 hours ago. The ad is shown on currentActivity, which the host activity's
 * lifecycle callbacks keep up to date. The static flags isShowing and adFlowDone are shared by
 * every instance; AppOpenAdController resets adFlowDone when it is created.
 */
package com.alvimex.status.suvichar.MySDK.open;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import utils.Constants;
import utils.Prefs;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Null until a load succeeds, and set back to null when the shown ad is dismissed.
     */
    public AppOpenAd appOpenAd = null;

    private Activity currentActivity;
    /**
     * isShowing is true from the moment an ad appears until it is dismissed, and it blocks any
     * other show. adFlowDone becomes true when an ad is shown, dismissed or fails to show.
     */
    public static boolean isShowing = false, adFlowDone = false;

    private final Activity hostActivity;



    public AppOpenManager(Activity activity) {

        this.hostActivity = activity;
        // The manager is built once its host is resumed, so no callback reports the host before a
        // show.
        this.currentActivity = activity;
        // Activity.registerActivityLifecycleCallbacks exists only from API 29. Below that, this
        // manager gets no activity callbacks and currentActivity stays the host.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.hostActivity.registerActivityLifecycleCallbacks( this);
        }
        // The observer is removed again in onActivityDestroyed.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


    }

    private AdRequest createAdRequest(){
        return new AdRequest.Builder().build();
    }

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;


    /**
     * Holds the epoch milliseconds of the last successful load. In the code shown, appOpenAd
     * becomes non-null only in onAdLoaded, and that same method also overwrites this value.
     */
    public long loadTime = 2;

    /**
     * For hours = 4 the limit is 14,400,000 ms. An ad loaded 3 h 59 m ago (14,340,000 ms) is still
     * valid; an ad loaded exactly 4 h ago is not.
     */
    private boolean wasLoadedWithinHours(long hours) {
        long hour = hours * 3600000L;
        long diff = new Date().getTime() - this.loadTime;
        return diff < hour;
    }

    public interface OpenAdCallback {
        void onError(String error);
        void onComplete();
    }

    public void loadAd(final OpenAdCallback callback){
        // When a valid ad is already held, no load starts and neither callback method is invoked.
        if(!this.isAdAvailable()){
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    callback.onError(loadAdError.getMessage());
                }

                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    AppOpenManager.this.appOpenAd = appOpenAd;
                    AppOpenManager.this.loadTime = new Date().getTime();
                    callback.onComplete();
                }
            };
            AdRequest request = this.createAdRequest();

            AppOpenAd.load(this.hostActivity, Prefs.getString(this.hostActivity, Constants.APP_OPEN_AD_ID), request, 1, loadCallback);
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithinHours(4);
    }
    /**
     * If another ad is showing, or no valid ad is held, this reports onError("") at once without
     * showing anything.
     */
    public void showAdIfAvailable(final OpenAdCallback callback){
        if(!isShowing && isAdAvailable()){
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // An app-open ad can be shown only once, so it is dropped here and a new load
                    // is needed before the next show.
                    appOpenAd = null;
                    isShowing = false;
                    callback.onComplete();
                    adFlowDone = true;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show leaves appOpenAd and isShowing as they were.
                    callback.onError(adError.getMessage());
                    adFlowDone = true;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowing = true;
                    adFlowDone = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // This may be a later activity rather than the host, because the started and resumed
            // callbacks update currentActivity.
            appOpenAd.show(this.currentActivity);
        } else {
            callback.onError("");
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPreStarted(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // On API 29 and above these callbacks come only for the host activity that registered
        // them.
        currentActivity = activity;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {

    }

    @Override
    public void onActivityPreResumed(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {

    }

    @Override
    public void onActivityPrePaused(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityPostPaused(Activity activity) {

    }

    @Override
    public void onActivityPreStopped(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPostStopped(Activity activity) {

    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The destroyed host is no longer referenced, and the process lifecycle observer is
        // removed.
        currentActivity = null;
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {

    }
}
