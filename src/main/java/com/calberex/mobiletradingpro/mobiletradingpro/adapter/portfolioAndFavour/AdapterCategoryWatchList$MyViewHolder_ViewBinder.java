/*
 * Builds the view binding for a watch-list category row holder when ButterKnife binds it. It
 * passes the target, finder and source straight to the binding's constructor.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterCategoryWatchList$MyViewHolder_ViewBinder implements ViewBinder<AdapterCategoryWatchList.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterCategoryWatchList.MyViewHolder target, Object source) {
    return new AdapterCategoryWatchList$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
