// Stand-in for the Google Mobile Ads SDK's app-open orientation; not used offline.
package c.g.b.b.f.a;

public class hq {
    public hq(int orientation) {}
}
