/*
 * Declares one hook that injects dependencies into a ProStockInfoFragment instance.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio;

public interface ProStockInfoFragment_GeneratedInjector {
  void injectProStockInfoFragment(ProStockInfoFragment proStockInfoFragment);
}
