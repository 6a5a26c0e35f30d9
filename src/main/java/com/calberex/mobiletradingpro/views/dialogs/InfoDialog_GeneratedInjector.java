/*
 * Declares the hook that fills an InfoDialog's injected members.
 */
package com.calberex.mobiletradingpro.views.dialogs;

public interface InfoDialog_GeneratedInjector {
  void injectInfoDialog(InfoDialog infoDialog);
}
