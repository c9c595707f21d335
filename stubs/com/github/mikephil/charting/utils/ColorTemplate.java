// Stand-in for MPAndroidChart's ColorTemplate: rgb(String) parses a colour string.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static int rgb(String hex) {
        return Color.parseColor(hex);
    }
}
