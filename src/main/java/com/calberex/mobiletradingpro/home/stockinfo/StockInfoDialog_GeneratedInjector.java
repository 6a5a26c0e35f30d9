/*
 * Interface through which the dependency graph injects fields into a StockInfoDialog.
 */
package com.calberex.mobiletradingpro.home.stockinfo;

public interface StockInfoDialog_GeneratedInjector {
  void injectStockInfoDialog(StockInfoDialog stockInfoDialog);
}
