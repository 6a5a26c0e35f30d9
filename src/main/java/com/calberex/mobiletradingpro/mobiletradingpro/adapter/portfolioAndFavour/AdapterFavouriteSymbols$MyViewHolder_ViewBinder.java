/*
 * Builds the view binding for a favourite-symbol row holder when ButterKnife binds it. It hands
 * the target, finder and source directly to the binding's constructor.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterFavouriteSymbols$MyViewHolder_ViewBinder implements ViewBinder<AdapterFavouriteSymbols.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterFavouriteSymbols.MyViewHolder target, Object source) {
    return new AdapterFavouriteSymbols$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
