/*
 * Declares the hook that fills a ShowImageDialog's injected members.
 */
package com.calberex.mobiletradingpro.views.channel;

public interface ShowImageDialog_GeneratedInjector {
  void injectShowImageDialog(ShowImageDialog showImageDialog);
}
