/*
 * Declares the hook that the component uses to inject the fields of a SavedBrokersListFragment.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker;

public interface SavedBrokersListFragment_GeneratedInjector {
  void injectSavedBrokersListFragment(SavedBrokersListFragment savedBrokersListFragment);
}
