/*
 * Declares the member-injection entry point for an EditBroker instance.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.editbroker;

public interface EditBroker_GeneratedInjector {
  void injectEditBroker(EditBroker editBroker);
}
