/*
 * Declares one method that injects dependencies into an UpdateBasketDialog instance.
 */
package com.calberex.mobiletradingpro.views.myportfolio.basket;

public interface UpdateBasketDialog_GeneratedInjector {
  void injectUpdateBasketDialog(UpdateBasketDialog updateBasketDialog);
}
