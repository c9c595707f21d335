// Stand-in for the Google Mobile Ads SDK's built ad request.
package c.g.b.b.f.a;

public class ot {
    public ot(nt b) {}
}
