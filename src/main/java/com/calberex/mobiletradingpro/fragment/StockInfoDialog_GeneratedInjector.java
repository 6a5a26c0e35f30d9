/*
 * Hilt entry point installed in FragmentComponent. Its one method lets the component fill the
 * injectable members of a StockInfoDialog.
 */
package com.calberex.mobiletradingpro.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StockInfoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StockInfoDialog_GeneratedInjector {
  void injectStockInfoDialog(StockInfoDialog stockInfoDialog);
}
