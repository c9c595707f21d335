// Stand-in for the Google Mobile Ads SDK's display util: d() is the screen width in dp.
package c.g.b.b.f.a;

import android.content.Context;
import android.util.DisplayMetrics;

public class nf0 {
    public static int d(Context c, int unused) {
        if (c == null) return -1;
        DisplayMetrics m = c.getResources().getDisplayMetrics();
        return (int) (m.widthPixels / m.density);
    }
}
