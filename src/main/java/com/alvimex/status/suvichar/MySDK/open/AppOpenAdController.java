/*
 * Base activity for screens that show an app-open ad before moving on. showAdOrContinue finishes
 * at once when there is no connection. Otherwise it builds a new AppOpenManager, asks it to load
 * an ad and then to show one, and each load path calls AdFlowCallback.onFinished once the show
 * attempt ends. onCreate clears the static AppOpenManager.adFlowDone flag, which the manager sets
 * again once an ad is shown or fails to show. clearConfig separately resets the shared static
 * AppConfig values.
 */
package com.alvimex.status.suvichar.MySDK.open;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import base.BaseActivity;
import callbacks.AdFlowCallback;
import config.AppConfig;

public class AppOpenAdController extends BaseActivity {

    public AppOpenManager appOpenManager;


    /**
     * Connectivity is checked only once, at the start. Without a connection, no ad is requested.
     */
    public void showAdOrContinue(Activity activity, AdFlowCallback callback) {
        boolean hasInternet = isNetworkAvailable();
        if (hasInternet) {
            showAppOpenAd(activity, callback);
        } else {
            callback.onFinished();
        }
    }


    /**
     * Sets every listed AppConfig field back to empty, sets the interstitial interval to 6 and
     * sets showAds to "no". These static fields are shared across the whole process.
     */
    public void clearConfig() {
        AppConfig.bannerAdUnitId = "";
        AppConfig.interstitialAdUnitId = "";
        AppConfig.nativeAdUnitId = "";
        AppConfig.rewardedId = "";
        AppConfig.appOpenId = "";
        AppConfig.bannerIdAlt = "";
        AppConfig.interstitialIdAlt = "";
        AppConfig.nativeIdAlt = "";
        AppConfig.appOpenIdAlt = "";
        AppConfig.interstitialInterval = 6;
        AppConfig.showAds = "no";
        AppConfig.customAdImage = "";
        AppConfig.customAdLink = "";
        AppConfig.customAdTitle = "";
        AppConfig.customAdDescription = "";
        AppConfig.customAdIcon = "";
        AppConfig.customAdButton = "";
        AppConfig.customAdRating = "";
        AppConfig.privacyPolicyUrl = "";
        AppConfig.moreAppsUrl = "";
        AppConfig.rateAppUrl = "";
        AppConfig.shareMessage = "";
        AppConfig.updateVersion = "";
        AppConfig.updateUrl = "";
        AppConfig.contactEmail = "";
        AppConfig.termsUrl = "";
    }

    /**
     * Returns false when there is no active network, and also when the active network is not
     * connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void showAppOpenAd(final Activity activity, final AdFlowCallback callback) {
        // A new manager is made for each call and replaces the one held here. Because it starts
        // with no ad, a show is possible only after a load in this call.
        appOpenManager = new AppOpenManager(activity);

        appOpenManager.loadAd(new AppOpenManager.OpenAdCallback() {
            @Override
            public void onError(String error) {
                // After a failed load, the new manager holds no ad, so showAdIfAvailable reports
                // onError("") at once and the flow goes straight to onFinished.
                appOpenManager.showAdIfAvailable(new AppOpenManager.OpenAdCallback() {
                    @Override
                    public void onError(String error) {
                        callback.onFinished();
                    }

                    @Override
                    public void onComplete() {
                        callback.onFinished();
                    }
                });
            }

            @Override
            public void onComplete() {
                // After a successful load, the ad is shown. When it is dismissed or fails to show,
                // onFinished is called.
                appOpenManager.showAdIfAvailable(new AppOpenManager.OpenAdCallback() {
                    @Override
                    public void onError(String error) {
                        callback.onFinished();
                    }

                    @Override
                    public void onComplete() {
                        callback.onFinished();
                    }
                });
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the process-wide flag on each creation, so the flag only reflects this screen's
        // ad flow.
        AppOpenManager.adFlowDone = false;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
