// Stand-in for MPAndroidChart's BarData: the chart's list of data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> mDataSets;

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = dataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    // Nothing is derived from the sets, so nothing to recompute.
    public void notifyDataChanged() {
    }

    // Nothing is drawn, so the value text colour is ignored.
    public void setValueTextColor(int color) {
    }
}
