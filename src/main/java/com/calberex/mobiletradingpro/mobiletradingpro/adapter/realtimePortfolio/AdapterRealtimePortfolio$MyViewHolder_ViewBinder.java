/*
 * Tells ButterKnife how to bind a MyViewHolder. bind returns a new ViewBinding, which fills the
 * holder's views from the source and later clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterRealtimePortfolio$MyViewHolder_ViewBinder implements ViewBinder<AdapterRealtimePortfolio.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterRealtimePortfolio.MyViewHolder target, Object source) {
    return new AdapterRealtimePortfolio$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
