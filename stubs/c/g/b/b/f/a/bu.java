// Stand-in for the Google Mobile Ads SDK's empty ad loader: no ad unit or listeners, so a load
// through it fails unheard. tr fills these in.
package c.g.b.b.f.a;

public class bu {
    String id;
    x80 l;
    rp f;
}
