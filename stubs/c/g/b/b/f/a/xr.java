// Stand-in for the Google Mobile Ads SDK's app-open ad manager: b0 loads offline and reports
// through the kk set by T1.
package c.g.b.b.f.a;

import android.os.RemoteException;

import com.google.android.gms.ads.OfflineAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class xr {
    final String id;
    kk cb;

    xr(String id) {
        this.id = id;
    }

    public void p1(hq orientation) throws RemoteException {}

    public void T1(kk k) throws RemoteException {
        cb = k;
    }

    public void b0(ot request) throws RemoteException {
        kk k = cb;
        OfflineAds.load(id, () -> k.a.onAdLoaded(new AppOpenAd()), e -> k.a.onAdFailedToLoad(e));
    }
}
