/*
 * Builds the binding for a top-decrease-market row holder, so one bind call fills the holder's
 * view fields and returns the Unbinder that later clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.topMarket;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterTopDecreaseMarket$MyViewHolder_ViewBinder implements ViewBinder<AdapterTopDecreaseMarket.MyViewHolder> {
  @Override public Unbinder bind(Finder finder, AdapterTopDecreaseMarket.MyViewHolder target,
      Object source) {
    return new AdapterTopDecreaseMarket$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
