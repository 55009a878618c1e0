/*
 * Receives Firebase Cloud Messaging callbacks: a message's notification payload is shown as a
 * system notification that opens SplashActivity when tapped, and each new registration token is
 * saved in preferences under Constants.FCM_TOKEN. onMessageReceived checks the data payload and
 * the notification payload separately, so a message carrying both reaches both steps.
 * showNotification builds the tap intent, the channel and the notification again on every call, so
 * it keeps no state between messages.
 */
package com.alvimex.status.suvichar.Firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.alvimex.status.suvichar.R;
import com.alvimex.status.suvichar.SplashActivity;

import utils.Constants;
import utils.Prefs;
import utils.Logger;

import java.util.Random;

public class MyFirebaseMessagingService1 extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            handleDataPayload();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String title=remoteMessage.getNotification().getTitle();
            if (title != null && title.contains("Order")) {
                showNotification(remoteMessage.getNotification());
            } else {
                showNotification(remoteMessage.getNotification());
            }
        }
    }

    private void handleDataPayload() {

    }

    @Override
    public void onNewToken(String token) {
        Logger.log("App", "Token received");
        // A null token is stored as an empty string, so the stored value is never null.
        Prefs.putString(this, Constants.FCM_TOKEN, token==null ? "" : token);
        handleToken(token);
    }

    private void handleToken(String token) {
    }

    private void showNotification(RemoteMessage.Notification notification) {
        Intent intent = new Intent(this, SplashActivity.class);
        // With CLEAR_TOP, if SplashActivity is already in the task, the activities above it are
        // closed instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 and an identical intent make every notification share one PendingIntent.
        // The flag is FLAG_MUTABLE on API 31 and above and FLAG_ONE_SHOT below that.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT);
        // The same resource id is used for the builder here and for the channel created below, so
        // both refer to one channel.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not make a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Random rand = new Random();
        // nextInt(99) gives an id from 0 to 98. A new notification that draws an id still on
        // screen replaces that notification.
        int notificationId = rand.nextInt(99);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
