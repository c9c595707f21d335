// Stand-in for MPAndroidChart's BarDataSet: nothing is drawn, so the entries, draw-values flag,
// stack labels and colours are not kept.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    public BarDataSet(List<BarEntry> yVals, String label) {
    }

    public void setValues(List<BarEntry> values) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setStackLabels(String[] labels) {
    }

    public void setColors(int... colors) {
    }

    // Nothing is derived from the entries, so nothing to recompute.
    public void notifyDataSetChanged() {
    }
}
