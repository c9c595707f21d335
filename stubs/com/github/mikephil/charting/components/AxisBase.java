// Stand-in for MPAndroidChart's axis base: value formatter, limit lines and label flag; the
// granularity and axis minimum only matter to drawing, and nothing is drawn, so they are ignored.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected List<Object> mLimitLines = new ArrayList<>();
    protected boolean mDrawLabels = true;

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void setGranularity(float granularity) {
    }

    public void setAxisMinimum(float min) {
    }
}
