// Stand-in for the Google Mobile Ads SDK's app-open ad manager creator; d() gives the manager.
package c.g.b.b.f.a;

import android.content.Context;

public class qq {
    final String id;

    public qq(ar f, Context c, bq size, String id, q50 adapters) {
        this.id = id;
    }

    public xr d(Context c, boolean b) {
        return new xr(id);
    }
}
