/*
 * Declares the hook through which the dependency graph injects a ChartFragment.
 */
package com.calberex.mobiletradingpro.home;

public interface ChartFragment_GeneratedInjector {
  void injectChartFragment(ChartFragment chartFragment);
}
