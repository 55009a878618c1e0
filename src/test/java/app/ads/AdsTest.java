/*
 * Exercises InterstitialAdManager and AppOpenManager under Robolectric with two hand-made ad
 * subclasses. These subclasses record show calls and keep the FullScreenContentCallback that the
 * code under test installs, so the tests can fire show, dismiss and failure events themselves.
 * setUp resets the static state that every test relies on: the singleton manager's ad, an interval
 * of 3 with a counter of 0, and AppOpenManager.isShowing. ApiStandIn.start runs once for the
 * class. The tests check which calls show an ad, when each continuation runs, how long an app-open
 * ad stays usable, and that a failed native ad hides its view.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alvimex.status.suvichar.ApiStandIn;
import com.alvimex.status.suvichar.MainActivity;
import com.alvimex.status.suvichar.MySDK.open.AppOpenManager;
import com.alvimex.status.suvichar.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

/** The app's ad code with the ads stand-in (no fill) and with loaded test ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Activity activity;
    /**
     * The manager is a singleton shared by all tests, which is why setUp clears its ad.
     */
    InterstitialAdManager manager;

    /** A loaded interstitial: show() tells its callback, later, that it is on screen. */
    static class LoadedInterstitial extends InterstitialAd {
        FullScreenContentCallback callback;
        /**
         * A value of 1 after a call tells the test that this call put the ad on screen.
         */
        int shows;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        public void show(Activity activity) {
            shows++;
            // The shown event is posted to the main looper, so it fires only when the test idles
            // the looper. That lets the test check the state while the ad is on screen but before
            // its callback has run.
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdShowedFullScreenContent());
        }
    }

    static class LoadedAppOpenAd extends AppOpenAd {
        FullScreenContentCallback callback;
        Activity shownOn;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        /**
         * Only records the activity; no callback fires until the test calls one itself.
         */
        public void show(Activity activity) { shownOn = activity; }
    }

    @BeforeClass
    public static void server() throws Exception {
        ApiStandIn.start();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = InterstitialAdManager.getInstance(activity);
        // Cleared so that an ad left over from an earlier test cannot be shown.
        manager.interstitialAd = null;
        // With an interval of 3 and a counter of 0, calls 1, 4 and 7 are the ones that show an ad.
        AppConfig.interstitialInterval = 3;
        AppConfig.interstitialCounter = 0;
        AppOpenManager.isShowing = false;
    }

    @Test
    public void interstitialEveryThirdCallShowsAndCallbackRunsOnceAfterDismiss() {
        List<Integer> shownOn = new ArrayList<>();
        // Each call gets a fresh loaded ad. On a show turn the continuation must not run until
        // dismissal, and dismissing twice must still leave it run once. On any other turn it must
        // already have run before the check.
        for (int call = 1; call <= 7; call++) {
            LoadedInterstitial ad = new LoadedInterstitial();
            manager.interstitialAd = ad;
            int[] runs = {0};
            manager.showInterstitial(activity, () -> runs[0]++);
            if (ad.shows == 1) {
                shownOn.add(call);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(0, runs[0]); // on screen: the caller waits
                ad.callback.onAdDismissedFullScreenContent();
                ad.callback.onAdDismissedFullScreenContent();
                shadowOf(Looper.getMainLooper()).idle();
                // After dismissal the manager drops the ad and tries to load another; with no fill
                // the field stays null.
                assertNull(manager.interstitialAd); // reload: no fill
            }
            assertEquals(1, runs[0]);
        }
        assertEquals(List.of(1, 4, 7), shownOn);
    }

    @Test
    public void interstitialReplacedCallbackNeverRunsAndFailuresContinue() {
        LoadedInterstitial ad = new LoadedInterstitial();
        manager.interstitialAd = ad;
        List<String> runs = new ArrayList<>();
        // The second call arrives while the first ad is still pending. After dismissal only
        // "second" is in the list, so the first continuation never runs.
        manager.showInterstitial(activity, () -> runs.add("first"));
        manager.showInterstitial(activity, () -> runs.add("second"));
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(List.of("second"), runs);

        // an ad that fails to show lets the caller go on
        AppConfig.interstitialCounter = 0;
        ad = new LoadedInterstitial();
        manager.interstitialAd = ad;
        manager.showInterstitial(activity, () -> runs.add("third"));
        // A failure to show releases the caller in the same way a dismissal does.
        ad.callback.onAdFailedToShowFullScreenContent(new AdError(0, "failed", "test"));
        assertEquals(List.of("second", "third"), runs);

        // no ad on a show turn: the caller goes on at once
        AppConfig.interstitialCounter = 3;
        manager.showInterstitial(activity, () -> runs.add("fourth"));
        assertEquals(List.of("second", "third", "fourth"), runs);
    }

    @Test
    public void appOpenAdFreshForFourHoursAndShownOverTheCurrentScreen() {
        // The manager is built while the host is only created; then the host is started and
        // resumed. The next test covers the reverse order.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).create();
        AppOpenManager open = new AppOpenManager(host.get());
        host.start().resume();
        List<String> results = new ArrayList<>();
        AppOpenManager.OpenAdCallback callback = new AppOpenManager.OpenAdCallback() {
            public void onError(String error) { results.add("error:" + error); }

            public void onComplete() { results.add("complete"); }
        };

        // With nothing loaded, showAdIfAvailable reports an empty error. loadAd then reports "No
        // fill." once the looper runs.
        open.showAdIfAvailable(callback);
        open.loadAd(callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error:", "error:No fill."), results);

        LoadedAppOpenAd ad = new LoadedAppOpenAd();
        open.appOpenAd = ad;
        // An ad that is exactly 4 hours old (4 × 3,600,000 = 14,400,000 ms) is stale. One minute
        // less than that is still fresh.
        open.loadTime = System.currentTimeMillis() - 4 * 3600000L;
        assertFalse(open.isAdAvailable());
        open.loadTime = System.currentTimeMillis() - (4 * 3600000L - 60000L);
        assertTrue(open.isAdAvailable());

        open.showAdIfAvailable(callback);
        // The ad is shown on the activity that is currently resumed.
        assertSame(host.get(), ad.shownOn);
        ad.callback.onAdShowedFullScreenContent();
        // isShowing is true while the ad is up and false after dismissal. The dismissal produces
        // the third result, "complete", and uses up the ad, so no ad is available afterwards.
        assertTrue(AppOpenManager.isShowing);
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals("complete", results.get(2));
        assertFalse(AppOpenManager.isShowing);
        assertFalse(open.isAdAvailable());
    }

    @Test
    public void appOpenAdBuiltOnAResumedScreenShowsOverItAtAnyApiLevel() {
        // SDK_INT is saved here and restored in the finally block so later tests see the real
        // level. The loop runs once at the runtime's level and once at 28.
        int sdk = Build.VERSION.SDK_INT;
        try {
            for (int level : new int[] {sdk, 28}) {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
                // As SplashActivity does: the manager is built once the settings arrive.
                Activity host = Robolectric.buildActivity(Activity.class).setup().get();
                AppOpenManager open = new AppOpenManager(host);
                LoadedAppOpenAd ad = new LoadedAppOpenAd();
                open.appOpenAd = ad;
                open.loadTime = System.currentTimeMillis();
                open.showAdIfAvailable(new AppOpenManager.OpenAdCallback() {
                    public void onError(String error) { }

                    public void onComplete() { }
                });
                assertSame(host, ad.shownOn);
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void nativeAdFailureHidesItsContainer() {
        // Turns on ads and native ads and turns off the other home sections, so only the native ad
        // path runs.
        AppConfig.showAds = AppConfig.showNative = AppConfig.skipUpdate = "yes";
        AppConfig.showPromo = AppConfig.showFestival = AppConfig.showStatusList = "no";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The native load gets no fill, so its container must end up GONE.
        assertEquals(View.GONE, home.findViewById(R.id.ad_view).getVisibility());
        ApiStandIn.fillRepositories();
    }
}
