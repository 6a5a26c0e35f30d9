/*
 * Declares one injection method taking an AddEditAlarm instance.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit;

public interface AddEditAlarm_GeneratedInjector {
  void injectAddEditAlarm(AddEditAlarm addEditAlarm);
}
