/*
 * Declares the hook that fills a StockBottomSheet's injected members.
 */
package com.calberex.mobiletradingpro.views.home;

public interface StockBottomSheet_GeneratedInjector {
  void injectStockBottomSheet(StockBottomSheet stockBottomSheet);
}
