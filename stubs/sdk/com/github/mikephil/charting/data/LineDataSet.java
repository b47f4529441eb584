// Stand-in for MPAndroidChart 3.1's data.LineDataSet (not served here): keeps a line's entries,
// label and the look it is given (line and per-point circle colours, widths, radii, value text,
// curve mode).
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.List;

/**
 * Keeps each value exactly as passed, unlike MPAndroidChart, whose setters for value text size,
 * line width and circle radii convert the given size from dp to pixels first.
 */
public class LineDataSet {
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private final List<Entry> entries;
    private final String label;
    private float valueTextSize;
    private int valueTextColor;
    private Typeface valueTypeface;
    private float lineWidth;
    private int color;
    private float circleRadius;
    private float circleHoleRadius;
    /**
     * Circles and their holes start off here, while MPAndroidChart's LineDataSet draws both unless
     * told not to.
     */
    private boolean drawCircles;
    private boolean drawCircleHole;
    private Mode mode = Mode.LINEAR;
    private List<Integer> circleColors;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueTypeface(Typeface valueTypeface) {
        this.valueTypeface = valueTypeface;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float circleHoleRadius) {
        this.circleHoleRadius = circleHoleRadius;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public List<Integer> getCircleColors() {
        return circleColors;
    }

    public void setCircleColors(List<Integer> circleColors) {
        this.circleColors = circleColors;
    }
}
