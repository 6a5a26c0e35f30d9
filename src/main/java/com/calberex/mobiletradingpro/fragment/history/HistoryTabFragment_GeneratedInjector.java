/*
 * Declares one hook that injects dependencies into a HistoryTabFragment instance.
 */
package com.calberex.mobiletradingpro.fragment.history;

public interface HistoryTabFragment_GeneratedInjector {
  void injectHistoryTabFragment(HistoryTabFragment historyTabFragment);
}
