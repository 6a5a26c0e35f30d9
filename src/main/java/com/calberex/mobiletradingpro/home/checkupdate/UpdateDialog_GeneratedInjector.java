/*
 * Declares the single method through which an UpdateDialog receives its injected members.
 */
package com.calberex.mobiletradingpro.home.checkupdate;

public interface UpdateDialog_GeneratedInjector {
  void injectUpdateDialog(UpdateDialog updateDialog);
}
