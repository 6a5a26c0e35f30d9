/*
 * Declares the hook that fills a MainFragment's injected members.
 */
package com.calberex.mobiletradingpro.views.home;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
