/*
 * Declares the hook that fills a ProStockInfoFragment's injected members.
 */
package com.calberex.mobiletradingpro.views.history;

public interface ProStockInfoFragment_GeneratedInjector {
  void injectProStockInfoFragment(ProStockInfoFragment proStockInfoFragment);
}
