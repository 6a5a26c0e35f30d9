/*
 * Declares one method through which an implementer injects dependencies into a StockListFragment.
 */
package com.calberex.mobiletradingpro.views.home.stocks;

public interface StockListFragment_GeneratedInjector {
  void injectStockListFragment(StockListFragment stockListFragment);
}
