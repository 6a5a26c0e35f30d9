/*
 * Fills the field-name row holder's text and checkbox from the source by resource id, and clears
 * them on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class RealtimePortfolioFieldNamesAdapter$MyViewHolder_ViewBinding<T extends RealtimePortfolioFieldNamesAdapter.MyViewHolder>
    implements Unbinder {
  protected T target;

  public RealtimePortfolioFieldNamesAdapter$MyViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup is required: a missing view or wrong type fails here, with the field name in the
    // message.
    target.tvFieldName = finder.findRequiredViewAsType(source, R.id.tv_field_name, "field 'tvFieldName'", TextView.class);
    target.cbCheck = finder.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFieldName = null;
    target.cbCheck = null;

    this.target = null;
  }
}
