// Stand-in for Google Mobile Ads' VideoOptions (t) and its Builder (a_2); defaults only.
package c.g.b.b.a;

public class t {
    public t(a_2 b) {}

    public static class a_2 {}
}
