/*
 * Chart marker that shows the highlighted value as a whole number and draws itself above the
 * touched point.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class CustomMarkerView extends MarkerView {

    private CTextView tvContent;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (CTextView) findViewById(R.id.tvContent);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        // For candle entries the high is shown. Other entries show their y value.
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            // Formatted with 0 decimal digits and a separator flag of true.
            tvContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
        } else {

            tvContent.setText("" + Utils.formatNumber(e.getY(), 0, true));
        }
    }

    @Override
    public MPPointF getOffset() {
        // Integer division centres the marker horizontally and its height lifts it above the
        // point. For example, width 101 and height 40 give an offset of (-50, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
