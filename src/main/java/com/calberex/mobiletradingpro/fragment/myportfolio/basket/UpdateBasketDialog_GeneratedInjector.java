/*
 * Declares the hook that Hilt's component implements to inject an UpdateBasketDialog.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.basket;

public interface UpdateBasketDialog_GeneratedInjector {
  void injectUpdateBasketDialog(UpdateBasketDialog updateBasketDialog);
}
