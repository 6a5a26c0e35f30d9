/*
 * Declares a Hilt entry point in the fragment component. Its single method lets that component
 * inject dependencies into a StockBottomSheet instance.
 */
package com.calberex.mobiletradingpro.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StockBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StockBottomSheet_GeneratedInjector {
  void injectStockBottomSheet(StockBottomSheet stockBottomSheet);
}
