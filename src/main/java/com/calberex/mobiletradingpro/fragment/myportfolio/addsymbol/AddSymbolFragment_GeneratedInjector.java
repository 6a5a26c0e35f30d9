/*
 * Declares the hook that Hilt's component implements to inject an AddSymbolFragment.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.addsymbol;

public interface AddSymbolFragment_GeneratedInjector {
  void injectAddSymbolFragment(AddSymbolFragment addSymbolFragment);
}
