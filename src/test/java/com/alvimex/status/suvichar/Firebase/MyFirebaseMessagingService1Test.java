/*
 * Checks the two callbacks of the messaging service. onMessageReceived must post a notification
 * only when the message carries a notification part; that notification shows its title and body,
 * and a tap opens the splash screen. onNewToken must store the token in preferences, and an empty
 * string when the token is null.
 */
package com.alvimex.status.suvichar.Firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.alvimex.status.suvichar.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

import utils.Constants;
import utils.Prefs;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingService1Test {

    @Test
    public void messageWithNotificationPostsOneThatOpensSplash() {
        MyFirebaseMessagingService1 service = Robolectric.setupService(MyFirebaseMessagingService1.class);
        ShadowNotificationManager notifications = shadowOf(service.getSystemService(NotificationManager.class));
        // A data-only message, with one key and no notification part, must post nothing.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("k", "v"), null));
        assertEquals(0, notifications.size());

        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(), new RemoteMessage.Notification("Good morning", "New quotes")));
        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Good morning", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New quotes", posted.extras.getString(Notification.EXTRA_TEXT));
        // The content intent must launch an activity, and the intent it wraps must name
        // SplashActivity.
        assertTrue(shadowOf(posted.contentIntent).isActivityIntent());
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void newTokenIsSavedAndNullAsEmpty() {
        MyFirebaseMessagingService1 service = Robolectric.setupService(MyFirebaseMessagingService1.class);
        service.onNewToken("token-1");
        assertEquals("token-1", Prefs.getString(service, Constants.FCM_TOKEN));
        service.onNewToken(null);
        // Reading with a null default shows that an empty string was actually written for the null
        // token, rather than the key being left absent.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(service).getString(Constants.FCM_TOKEN, null));
    }
}
