// Stand-in for Audience Network's Ad: the common type of the stand-in ads, with the load step they share.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {
    // A non-empty placement id loads (ok runs, then onAdLoaded); an empty one fails a second later.
    static void load(Ad ad, String id, AdListener l, Runnable ok) {
        Handler h = new Handler(Looper.getMainLooper());
        if (id == null || id.isEmpty()) {
            h.postDelayed(() -> {
                if (l != null) l.onError(ad, new AdError("No fill: the placement id is empty"));
            }, 1000);
        } else {
            h.post(() -> {
                if (ok != null) ok.run();
                if (l != null) l.onAdLoaded(ad);
            });
        }
    }
}
