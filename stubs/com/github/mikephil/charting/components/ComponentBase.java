// Stand-in for MPAndroidChart's chart component base: nothing is drawn, so the enabled flag,
// typeface and text colour are not kept.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTypeface(Typeface tf) {
    }

    public void setTextColor(int color) {
    }
}
