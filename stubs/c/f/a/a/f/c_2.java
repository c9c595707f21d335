// Stand-in for MPAndroidChart's index axis value formatter: nothing is drawn, so the labels
// are not kept.
package c.f.a.a.f;

import java.util.List;

public class c_2 {
    public c_2(List<String> labels) {
    }
}
