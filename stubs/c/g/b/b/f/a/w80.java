// Stand-in for the Google Mobile Ads SDK's NativeAd implementation: a plain placeholder ad.
// a holds headline a(), media C() and body d(); c_4.b is the icon.
package c.g.b.b.f.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class w80 extends NativeAd {
    public final Assets a = new Assets();
    public final Icon c_4 = new Icon();

    // Nothing is held.
    public void destroy() {}

    public String getCallToAction() {
        return "Open";
    }

    public static class Assets {
        public String a() throws RemoteException {
            return "Ad";
        }

        public Drawable C() throws RemoteException {
            return new ColorDrawable(Color.LTGRAY);
        }

        public String d() throws RemoteException {
            return "Placeholder ad";
        }
    }

    public static class Icon {
        public final Drawable b = new ColorDrawable(Color.GRAY);
    }
}
