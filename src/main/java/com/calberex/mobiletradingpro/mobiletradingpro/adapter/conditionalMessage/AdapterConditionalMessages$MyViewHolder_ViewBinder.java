/*
 * Creates the binding for a conditional-message row holder. bind passes the holder, the finder and
 * the source to AdapterConditionalMessages$MyViewHolder_ViewBinding, whose constructor fills the
 * holder's views, and returns that object as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.conditionalMessage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterConditionalMessages$MyViewHolder_ViewBinder implements ViewBinder<AdapterConditionalMessages.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterConditionalMessages.MyViewHolder target, Object source) {
    return new AdapterConditionalMessages$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
