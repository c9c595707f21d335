// Stand-in for AndroidX's NotificationCompat.Builder: builds on the framework Notification.Builder.
package b.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class m {
    final Context context;
    final String channel;
    CharSequence title, text;
    boolean autoCancel;
    Uri sound;
    // content intent
    public PendingIntent g;
    // carries the small icon
    public Notification s = new Notification();

    public m(Context context, String channelId) {
        this.context = context;
        channel = channelId;
    }

    public m(Context context) {
        this(context, null);
    }

    // setContentTitle
    public m e(CharSequence title) {
        this.title = title;
        return this;
    }

    // setContentText
    public m d(CharSequence text) {
        this.text = text;
        return this;
    }

    // setAutoCancel
    public m c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    // setSound
    public m g(Uri sound) {
        this.sound = sound;
        return this;
    }

    // build
    public Notification a() {
        return new Notification.Builder(context, channel)
                .setSmallIcon(s.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .setSound(sound)
                .setContentIntent(g)
                .build();
    }
}
