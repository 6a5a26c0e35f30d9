/*
 * Declares the hook that fills a HistoryBaseFragment's injected members.
 */
package com.calberex.mobiletradingpro.views.history;

public interface HistoryBaseFragment_GeneratedInjector {
  void injectHistoryBaseFragment(HistoryBaseFragment historyBaseFragment);
}
