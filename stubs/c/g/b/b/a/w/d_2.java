// Stand-in for Google Mobile Ads' NativeAdOptions (d_2) and its Builder (a_2, video options in e).
package c.g.b.b.a.w;

import c.g.b.b.a.t;

public class d_2 {
    public d_2(a_2 b) {}

    public static class a_2 {
        public t e;
    }
}
