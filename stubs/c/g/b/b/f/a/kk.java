// Stand-in for the Google Mobile Ads SDK's app-open load callback wrapper.
package c.g.b.b.f.a;

import c.g.b.b.a.v.a_2;

public class kk {
    final a_2.a_3 a;

    public kk(a_2.a_3 a, String adUnitId) {
        this.a = a;
    }
}
