/*
 * Fills FragmentChart's four view fields by id from the binding source, requiring each view to
 * exist with the field's type, and sets them back to null on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentChart_ViewBinding<T extends FragmentChart> implements Unbinder {
  protected T target;

  public FragmentChart_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field when reporting a view that is missing or of another type.
    target.loadingView = finder.findRequiredViewAsType(source, R.id.loading_view_background, "field 'loadingView'", LinearLayout.class);
    target.chart = finder.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tvChartMessage = finder.findRequiredViewAsType(source, R.id.tv_chart_message, "field 'tvChartMessage'", CTextView.class);
    target.rel1 = finder.findRequiredViewAsType(source, R.id.rel1, "field 'rel1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, because the end of unbind clears
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingView = null;
    target.chart = null;
    target.tvChartMessage = null;
    target.rel1 = null;

    this.target = null;
  }
}
