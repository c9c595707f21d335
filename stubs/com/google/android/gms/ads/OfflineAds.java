// Not an SDK class: the offline load and show steps the Google Mobile Ads stand-ins share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class OfflineAds {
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
