// Small stand-in for MPAndroidChart's BarChart, written for this app because MPAndroidChart is not
// served by the registries here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain bar chart: one bar per label, scaled to the largest value, with the value above each bar
 * and the label below it.
 */
public class BarChart extends View {
    private final List<String> labels = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("0.##");

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.parseColor("#2F7BF6"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows the bars of [values], each under the label of the same position. */
    public void setData(List<String> labels, List<Float> values) {
        this.labels.clear();
        this.labels.addAll(labels);
        this.values.clear();
        this.values.addAll(values);
        invalidate();
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<Float> getValues() {
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = Math.min(labels.size(), values.size());
        if (n == 0) {
            return;
        }
        float max = 0;
        for (int i = 0; i < n; i++) {
            max = Math.max(max, values.get(i));
        }
        float line = textPaint.getTextSize() * 1.5f;
        float top = getPaddingTop() + line;
        float bottom = getHeight() - getPaddingBottom() - line;
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) n;
        for (int i = 0; i < n; i++) {
            float x = getPaddingLeft() + slot * (i + 0.5f);
            float height = max > 0 ? (bottom - top) * Math.max(values.get(i), 0) / max : 0;
            canvas.drawRect(x - slot / 4, bottom - height, x + slot / 4, bottom, barPaint);
            canvas.drawText(format.format(values.get(i)), x, bottom - height - line / 3, textPaint);
            canvas.drawText(labels.get(i), x, bottom + line * 0.8f, textPaint);
        }
    }
}
