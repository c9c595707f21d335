// Stand-in for MPAndroidChart's BarEntry: an (x, y) value; nothing is drawn, so neither is kept.
package com.github.mikephil.charting.data;

public class BarEntry {

    public BarEntry(float x, float y) {
    }
}
