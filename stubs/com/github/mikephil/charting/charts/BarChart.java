// Stand-in for MPAndroidChart's BarChart: a plain view (no renderer) that keeps its bar data,
// axes and description for its callers to read back.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {
    private final c.f.a.a.d.a_2 description = new c.f.a.a.d.a_2();
    private final c.f.a.a.d.i_2 axisLeft = new c.f.a.a.d.i_2();
    private final c.f.a.a.d.i_2 axisRight = new c.f.a.a.d.i_2();
    private final c.f.a.a.d.h_2 xAxis = new c.f.a.a.d.h_2();
    private c.f.a.a.e.a_2 data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c.f.a.a.d.a_2 getDescription() {
        return description;
    }

    public c.f.a.a.d.i_2 getAxisLeft() {
        return axisLeft;
    }

    public c.f.a.a.d.i_2 getAxisRight() {
        return axisRight;
    }

    public c.f.a.a.d.h_2 getXAxis() {
        return xAxis;
    }

    public c.f.a.a.e.a_2 getData() {
        return data;
    }

    public void setData(c.f.a.a.e.a_2 data) {
        this.data = data;
        invalidate();
    }

    // Notify data changed: nothing is derived from the data, so only a redraw is requested.
    public void k() {
        invalidate();
    }

    // Drawing options: nothing is drawn, so these are ignored.
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }
}
