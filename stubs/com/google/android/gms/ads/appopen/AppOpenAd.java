// Stand-in for Google Mobile Ads' AppOpenAd and its load callback: show(activity) reports shown
// then dismissed to the callback set by setFullScreenContentCallback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OfflineAds;

public class AppOpenAd {
    FullScreenContentCallback cb;

    public void setFullScreenContentCallback(FullScreenContentCallback c) {
        cb = c;
    }

    public void show(Activity a) {
        OfflineAds.show(() -> cb);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }
}
