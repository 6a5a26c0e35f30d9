/*
 * Builds the binding object that fills a broker-list holder's view fields and later clears them
 * through the returned Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterBrokers$MyViewHolder_ViewBinder implements ViewBinder<AdapterBrokers.MyViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final AdapterBrokers.MyViewHolder target, Object source) {
    return new AdapterBrokers$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
