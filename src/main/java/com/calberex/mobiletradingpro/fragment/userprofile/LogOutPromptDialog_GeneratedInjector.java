/*
 * Declares the hook through which the dependency graph injects a LogOutPromptDialog.
 */
package com.calberex.mobiletradingpro.fragment.userprofile;

public interface LogOutPromptDialog_GeneratedInjector {
  void injectLogOutPromptDialog(LogOutPromptDialog logOutPromptDialog);
}
