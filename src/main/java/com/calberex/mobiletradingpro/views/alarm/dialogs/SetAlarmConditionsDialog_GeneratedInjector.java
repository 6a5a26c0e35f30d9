/*
 * Declares one injection method taking a SetAlarmConditionsDialog instance.
 */
package com.calberex.mobiletradingpro.views.alarm.dialogs;

public interface SetAlarmConditionsDialog_GeneratedInjector {
  void injectSetAlarmConditionsDialog(SetAlarmConditionsDialog setAlarmConditionsDialog);
}
