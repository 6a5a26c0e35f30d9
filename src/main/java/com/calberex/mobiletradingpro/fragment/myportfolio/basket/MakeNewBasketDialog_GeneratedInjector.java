/*
 * Declares the hook that Hilt's component implements to inject a MakeNewBasketDialog.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.basket;

public interface MakeNewBasketDialog_GeneratedInjector {
  void injectMakeNewBasketDialog(MakeNewBasketDialog makeNewBasketDialog);
}
