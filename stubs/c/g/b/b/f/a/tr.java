// Stand-in for the Google Mobile Ads SDK's native loader builder: takes the listeners, a() builds.
package c.g.b.b.f.a;

import android.os.RemoteException;

public class tr extends bu {
    tr(String id) {
        this.id = id;
    }

    public void c4(x80 x) throws RemoteException {
        l = x;
    }

    public void g1(mx options) throws RemoteException {}

    public void f1(rp r) throws RemoteException {
        f = r;
    }

    public au a() throws RemoteException {
        return new au(this);
    }
}
