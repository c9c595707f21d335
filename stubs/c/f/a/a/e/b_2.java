// Stand-in for MPAndroidChart's BarDataSet: entries o, draw-values flag k, stack labels z.
package c.f.a.a.e;

import java.util.List;

public class b_2 implements c.f.a.a.h.b.a_2 {
    public List<c_2> o;
    public boolean k = true;
    public String[] z;

    public b_2(List<c_2> entries, String label) {
        o = entries;
    }

    // Colours: nothing is drawn, so they are ignored.
    public void R(int[] colors) {
    }

    // Notify data set changed: nothing is derived from the entries, so nothing to recompute.
    public void T() {
    }
}
