// Stand-in for MPAndroidChart's BarDataSet: entries, draw-values flag and stack labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    protected List<BarEntry> mValues;
    protected boolean mDrawValues = true;
    private String[] mStackLabels;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mValues = yVals;
    }

    public void setValues(List<BarEntry> values) {
        mValues = values;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setStackLabels(String[] labels) {
        mStackLabels = labels;
    }

    // Nothing is drawn, so the colours are ignored.
    public void setColors(int... colors) {
    }

    // Nothing is derived from the entries, so nothing to recompute.
    public void notifyDataSetChanged() {
    }
}
