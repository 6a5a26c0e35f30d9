/*
 * Gives ButterKnife a binder for AdapterTopIncreaseMarket.MyViewHolder: each bind call passes the
 * holder, finder and source to a new binding object, which fills the holder's view fields and is
 * returned as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.topMarket;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterTopIncreaseMarket$MyViewHolder_ViewBinder implements ViewBinder<AdapterTopIncreaseMarket.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterTopIncreaseMarket.MyViewHolder target, Object source) {
    return new AdapterTopIncreaseMarket$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
