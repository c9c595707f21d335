// Stand-in for MPAndroidChart's chart component base (also the description): enabled flag a,
// typeface d and text colour f.
package c.f.a.a.d;

import android.graphics.Color;
import android.graphics.Typeface;

public class a_2 {
    public boolean a = true;
    public Typeface d;
    public int f = Color.BLACK;
}
