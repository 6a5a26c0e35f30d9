/*
 * Fills the fragment's three CTextView fields from the source by id. findRequiredViewAsType fails
 * with the given field description when a view is missing or of the wrong type. unbind sets the
 * fields back to null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentMarketActivity_ViewBinding<T extends FragmentMarketActivity> implements Unbinder {
  protected T target;

  public FragmentMarketActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTradeCount = finder.findRequiredViewAsType(source, R.id.tv_trade_count, "field 'tvTradeCount'", CTextView.class);
    target.tvTradeValue = finder.findRequiredViewAsType(source, R.id.tv_trade_values, "field 'tvTradeValue'", CTextView.class);
    target.tvTradeVolume = finder.findRequiredViewAsType(source, R.id.tv_trade_volume, "field 'tvTradeVolume'", CTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTradeCount = null;
    target.tvTradeValue = null;
    target.tvTradeVolume = null;

    this.target = null;
  }
}
