/*
 * Declares the hook that fills a HistoryTabFragment's injected members.
 */
package com.calberex.mobiletradingpro.views.history;

public interface HistoryTabFragment_GeneratedInjector {
  void injectHistoryTabFragment(HistoryTabFragment historyTabFragment);
}
