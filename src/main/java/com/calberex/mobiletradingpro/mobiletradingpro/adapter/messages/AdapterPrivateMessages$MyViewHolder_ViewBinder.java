/*
 * Gives ButterKnife a binder for AdapterPrivateMessages rows; bind only builds the matching view
 * binding, which does the lookups and serves as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.messages;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterPrivateMessages$MyViewHolder_ViewBinder implements ViewBinder<AdapterPrivateMessages.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final AdapterPrivateMessages.MyViewHolder target, Object source) {
    return new AdapterPrivateMessages$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
