/*
 * ButterKnife binder for AdapterOpenOrders.MyViewHolder: bind passes its arguments straight to the
 * matching _ViewBinding, whose constructor does the view lookups and which is returned as the
 * Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.openOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterOpenOrders$MyViewHolder_ViewBinder
    implements ViewBinder<AdapterOpenOrders.MyViewHolder> {
  @Override public Unbinder bind(Finder finder, AdapterOpenOrders.MyViewHolder target, Object source) {
    return new AdapterOpenOrders$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
