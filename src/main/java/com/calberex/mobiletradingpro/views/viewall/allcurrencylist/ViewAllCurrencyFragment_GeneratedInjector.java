/*
 * Declares one method that takes a ViewAllCurrencyFragment and injects its dependencies.
 */
package com.calberex.mobiletradingpro.views.viewall.allcurrencylist;

public interface ViewAllCurrencyFragment_GeneratedInjector {
  void injectViewAllCurrencyFragment(
      ViewAllCurrencyFragment viewAllCurrencyFragment);
}
