/*
 * Gives the binder lookup an entry point for the symbol row holder: bind passes the finder, holder
 * and source to a new binding object and returns that object as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterSendOrderSymbols$MyViewHolder_ViewBinder implements ViewBinder<AdapterSendOrderSymbols.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterSendOrderSymbols.MyViewHolder target,
      Object source) {
    return new AdapterSendOrderSymbols$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
