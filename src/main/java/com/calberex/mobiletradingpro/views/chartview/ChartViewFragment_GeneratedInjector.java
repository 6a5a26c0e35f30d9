/*
 * Declares the hook that fills a ChartViewFragment's injected members.
 */
package com.calberex.mobiletradingpro.views.chartview;

public interface ChartViewFragment_GeneratedInjector {
  void injectChartViewFragment(ChartViewFragment chartViewFragment);
}
