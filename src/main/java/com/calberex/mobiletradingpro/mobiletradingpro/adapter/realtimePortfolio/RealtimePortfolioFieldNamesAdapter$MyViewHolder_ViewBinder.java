/*
 * Butter Knife binder for the field-name row holder, returning a binding that looks up the
 * holder's views in the source.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealtimePortfolioFieldNamesAdapter$MyViewHolder_ViewBinder implements ViewBinder<RealtimePortfolioFieldNamesAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RealtimePortfolioFieldNamesAdapter.MyViewHolder target,
      Object source) {
    return new RealtimePortfolioFieldNamesAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
