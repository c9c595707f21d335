// Stand-in for MPAndroidChart's index axis value formatter: nothing is drawn, so the labels
// are not kept.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    public IndexAxisValueFormatter(Collection<String> values) {
    }
}
