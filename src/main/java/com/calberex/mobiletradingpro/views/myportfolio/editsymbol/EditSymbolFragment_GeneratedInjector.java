/*
 * Declares one method that injects dependencies into an EditSymbolFragment instance.
 */
package com.calberex.mobiletradingpro.views.myportfolio.editsymbol;

public interface EditSymbolFragment_GeneratedInjector {
  void injectEditSymbolFragment(EditSymbolFragment editSymbolFragment);
}
