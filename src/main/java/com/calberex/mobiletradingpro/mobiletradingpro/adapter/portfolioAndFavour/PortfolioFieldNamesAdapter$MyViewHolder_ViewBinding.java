/*
 * Sets a portfolio field row holder's text view and checkbox from the source view and nulls them
 * on unbind. The target field records whether the bindings are live, so a second unbind throws.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class PortfolioFieldNamesAdapter$MyViewHolder_ViewBinding<T extends PortfolioFieldNamesAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public PortfolioFieldNamesAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or the view is not of the
    // requested type.
    target.tvFieldName = finder.findRequiredViewAsType(source, R.id.tv_field_name, "field 'tvFieldName'", TextView.class);
    target.cbCheck = finder.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFieldName = null;
    target.cbCheck = null;

    this.target = null;
  }
}
