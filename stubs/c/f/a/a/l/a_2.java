// Stand-in for MPAndroidChart's ColorTemplate: a(String) parses a colour string.
package c.f.a.a.l;

import android.graphics.Color;

public class a_2 {
    public static int a(String color) {
        return Color.parseColor(color);
    }
}
