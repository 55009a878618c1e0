/*
 * Checks that the privacy screen loads the policy URL into its WebView during launch, as the
 * WebView shadow records it, and that the back icon finishes the activity.
 */
package com.alvimex.status.suvichar.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void showsPolicyPageAndBackCloses() {
        // setup() takes the activity through create, start and resume, so the page load has
        // already been requested when the URL is read.
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertEquals("https://policy.example/privacy", shadowOf(activity.binding.webView).getLastLoadedUrl());
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
