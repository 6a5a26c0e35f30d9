// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** Something drawn at the selected value. */
public interface IMarker {
    /** Offset in pixels from the value's position to the marker's top-left corner. */
    MPPointF getOffset();

    /** Called with the newly selected value before the marker is drawn. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for a value at pixel position (posX, posY). */
    void draw(Canvas canvas, float posX, float posY);
}
