/*
 * Checks the retry text of the no-internet screen in both network states. With Robolectric's
 * default connected network, a tap starts the splash screen and finishes this one. With a
 * disconnected Wi-Fi network set on the ConnectivityManager shadow, the tap only animates the
 * title and subtitle and leaves the screen open.
 */
package com.alvimex.status.suvichar.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.animation.TranslateAnimation;

import com.alvimex.status.suvichar.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NoInternetActivityTest {

    @Test
    public void retryOnlineOpensSplashAndCloses() {
        // No network is set here, so the shadow's default active network counts as being online.
        NoInternetActivity activity = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        activity.binding.clickText.performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryOnDisconnectedNetworkShakesTexts() {
        NoInternetActivity activity = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        // The network is Wi-Fi, reported as DISCONNECTED in both its detailed and its coarse
        // state, so a check on the active network finds no connection.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        activity.binding.clickText.performClick();
        // A TranslateAnimation on each text is the shake. No activity may start and the screen
        // must stay open.
        assertTrue(activity.binding.titleText.getAnimation() instanceof TranslateAnimation);
        assertTrue(activity.binding.subtitleText.getAnimation() instanceof TranslateAnimation);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
