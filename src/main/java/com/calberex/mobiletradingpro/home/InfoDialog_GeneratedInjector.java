/*
 * Declares the hook through which the dependency graph injects an InfoDialog.
 */
package com.calberex.mobiletradingpro.home;

public interface InfoDialog_GeneratedInjector {
  void injectInfoDialog(InfoDialog infoDialog);
}
