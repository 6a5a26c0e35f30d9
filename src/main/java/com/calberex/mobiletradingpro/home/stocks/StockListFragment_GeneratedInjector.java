/*
 * Declares the single method through which a StockListFragment receives its injected members.
 */
package com.calberex.mobiletradingpro.home.stocks;

public interface StockListFragment_GeneratedInjector {
  void injectStockListFragment(StockListFragment stockListFragment);
}
