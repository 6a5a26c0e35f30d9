/*
 * Binds FragmentSector's two pie charts, back layout and back button to views found in source, and
 * later clears them again. The constructor does all four lookups at once. unbind may be called
 * once; it nulls the same four fields and drops the target.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.PieChart;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentSector_ViewBinding<T extends FragmentSector> implements Unbinder {
  protected T target;

  public FragmentSector_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is of another type; the
    // quoted field name only appears in that error message.
    target.mChart = finder.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", PieChart.class);
    target.mChartSymbols = finder.findRequiredViewAsType(source, R.id.chart_symbols, "field 'mChartSymbols'", PieChart.class);
    target.rel_back = finder.findRequiredViewAsType(source, R.id.rel_back, "field 'rel_back'", RelativeLayout.class);
    target.btChartBack = finder.findRequiredViewAsType(source, R.id.bt_chart_back, "field 'btChartBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChart = null;
    target.mChartSymbols = null;
    target.rel_back = null;
    target.btChartBack = null;

    this.target = null;
  }
}
