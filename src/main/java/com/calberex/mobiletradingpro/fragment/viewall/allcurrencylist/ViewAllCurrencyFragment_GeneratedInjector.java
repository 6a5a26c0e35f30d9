/*
 * Declares the hook through which the dependency graph injects a ViewAllCurrencyFragment.
 */
package com.calberex.mobiletradingpro.fragment.viewall.allcurrencylist;

public interface ViewAllCurrencyFragment_GeneratedInjector {
  void injectViewAllCurrencyFragment(ViewAllCurrencyFragment viewAllCurrencyFragment);
}
