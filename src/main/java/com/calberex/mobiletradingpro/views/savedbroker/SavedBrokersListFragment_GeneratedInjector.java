/*
 * Declares the injection method for a SavedBrokersListFragment.
 */
package com.calberex.mobiletradingpro.views.savedbroker;

public interface SavedBrokersListFragment_GeneratedInjector {
  void injectSavedBrokersListFragment(SavedBrokersListFragment savedBrokersListFragment);
}
