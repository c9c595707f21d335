// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener wrapper.
package c.g.b.b.f.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class x80 {
    final NativeAd.OnNativeAdLoadedListener a;

    public x80(NativeAd.OnNativeAdLoadedListener a) {
        this.a = a;
    }
}
