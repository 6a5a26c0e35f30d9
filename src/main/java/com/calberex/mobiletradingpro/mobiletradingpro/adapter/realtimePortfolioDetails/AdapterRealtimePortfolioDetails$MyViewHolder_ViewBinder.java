/*
 * Connects the view holder to ButterKnife's binding step: bind passes the finder, holder and
 * source to the binding class, whose constructor does every view lookup and whose object later
 * undoes them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolioDetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterRealtimePortfolioDetails$MyViewHolder_ViewBinder implements ViewBinder<AdapterRealtimePortfolioDetails.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterRealtimePortfolioDetails.MyViewHolder target,
      Object source) {
    // A new binding object is created on each call, and it is what the caller later unbinds.
    return new AdapterRealtimePortfolioDetails$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
