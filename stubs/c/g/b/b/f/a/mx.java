// Stand-in for the Google Mobile Ads SDK's native ad options parcel; not used offline.
package c.g.b.b.f.a;

import c.g.b.b.a.w.d_2;

public class mx {
    public mx(d_2 options) {}
}
