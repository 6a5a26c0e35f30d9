/*
 * Binds the date and time CButton views of a FragmentAddSymbolRealTimePortfolio into the
 * fragment's fields by resource id, and sets both fields back to null on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CButton;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentAddSymbolRealTimePortfolio_ViewBinding<T extends FragmentAddSymbolRealTimePortfolio> implements Unbinder {
  protected T target;

  public FragmentAddSymbolRealTimePortfolio_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btValueDate = finder.findRequiredViewAsType(source, R.id.bt_value_date, "field 'btValueDate'", CButton.class);
    target.btValueTime = finder.findRequiredViewAsType(source, R.id.bt_value_time, "field 'btValueTime'", CButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once unbind has run, target is null, so any second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btValueDate = null;
    target.btValueTime = null;

    this.target = null;
  }
}
