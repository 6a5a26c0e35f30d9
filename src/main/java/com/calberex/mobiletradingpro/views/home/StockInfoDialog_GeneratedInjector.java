/*
 * Declares the hook that fills a StockInfoDialog's injected members.
 */
package com.calberex.mobiletradingpro.views.home;

public interface StockInfoDialog_GeneratedInjector {
  void injectStockInfoDialog(StockInfoDialog stockInfoDialog);
}
