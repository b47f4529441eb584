// Stand-in for MPAndroidChart 3.1's charts.LineChart (not served here): a plain View that keeps
// what it is given (data, axes, description, legend, touch switch, visible x range) for a reader,
// and draws the lines plainly: a polyline through each data set's entries with its per-point
// circle colours, the x axis's limit lines and the x labels from its formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean touchEnabled = true;
    private float visibleXRangeMinimum;
    private float visibleXRangeMaximum;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    /**
     * Only stores the data. MPAndroidChart's setData also fits the axis ranges to the data, which
     * this stub never does.
     */
    public void setData(LineData data) {
        this.data = data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMinimum = minXRange;
        visibleXRangeMaximum = maxXRange;
    }

    public float getVisibleXRangeMinimum() {
        return visibleXRangeMinimum;
    }

    public float getVisibleXRangeMaximum() {
        return visibleXRangeMaximum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, whereas MPAndroidChart draws its no-data text.
        if (data == null) return;
        float xMin = xAxis.getAxisMinimum(), xMax = xAxis.getAxisMaximum();
        float yMin = axisLeft.getAxisMinimum(), yMax = axisLeft.getAxisMaximum();
        // The ranges come only from setAxisMinimum and setAxisMaximum on the x axis and the left y
        // axis, both 0 until set, so a chart with unset ranges draws nothing here, while
        // MPAndroidChart computes unset ranges from the data.
        if (xMax <= xMin || yMax <= yMin) return;
        float labelRoom = xAxis.getTextSize() * 2;
        float left = axisLeft.getXOffset(), top = labelRoom;
        float width = getWidth() - left, height = getHeight() - 2 * labelRoom;

        for (LimitLine line : xAxis.getLimitLines()) {
            float x = left + (line.getLimit() - xMin) / (xMax - xMin) * width;
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth());
            canvas.drawLine(x, top, x, top + height, paint);
        }

        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(xAxis.getTextSize());
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        for (float v = xMin; v <= xMax; v += step) {
            float x = left + (v - xMin) / (xMax - xMin) * width;
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), x, getHeight() - labelRoom / 2, paint);
        }

        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            float[] px = new float[entries.size()], py = new float[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                px[i] = left + (entries.get(i).getX() - xMin) / (xMax - xMin) * width;
                py[i] = top + height - (entries.get(i).getY() - yMin) / (yMax - yMin) * height;
                if (i > 0) canvas.drawLine(px[i - 1], py[i - 1], px[i], py[i], paint);
            }
            List<Integer> circleColors = set.getCircleColors();
            if (!set.isDrawCirclesEnabled() || circleColors == null || circleColors.isEmpty()) continue;
            for (int i = 0; i < entries.size(); i++) {
                paint.setColor(circleColors.get(i % circleColors.size()));
                canvas.drawCircle(px[i], py[i], set.getCircleRadius(), paint);
            }
        }
    }
}
