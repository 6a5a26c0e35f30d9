/*
 * Declares one injection method taking an AlarmConditionsDialog instance.
 */
package com.calberex.mobiletradingpro.views.alarm.dialogs;

public interface AlarmConditionsDialog_GeneratedInjector {
  void injectAlarmConditionsDialog(AlarmConditionsDialog alarmConditionsDialog);
}
