/*
 * Declares the hook that fills a HelpDialog's injected members.
 */
package com.calberex.mobiletradingpro.views.dialogs;

public interface HelpDialog_GeneratedInjector {
  void injectHelpDialog(HelpDialog helpDialog);
}
