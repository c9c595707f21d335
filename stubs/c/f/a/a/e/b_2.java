// Stand-in for MPAndroidChart's BarDataSet: entries o, draw-values flag k, stack labels z, colours.
package c.f.a.a.e;

import java.util.List;

public class b_2 implements c.f.a.a.h.b.a_2 {
    public List<c_2> o;
    public final String label;
    public boolean k = true;
    public String[] z;
    public int[] colors;

    public b_2(List<c_2> entries, String label) {
        o = entries;
        this.label = label;
    }

    public void R(int[] colors) {
        this.colors = colors;
    }

    // Notify data set changed: nothing is derived from the entries, so nothing to recompute.
    public void T() {
    }
}
