/*
 * Declares the method that injects members into an AddBroker.
 */
package com.calberex.mobiletradingpro.views.savedbroker.addbroker;

public interface AddBroker_GeneratedInjector {
  void injectAddBroker(AddBroker addBroker);
}
