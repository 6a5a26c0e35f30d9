/*
 * Interface through which the dependency graph injects fields into a StockBottomSheet.
 */
package com.calberex.mobiletradingpro.home.stocks;

public interface StockBottomSheet_GeneratedInjector {
  void injectStockBottomSheet(StockBottomSheet stockBottomSheet);
}
