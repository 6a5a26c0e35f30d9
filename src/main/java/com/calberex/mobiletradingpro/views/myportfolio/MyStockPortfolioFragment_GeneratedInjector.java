/*
 * Declares one method through which an implementer injects dependencies into a
 * MyStockPortfolioFragment.
 */
package com.calberex.mobiletradingpro.views.myportfolio;

public interface MyStockPortfolioFragment_GeneratedInjector {
  void injectMyStockPortfolioFragment(MyStockPortfolioFragment myStockPortfolioFragment);
}
