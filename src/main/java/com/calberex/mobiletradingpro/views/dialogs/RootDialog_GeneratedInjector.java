/*
 * Declares the hook that fills a RootDialog's injected members.
 */
package com.calberex.mobiletradingpro.views.dialogs;

public interface RootDialog_GeneratedInjector {
  void injectRootDialog(RootDialog rootDialog);
}
