/*
 * Declares one hook that injects dependencies into a MyStockPortfolioFragment instance.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio;

public interface MyStockPortfolioFragment_GeneratedInjector {
  void injectMyStockPortfolioFragment(MyStockPortfolioFragment myStockPortfolioFragment);
}
