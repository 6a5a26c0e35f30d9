/*
 * Supplies the ButterKnife ViewBinder for the favourites row holder. Its bind method creates the
 * binding object, which finds the holder's views in the given source and assigns them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterFavourites$MyViewHolder_ViewBinder implements ViewBinder<AdapterFavourites.MyViewHolder> {
  @Override public Unbinder bind(Finder finder, AdapterFavourites.MyViewHolder target,
      Object source) {
    return new AdapterFavourites$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
