// Stand-in for Google Mobile Ads' InterstitialAd: loads without network; show() reports
// shown then dismissed to the callback set at that time.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.OfflineAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    FullScreenContentCallback cb;

    public static void load(Context c, String id, AdRequest r, InterstitialAdLoadCallback l) {
        OfflineAds.load(id, () -> l.onAdLoaded(new InterstitialAd()), l::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback c) {
        cb = c;
    }

    public void show(Activity a) {
        OfflineAds.show(() -> cb);
    }
}
