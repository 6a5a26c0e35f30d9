/*
 * Declares one injection method taking an AlarmTabFragment instance.
 */
package com.calberex.mobiletradingpro.views.alarm;

public interface AlarmTabFragment_GeneratedInjector {
  void injectAlarmTabFragment(AlarmTabFragment alarmTabFragment);
}
