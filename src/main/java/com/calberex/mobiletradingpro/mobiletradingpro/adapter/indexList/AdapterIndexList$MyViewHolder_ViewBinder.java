/*
 * Builds the binding object that looks up the index-list row views for a holder and fills its
 * fields; the returned Unbinder clears them again later.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.indexList;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterIndexList$MyViewHolder_ViewBinder implements ViewBinder<AdapterIndexList.MyViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final AdapterIndexList.MyViewHolder target, Object source) {
    return new AdapterIndexList$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
