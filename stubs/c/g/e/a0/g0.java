// Stand-in for Firebase Cloud Messaging's RemoteMessage: the intent extras, the data
// map the app fills in, and the notification title/body.
package c.g.e.a0;

import android.os.Bundle;

public class g0 {
    public Bundle a;
    public androidx.collection.ArrayMap<String, String> b;

    public g0(Bundle extras) {
        a = extras;
    }

    // Null for a data-only message, one with no notification part.
    public n c() {
        if (!a.containsKey("gcm.notification.title") && !a.containsKey("gcm.notification.body")) {
            return null;
        }
        return new n(a.getString("gcm.notification.title"), a.getString("gcm.notification.body"));
    }

    // Notification: a = title, b = body.
    public static class n {
        public final String a;
        public final String b;

        n(String title, String body) {
            a = title;
            b = body;
        }
    }
}
