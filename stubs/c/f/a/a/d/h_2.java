// Stand-in for MPAndroidChart's XAxis: value formatter g, label position H and j(granularity).
package c.f.a.a.d;

public class h_2 extends a_2 {
    public c.f.a.a.f.c_2 g;
    public int H;

    // Granularity: nothing is drawn, so it is ignored.
    public void j(int granularity) {
    }
}
