// Stand-in for Google Mobile Ads' MobileAds/null-check helpers, plus the offline load and show
// steps the ad stand-ins share.
package c.g.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.g.b.b.a.y.b_2;
import c.g.b.b.a.y.c_2;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class o {
    public static void i(Object obj, String msg) {
        if (obj == null) throw new NullPointerException(msg);
    }

    // Initialise: nothing to start; reports done on the main looper.
    public static void l(Context c, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }

    // A non-empty ad unit id loads (posted); none fails after a timeout-like delay.
    public static void load(String id, Runnable ok, Consumer<LoadAdError> fail) {
        Handler h = new Handler(Looper.getMainLooper());
        if (id != null && !id.isEmpty()) {
            h.post(ok);
        } else {
            h.postDelayed(() -> fail.accept(new LoadAdError("No ad unit id given")), 1000);
        }
    }

    // Shows a full-screen ad: shown, then dismissed, to the callback current when each runs.
    public static void show(Supplier<FullScreenContentCallback> cb) {
        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> {
            FullScreenContentCallback c = cb.get();
            if (c != null) c.onAdShowedFullScreenContent();
        });
        h.post(() -> {
            FullScreenContentCallback c = cb.get();
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }
}
