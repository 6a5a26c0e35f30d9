/*
 * Declares one method that injects dependencies into an AddSymbolFragment instance.
 */
package com.calberex.mobiletradingpro.views.myportfolio.addsymbol;

public interface AddSymbolFragment_GeneratedInjector {
  void injectAddSymbolFragment(AddSymbolFragment addSymbolFragment);
}
