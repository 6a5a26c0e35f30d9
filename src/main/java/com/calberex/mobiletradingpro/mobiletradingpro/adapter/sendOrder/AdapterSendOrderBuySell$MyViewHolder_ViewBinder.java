/*
 * Supplies the binding that fills a MyViewHolder's view fields from source through the given
 * Finder; the Unbinder it returns clears those fields again.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterSendOrderBuySell$MyViewHolder_ViewBinder implements ViewBinder<AdapterSendOrderBuySell.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterSendOrderBuySell.MyViewHolder target, Object source) {
    return new AdapterSendOrderBuySell$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
