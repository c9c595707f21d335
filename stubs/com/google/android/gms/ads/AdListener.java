// Stand-in for Google Mobile Ads' AdListener: banner/native events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}

    public void onAdClicked() {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
