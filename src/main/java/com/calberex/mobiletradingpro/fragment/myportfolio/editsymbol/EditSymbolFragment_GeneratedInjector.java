/*
 * Declares the hook that Hilt's component implements to inject an EditSymbolFragment.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.editsymbol;

public interface EditSymbolFragment_GeneratedInjector {
  void injectEditSymbolFragment(EditSymbolFragment editSymbolFragment);
}
