/*
 * Fills FragmentTradesHistory's rvTrades and tvNoData from views found in source, and nulls them
 * again on unbind. The constructor does every lookup up front and fails if a required view is
 * missing or has the wrong type.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.history;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentTradesHistory_ViewBinding<T extends FragmentTradesHistory> implements Unbinder {
  protected T target;

  public FragmentTradesHistory_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // rvTrades is looked up under the rv_orders id, so the inflated layout must hold a
    // RecyclerView with that id.
    target.rvTrades = finder.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvTrades'", RecyclerView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", CTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once: it drops target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTrades = null;
    target.tvNoData = null;

    this.target = null;
  }
}
