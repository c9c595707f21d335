// Stand-in for the Google Mobile Ads SDK's logging helpers; logs through android.util.Log.
package c.g.b.b.c;

import android.util.Log;

public class l {
    public static void W3(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void n4(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void w4(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
