/*
 * Hands ButterKnife a factory for the order-history row holder: bind creates the binding object
 * that fills the holder's view fields and can later clear them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterOrdersHistory$MyViewHolder_ViewBinder implements ViewBinder<AdapterOrdersHistory.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterOrdersHistory.MyViewHolder target, Object source) {
    return new AdapterOrdersHistory$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
