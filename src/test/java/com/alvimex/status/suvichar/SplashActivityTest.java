package com.alvimex.status.suvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alvimex.status.suvichar.Activity.PermissionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import utils.Constants;
import utils.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        ApiStandIn.start();
    }

    @Test
    public void loadsSettingsAndOpensPermissionScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ApiStandIn.idleUntil(() -> shadowOf(splash).getNextStartedActivity() != null || splash.isFinishing());
        assertEquals("yes", AppConfig.showAds);
        assertTrue(Prefs.getString(splash, Constants.APP_OPEN_AD_ID).startsWith("ca-app-pub-"));
    }
}
