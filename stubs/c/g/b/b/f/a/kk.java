// Stand-in for the Google Mobile Ads SDK's app-open load callback wrapper.
package c.g.b.b.f.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class kk {
    final AppOpenAd.AppOpenAdLoadCallback a;

    public kk(AppOpenAd.AppOpenAdLoadCallback a, String adUnitId) {
        this.a = a;
    }
}
