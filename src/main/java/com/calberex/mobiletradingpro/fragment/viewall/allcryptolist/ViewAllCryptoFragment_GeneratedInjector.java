/*
 * Declares the hook through which the dependency graph injects a ViewAllCryptoFragment.
 */
package com.calberex.mobiletradingpro.fragment.viewall.allcryptolist;

public interface ViewAllCryptoFragment_GeneratedInjector {
  void injectViewAllCryptoFragment(ViewAllCryptoFragment viewAllCryptoFragment);
}
