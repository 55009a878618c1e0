/*
 * Checks the promotion screen for another app. Values put into AppConfig's static fields before
 * launch decide the texts shown, and tapping the bottom area must start a Play Store market link
 * for the configured package.
 */
package com.alvimex.status.suvichar.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class NewAppActivityTest {

    @Test
    public void showsConfiguredAppAndOpensItsStorePage() {
        // The name keeps its surrounding spaces, while a description made only of spaces must show
        // as empty text. The logo is an empty string.
        AppConfig.newAppName = " Daily Quotes ";
        AppConfig.newAppDescription = "   ";
        AppConfig.newAppLogo = "";
        AppConfig.newAppPackage = "com.example.dailyquotes";
        NewAppActivity activity = Robolectric.buildActivity(NewAppActivity.class).setup().get();
        assertEquals(" Daily Quotes ", activity.binding.nameText.getText().toString());
        assertEquals("", activity.binding.descriptionText.getText().toString());
        activity.binding.bottomLayout.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.dailyquotes", store.getDataString());
    }
}
