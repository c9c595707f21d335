// Stand-in for MPAndroidChart's BarEntry: an (x, y) value; nothing is drawn, so neither is kept.
package c.f.a.a.e;

public class c_2 {

    public c_2(float x, float y) {
    }
}
