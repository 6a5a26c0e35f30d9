/*
 * Lets ButterKnife bind a portfolio field row holder: bind hands the holder, finder and source
 * view to a new binding, which looks up the views and is returned as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PortfolioFieldNamesAdapter$MyViewHolder_ViewBinder implements ViewBinder<PortfolioFieldNamesAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PortfolioFieldNamesAdapter.MyViewHolder target, Object source) {
    return new PortfolioFieldNamesAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
