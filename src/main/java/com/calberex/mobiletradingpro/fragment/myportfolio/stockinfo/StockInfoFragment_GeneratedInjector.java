/*
 * Declares the hook that Hilt's component implements to inject a StockInfoFragment.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.stockinfo;

public interface StockInfoFragment_GeneratedInjector {
  void injectStockInfoFragment(StockInfoFragment stockInfoFragment);
}
