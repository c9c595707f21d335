// Stand-in for the Google Mobile Ads SDK's client registry: cr.a.c is the client factory.
package c.g.b.b.f.a;

public class cr {
    public static final cr a = new cr();
    public final ar c = new ar();
}
