/*
 * Declares one method that takes a LogOutPromptDialog so its dependencies can be set on it.
 */
package com.calberex.mobiletradingpro.views.userprofile;

public interface LogOutPromptDialog_GeneratedInjector {
  void injectLogOutPromptDialog(LogOutPromptDialog logOutPromptDialog);
}
