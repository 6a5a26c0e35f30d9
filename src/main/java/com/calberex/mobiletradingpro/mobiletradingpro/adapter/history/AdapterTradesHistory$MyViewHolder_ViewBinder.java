/*
 * Butter Knife hook for the trade-history row holder: bind passes holder, finder and source to a
 * new binding object that looks up and later clears its views.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterTradesHistory$MyViewHolder_ViewBinder implements ViewBinder<AdapterTradesHistory.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterTradesHistory.MyViewHolder target, Object source) {
    return new AdapterTradesHistory$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
