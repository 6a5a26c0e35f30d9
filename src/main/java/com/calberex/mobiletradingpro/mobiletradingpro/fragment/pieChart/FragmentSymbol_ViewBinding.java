/*
 * Puts the pie chart with id chart into FragmentSymbol's mChart when constructed, and sets it back
 * to null on unbind so the fragment stops referring to that view.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.PieChart;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentSymbol_ViewBinding<T extends FragmentSymbol> implements Unbinder {
  protected T target;

  public FragmentSymbol_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mChart = finder.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChart = null;

    this.target = null;
  }
}
