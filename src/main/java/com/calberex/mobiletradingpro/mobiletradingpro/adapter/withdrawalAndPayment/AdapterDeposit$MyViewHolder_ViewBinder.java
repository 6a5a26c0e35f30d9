/*
 * Connects the deposit row holder to its view lookups: bind passes the finder, holder and source
 * to a new binding, which fills the holder and acts as its Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.withdrawalAndPayment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterDeposit$MyViewHolder_ViewBinder
  implements ViewBinder<AdapterDeposit.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterDeposit.MyViewHolder target, Object source) {
    return new AdapterDeposit$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
