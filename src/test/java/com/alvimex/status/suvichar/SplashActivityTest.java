/*
 * Drives SplashActivity under Robolectric and checks which screen it opens and what it writes into
 * the static AppConfig fields and Prefs. Online runs go through ApiStandIn and wait for the next
 * started screen. Offline runs stop at NoInternetActivity, then feed hand-made settings straight
 * into onSettings to test the order of its rules: app stop, then a forced update for a newer
 * version, then the new-app screen.
 */
package com.alvimex.status.suvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.alvimex.status.suvichar.Activity.NewAppActivity;
import com.alvimex.status.suvichar.Activity.NoInternetActivity;
import com.alvimex.status.suvichar.Activity.PermissionActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.remote.AppConfigResponse;
import config.AppConfig;
import utils.Constants;
import utils.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        ApiStandIn.start();
    }

    /**
     * AppConfig fields are static and outlive each test, so they are reset to known values first;
     * the asserts then show changes from these, such as showAds going from "no" to "yes" and
     * interstitialInterval from 6 to 3.
     */
    @Before
    public void defaults() {
        AppConfig.showAds = "no";
        AppConfig.interstitialInterval = 6;
        AppConfig.skipUpdate = "yes";
    }

    /**
     * A one-slot array lets the lambda store the intent it pops, because a lambda may only capture
     * effectively final locals; the condition both fetches and tests, so the intent that ended the
     * wait is the one returned.
     */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        ApiStandIn.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void loadsSettingsAndOpensPermissionScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PermissionActivity.class.getName(), screen(next(splash)));
        assertTrue(splash.isFinishing());
        assertEquals("yes", AppConfig.showAds);
        assertEquals(3, AppConfig.interstitialInterval);
        assertTrue(Prefs.getString(splash, Constants.APP_OPEN_AD_ID).startsWith("ca-app-pub-"));
    }

    @Test
    public void grantedPermissionsOpenHome() {
        // With the media and notification permissions granted up front, the splash skips the
        // permission screen and opens MainActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), screen(next(splash)));
    }

    /** Without a network the splash opens NoInternetActivity; the settings tests go on from there. */
    private SplashActivity offlineSplash() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The intent is read without waiting, so the offline redirect is started during setup;
        // popping it here also empties the queue for the later assertNull checks.
        assertEquals(NoInternetActivity.class.getName(), screen(shadowOf(splash).getNextStartedActivity()));
        assertTrue(splash.isFinishing());
        return splash;
    }

    /**
     * Wraps the fields in a data array and turns single quotes into double ones so JSON fits in
     * Java strings unescaped, e.g. "'app_stop':'yes'" parses as {"data":[{"app_stop":"yes"}]}; the
     * first settings entry is returned.
     */
    private static AppConfigResponse.Settings settings(String json) {
        return new Gson().fromJson(("{'data':[{" + json + "}]}").replace('\'', '"'), AppConfigResponse.class).settings.get(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stoppedAppShowsErrorScreenBeforeAnyOtherRule() {
        SplashActivity splash = offlineSplash();
        // app_stop is set together with a forced update to a much higher version and a new app,
        // yet only the stop screen appears.
        splash.onSettings(settings("'app_stop':'yes','app_stop_title':'Paused','app_stop_des':'Back soon',"
                + "'fix_update':'yes','app_version':'999','new_app':'yes'"));
        assertEquals("Paused", text(splash, R.id.tvTitle));
        assertEquals("Back soon", text(splash, R.id.tvDis));
        assertEquals(splash.getString(R.string.close), text(splash, R.id.tvClick));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateOnlyForNewerVersionAndOpensStore() {
        SplashActivity splash = offlineSplash();
        // Version 27 is above the installed 26, so the update screen shows its title and text and
        // starts nothing until the tap.
        splash.onSettings(settings("'fix_update':'yes','app_version':'27','update_title':'New','update_des':'Get it','new_app':'yes'"));
        assertEquals("New", text(splash, R.id.tvTitle));
        assertEquals("Get it", text(splash, R.id.tvDis));
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.findViewById(R.id.tvClick).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.alvimex.status.suvichar", store.getDataString());

        // The installed versionCode (26) is not older: no update screen, the new-app rule applies.
        SplashActivity same = offlineSplash();
        same.onSettings(settings("'fix_update':'yes','app_version':'26','new_app':'yes','new_app_name':'Daily',"
                + "'new_app_pkg':'com.example.daily','play_store_update':'yes','ads_time':0"));
        assertEquals(NewAppActivity.class.getName(), screen(shadowOf(same).getNextStartedActivity()));
        assertEquals("Daily", AppConfig.newAppName);
        assertEquals("com.example.daily", AppConfig.newAppPackage);
        // With 'play_store_update' 'yes', skipUpdate is expected to become "no", and with
        // 'ads_time' 0, interstitialInterval is expected to keep its default 6.
        assertEquals("no", AppConfig.skipUpdate);
        assertEquals(6, AppConfig.interstitialInterval);
    }
}
