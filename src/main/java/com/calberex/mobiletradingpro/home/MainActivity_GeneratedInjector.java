/*
 * Declares the hook through which the dependency graph injects a MainActivity.
 */
package com.calberex.mobiletradingpro.home;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
