/*
 * Declares the hook that fills a ChartFragment's injected members.
 */
package com.calberex.mobiletradingpro.views.chartview;

public interface ChartFragment_GeneratedInjector {
  void injectChartFragment(ChartFragment chartFragment);
}
