/*
 * Declares the single method that receives a MainActivity to inject.
 */
package com.calberex.mobiletradingpro.views;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
