/*
 * Declares the hook that fills an InfoFragment's injected members.
 */
package com.calberex.mobiletradingpro.views.channel;

public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment infoFragment);
}
