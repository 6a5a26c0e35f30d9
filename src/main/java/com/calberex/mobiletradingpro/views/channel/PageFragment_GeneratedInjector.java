/*
 * Declares the hook that fills a PageFragment's injected members.
 */
package com.calberex.mobiletradingpro.views.channel;

public interface PageFragment_GeneratedInjector {
  void injectPageFragment(PageFragment pageFragment);
}
