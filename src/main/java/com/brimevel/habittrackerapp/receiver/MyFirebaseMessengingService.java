/*
 * Turns each incoming Firebase Cloud Messaging message into a notification that opens
 * SplashActivity when tapped. If the message has no data map yet, one is built from its raw bundle
 * with the reserved keys left out. The title and body come from the message's notification part.
 * On API 26 and later the notification is posted to the channel that App.onCreate creates.
 * onNewToken only logs the token.
 */
package com.brimevel.habittrackerapp.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.SplashActivity;

public class MyFirebaseMessengingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Build the data map from the message extras if it hasn't been built yet
        if (remoteMessage.data == null) {
            Bundle extras = remoteMessage.bundle;
            ArrayMap<String, String> data = new ArrayMap<>();
            // Only String values are kept, and framework metadata keys are skipped. For example, a
            // bundle {from:"x", score:"5", count:3} becomes {score:"5"}: "from" is reserved, and 3
            // is not a String.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String strValue = (String) value;
                    if (key.startsWith("google.") || key.startsWith("gcm.") ||
                            key.equals("from") || key.equals("message_type") ||
                            key.equals("collapse_key")) {
                        continue;
                    }
                    data.put(key, strValue);
                }
            }

            remoteMessage.data = data;
        }

        Log.e("TAG", "onMessacvgcgeReceived: " + remoteMessage.data + "===" + remoteMessage.getNotification() + "===");

        // A data-only message has no notification part, and then the title and body stay null.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification == null ? null : notification.getTitle();
        String body = notification == null ? null : notification.getBody();

        Intent intent = new Intent(this, SplashActivity.class);
        // If SplashActivity is already in the task, the activities above it are cleared instead of
        // a new instance being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with the same intent gives every notification the same PendingIntent, and
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundURL = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(this, "primary_notification_channel");
        } else {
            // Below API 26 no channel is needed, so the builder takes no channel ID.
            notificationBuilder = new NotificationCompat.Builder(this);
        }

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundURL);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Each notification uses ID 0, so a new message replaces the previous notification
            // instead of adding another.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is only logged; nothing here stores it or sends it anywhere.
        Log.e("TAG", "onNewToken:==>> " + token);
    }
}
