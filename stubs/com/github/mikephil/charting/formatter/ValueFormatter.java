// Stand-in for MPAndroidChart's ValueFormatter base: nothing is drawn, so nothing is formatted.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
}
