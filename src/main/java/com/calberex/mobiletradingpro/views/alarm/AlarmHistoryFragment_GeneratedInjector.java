/*
 * Declares one injection method taking an AlarmHistoryFragment instance.
 */
package com.calberex.mobiletradingpro.views.alarm;

public interface AlarmHistoryFragment_GeneratedInjector {
  void injectAlarmHistoryFragment(AlarmHistoryFragment alarmHistoryFragment);
}
