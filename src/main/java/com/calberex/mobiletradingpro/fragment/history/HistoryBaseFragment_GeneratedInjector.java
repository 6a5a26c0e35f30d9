/*
 * Declares one hook that injects dependencies into a HistoryBaseFragment instance.
 */
package com.calberex.mobiletradingpro.fragment.history;

public interface HistoryBaseFragment_GeneratedInjector {
  void injectHistoryBaseFragment(HistoryBaseFragment historyBaseFragment);
}
