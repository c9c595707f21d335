// Stand-in for MPAndroidChart's BarData: the chart's list of data sets.
package c.f.a.a.e;

import java.util.List;

public class a_2 {
    private final List<c.f.a.a.h.b.a_2> sets;

    public a_2(List<c.f.a.a.h.b.a_2> sets) {
        this.sets = sets;
    }

    public int c() {
        return sets.size();
    }

    public c.f.a.a.h.b.a_2 b(int index) {
        return sets.get(index);
    }

    // Notify data changed: nothing is derived from the sets, so nothing to recompute.
    public void a() {
    }

    // Value text colour: nothing is drawn, so it is ignored.
    public void i(int color) {
    }
}
