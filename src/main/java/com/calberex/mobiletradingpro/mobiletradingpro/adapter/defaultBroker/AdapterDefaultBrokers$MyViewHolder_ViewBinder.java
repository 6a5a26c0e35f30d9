/*
 * Hands Butter Knife a binder for the broker row holder: bind builds a binding object that fills
 * the holder's view fields from the given source and can later clear them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.defaultBroker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterDefaultBrokers$MyViewHolder_ViewBinder implements ViewBinder<AdapterDefaultBrokers.MyViewHolder> {
  @Override public Unbinder bind(Finder finder, AdapterDefaultBrokers.MyViewHolder target, Object source) {
    return new AdapterDefaultBrokers$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
