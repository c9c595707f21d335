// Stand-in for the Google Mobile Ads SDK's native ad loader: b0 loads offline, giving a w80 to
// the native listener or the error to the AdListener.
package c.g.b.b.f.a;

import android.os.RemoteException;

import com.google.android.gms.ads.OfflineAds;

public class au {
    final bu s;

    public au(bu s) {
        this.s = s;
    }

    public void b0(ot request) throws RemoteException {
        OfflineAds.load(s.id, () -> {
            if (s.l != null) s.l.a.onNativeAdLoaded(new w80());
        }, e -> {
            if (s.f != null) s.f.a.onAdFailedToLoad(e);
        });
    }
}
