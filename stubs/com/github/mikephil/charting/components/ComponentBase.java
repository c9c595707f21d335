// Stand-in for MPAndroidChart's chart component base: enabled flag, typeface and text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected Typeface mTypeface;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setTypeface(Typeface tf) {
        mTypeface = tf;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
