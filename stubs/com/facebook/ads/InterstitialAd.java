// Stand-in for Audience Network's InterstitialAd: loads by placement id; show() reports display
// and dismissal through the listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    final String id;
    InterstitialAdListener listener;
    boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        id = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        loaded = false;
        Ad.load(this, id, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    // One show per load.
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        InterstitialAdListener l = listener;
        if (l != null) {
            // show() displays nothing and posts displayed then dismissed at once, unlike Audience
            // Network, where dismissal waits until the user closes the full-screen ad.
            Handler h = new Handler(Looper.getMainLooper());
            h.post(() -> l.onInterstitialDisplayed(this));
            h.post(() -> l.onInterstitialDismissed(this));
        }
        return true;
    }

    // Builder and config in one.
    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener l) {
            listener = l;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
