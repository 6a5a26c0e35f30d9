/*
 * Declares the hook that fills a PortfolioDialog's injected members.
 */
package com.calberex.mobiletradingpro.views.home;

public interface PortfolioDialog_GeneratedInjector {
  void injectPortfolioDialog(PortfolioDialog portfolioDialog);
}
