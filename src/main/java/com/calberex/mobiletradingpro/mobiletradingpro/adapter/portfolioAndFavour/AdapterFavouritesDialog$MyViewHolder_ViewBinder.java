/*
 * Builds the view binding for a favourites-dialog row holder when ButterKnife binds it. It
 * forwards the target, finder and source to the binding's constructor unchanged.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterFavouritesDialog$MyViewHolder_ViewBinder implements ViewBinder<AdapterFavouritesDialog.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterFavouritesDialog.MyViewHolder target, Object source) {
    return new AdapterFavouritesDialog$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
