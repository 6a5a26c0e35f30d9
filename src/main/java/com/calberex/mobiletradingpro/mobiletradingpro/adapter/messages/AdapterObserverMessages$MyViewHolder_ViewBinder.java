/*
 * Gives ButterKnife a binder for AdapterObserverMessages rows: bind passes the holder, finder and
 * source to a new view binding, which does the view lookups and is returned as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.messages;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterObserverMessages$MyViewHolder_ViewBinder implements ViewBinder<AdapterObserverMessages.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final AdapterObserverMessages.MyViewHolder target, Object source) {
    return new AdapterObserverMessages$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
