/*
 * ButterKnife entry point for the change-broker row holder: bind only creates the matching
 * binding, which looks up the views and is returned as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.changeBroker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterChangeBroker$MyViewHolder_ViewBinder implements ViewBinder<AdapterChangeBroker.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterChangeBroker.MyViewHolder target, Object source) {
    return new AdapterChangeBroker$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
