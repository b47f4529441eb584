// Stand-in for MPAndroidChart 3.1's components.Legend (not served here): keeps the legend
// settings the code makes.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private boolean drawInside;
    private float formSize = 8f;

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }
}
