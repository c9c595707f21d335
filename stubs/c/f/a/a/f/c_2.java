// Stand-in for MPAndroidChart's index axis value formatter: label at the value's index.
package c.f.a.a.f;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private final List<String> labels;

    public c_2(List<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    public String a(float value) {
        int i = Math.round(value);
        return i >= 0 && i < labels.size() ? labels.get(i) : "";
    }
}
