// Stand-in for MPAndroidChart 3.1's components.Description (not served here): the chart's
// description text, of which the code only switches the display.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
