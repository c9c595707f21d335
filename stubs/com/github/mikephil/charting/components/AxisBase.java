// Stand-in for MPAndroidChart's axis base: nothing is drawn, so the value formatter, limit
// lines, label flag, granularity and axis minimum are not kept.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public void setValueFormatter(ValueFormatter f) {
    }

    public void removeAllLimitLines() {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void setAxisMinimum(float min) {
    }
}
