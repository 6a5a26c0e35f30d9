/*
 * Declares one method that injects dependencies into a MakeNewBasketDialog instance.
 */
package com.calberex.mobiletradingpro.views.myportfolio.basket;

public interface MakeNewBasketDialog_GeneratedInjector {
  void injectMakeNewBasketDialog(MakeNewBasketDialog makeNewBasketDialog);
}
