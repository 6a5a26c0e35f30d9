/*
 * ButterKnife binder for one portfolio row holder: it passes the holder and its view source to a
 * new binding, which does the lookups and later releases them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterPortfolio$MyViewHolder_ViewBinder implements ViewBinder<AdapterPortfolio.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterPortfolio.MyViewHolder target, Object source) {
    return new AdapterPortfolio$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
