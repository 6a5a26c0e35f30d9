/*
 * Declares the hook that the component uses to inject the fields of an AddBroker.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.addbroker;

public interface AddBroker_GeneratedInjector {
  void injectAddBroker(AddBroker addBroker);
}
