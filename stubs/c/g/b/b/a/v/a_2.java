// Stand-in for Google Mobile Ads' AppOpenAd (a_2) and its load callback (a_3): b(activity) shows,
// reporting shown then dismissed to the callback set by a().
package c.g.b.b.a.v;

import android.app.Activity;

import com.google.android.gms.ads.OfflineAds;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class a_2 {
    FullScreenContentCallback cb;

    public void a(FullScreenContentCallback c) {
        cb = c;
    }

    public void b(Activity a) {
        OfflineAds.show(() -> cb);
    }

    public abstract static class a_3 {
        public void onAdLoaded(a_2 ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }
}
