/*
 * Declares the hook through which the dependency graph injects a RootDialog.
 */
package com.calberex.mobiletradingpro.home;

public interface RootDialog_GeneratedInjector {
  void injectRootDialog(RootDialog rootDialog);
}
