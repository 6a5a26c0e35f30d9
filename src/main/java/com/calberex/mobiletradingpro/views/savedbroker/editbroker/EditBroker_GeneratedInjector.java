/*
 * Declares the method that injects members into an EditBroker.
 */
package com.calberex.mobiletradingpro.views.savedbroker.editbroker;

public interface EditBroker_GeneratedInjector {
  void injectEditBroker(EditBroker editBroker);
}
