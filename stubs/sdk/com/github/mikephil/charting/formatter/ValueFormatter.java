// Stand-in for MPAndroidChart 3.1's formatter.ValueFormatter (not served here): turns an axis
// value into its label; without an override the label is the value itself.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return String.valueOf(value);
    }
}
