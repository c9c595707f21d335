// Stand-in for the Google Mobile Ads SDK's native loader creator; d() gives the loader builder.
package c.g.b.b.f.a;

import android.content.Context;

public class uq {
    final String id;

    public uq(ar f, Context c, String id, q50 adapters) {
        this.id = id;
    }

    public tr d(Context c, boolean b) {
        return new tr(id);
    }
}
