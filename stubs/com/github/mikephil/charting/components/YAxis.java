// Stand-in for MPAndroidChart's YAxis: an axis with nothing of its own.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
