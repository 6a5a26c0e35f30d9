/*
 * Tells ButterKnife how to bind an AdapterAccountReport.MyViewHolder, by returning a binding that
 * fills the holder's views from the given source.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.accountReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterAccountReport$MyViewHolder_ViewBinder implements ViewBinder<AdapterAccountReport.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterAccountReport.MyViewHolder target, Object source) {
    return new AdapterAccountReport$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
