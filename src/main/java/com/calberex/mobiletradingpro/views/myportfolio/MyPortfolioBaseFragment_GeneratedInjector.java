/*
 * Declares one method through which an implementer injects dependencies into a
 * MyPortfolioBaseFragment.
 */
package com.calberex.mobiletradingpro.views.myportfolio;

public interface MyPortfolioBaseFragment_GeneratedInjector {
  void injectMyPortfolioBaseFragment(MyPortfolioBaseFragment myPortfolioBaseFragment);
}
