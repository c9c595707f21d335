// Stand-in for AndroidX's NotificationCompat: its Builder builds on the framework Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        final Context context;
        final String channel;
        int icon;
        CharSequence title, text;
        boolean autoCancel;
        Uri sound;
        PendingIntent contentIntent;

        public Builder(Context context, String channelId) {
            this.context = context;
            channel = channelId;
        }

        public Builder(Context context) {
            this(context, null);
        }

        public Builder setSmallIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        /**
         * Always calls the API 26 Notification.Builder(Context, String) constructor, where
         * AndroidX chooses the constructor by API level.
         */
        public Notification build() {
            return new Notification.Builder(context, channel)
                    .setSmallIcon(icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(autoCancel)
                    .setSound(sound)
                    .setContentIntent(contentIntent)
                    .build();
        }
    }
}
