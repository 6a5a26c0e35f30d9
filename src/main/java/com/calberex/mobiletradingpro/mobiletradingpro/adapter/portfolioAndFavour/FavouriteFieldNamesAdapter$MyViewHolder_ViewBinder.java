/*
 * Lets ButterKnife bind a favourite field row holder: bind passes the holder, finder and source
 * view to a new binding, which fills the views and also acts as the returned Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FavouriteFieldNamesAdapter$MyViewHolder_ViewBinder implements ViewBinder<FavouriteFieldNamesAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FavouriteFieldNamesAdapter.MyViewHolder target, Object source) {
    return new FavouriteFieldNamesAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
