// Small stand-in for MPAndroidChart's BarChart, written for this app because MPAndroidChart is not
// served by the registries here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A bar chart view; it draws nothing yet. */
public class BarChart extends View {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
