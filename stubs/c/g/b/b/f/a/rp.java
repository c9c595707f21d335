// Stand-in for the Google Mobile Ads SDK's AdListener wrapper.
package c.g.b.b.f.a;

import com.google.android.gms.ads.AdListener;

public class rp {
    final AdListener a;

    public rp(AdListener a) {
        this.a = a;
    }
}
