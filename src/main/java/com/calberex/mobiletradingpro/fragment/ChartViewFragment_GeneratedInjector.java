/*
 * Declares a Hilt entry point installed in the fragment component. Its single method lets that
 * component inject dependencies into a ChartViewFragment instance.
 */
package com.calberex.mobiletradingpro.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChartViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChartViewFragment_GeneratedInjector {
  void injectChartViewFragment(ChartViewFragment chartViewFragment);
}
