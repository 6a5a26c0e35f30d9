/*
 * Connects the fingerprint row holder to its view lookups: bind passes the finder, holder and
 * source to a new binding, which fills the holder and acts as its Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.userFingerPrintInfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterUserFinInfo$MyViewHolder_ViewBinder
  implements ViewBinder<AdapterUserFinInfo.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterUserFinInfo.MyViewHolder target, Object source) {
    return new AdapterUserFinInfo$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
