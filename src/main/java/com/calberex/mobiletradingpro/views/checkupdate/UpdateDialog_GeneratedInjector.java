/*
 * Declares the hook that fills an UpdateDialog's injected members.
 */
package com.calberex.mobiletradingpro.views.checkupdate;

public interface UpdateDialog_GeneratedInjector {
  void injectUpdateDialog(UpdateDialog updateDialog);
}
