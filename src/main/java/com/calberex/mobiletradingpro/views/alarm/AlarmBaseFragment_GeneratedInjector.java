/*
 * Declares the single method that receives an AlarmBaseFragment to inject.
 */
package com.calberex.mobiletradingpro.views.alarm;

public interface AlarmBaseFragment_GeneratedInjector {
  void injectAlarmBaseFragment(AlarmBaseFragment alarmBaseFragment);
}
