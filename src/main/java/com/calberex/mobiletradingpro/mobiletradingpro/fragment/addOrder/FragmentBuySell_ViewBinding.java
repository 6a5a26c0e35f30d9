/*
 * Sets and clears FragmentBuySell's three bound views: the constructor finds each id in source
 * through Finder, and unbind nulls those fields and lets go of the target.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentBuySell_ViewBinding<T extends FragmentBuySell> implements Unbinder {
  protected T target;

  public FragmentBuySell_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.loadingView = finder.findRequiredViewAsType(source, R.id.loading_view_background, "field 'loadingView'", LinearLayout.class);
    target.rvBuySell = finder.findRequiredViewAsType(source, R.id.rv_buy_sell, "field 'rvBuySell'", RecyclerView.class);
    target.tvSymbolsException = finder.findRequiredViewAsType(source, R.id.tv_symbols_exception, "field 'tvSymbolsException'", CTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingView = null;
    target.rvBuySell = null;
    target.tvSymbolsException = null;

    this.target = null;
  }
}
