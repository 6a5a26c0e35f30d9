/*
 * Declares one method that takes a ViewAllCryptoFragment and injects its dependencies.
 */
package com.calberex.mobiletradingpro.views.viewall.allcryptolist;

public interface ViewAllCryptoFragment_GeneratedInjector {
  void injectViewAllCryptoFragment(ViewAllCryptoFragment viewAllCryptoFragment);
}
