/*
 * Gives the binder lookup an entry point for the financial provider row holder: bind passes the
 * finder, holder and source to a new binding object and returns that object as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterFinancialProvider$MyViewHolder_ViewBinder implements ViewBinder<AdapterFinancialProvider.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterFinancialProvider.MyViewHolder target,
      Object source) {
    return new AdapterFinancialProvider$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
