// Stand-in for MPAndroidChart's YAxis: limit lines w, granularity K, label flag s, and g(min)
// for the axis minimum, which nothing draws.
package c.f.a.a.d;

import java.util.ArrayList;
import java.util.List;

public class i_2 extends a_2 {
    public List<Object> w = new ArrayList<>();
    public float K = 1;
    public boolean s = true;

    public void g(float min) {
    }
}
