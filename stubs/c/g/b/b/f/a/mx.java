// Stand-in for the Google Mobile Ads SDK's native ad options parcel; not used offline.
package c.g.b.b.f.a;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class mx {
    public mx(NativeAdOptions options) {}
}
