// Stand-in for Google Mobile Ads' NativeAd: a() destroys, b() gives the call-to-action text.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void a();

    public abstract String b();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
