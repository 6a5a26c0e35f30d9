/*
 * Binds the fragment's list and four header views by id from the given source, and nulls them
 * again on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentTopIncrease_ViewBinding<T extends FragmentTopIncrease> implements Unbinder {
  protected T target;

  public FragmentTopIncrease_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the id to be present with the stated view type. The quoted text names
    // the field in the failure message.
    target.rvTopMarket = finder.findRequiredViewAsType(source, R.id.rv_top_market, "field 'rvTopMarket'", RecyclerView.class);
    target.tvSymbol = finder.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvSymbol'", CTextView.class);
    target.tvLastPrice = finder.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvLastPrice'", CTextView.class);
    target.tvClosePrice = finder.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvClosePrice'", CTextView.class);
    target.tvBestBuySell = finder.findRequiredViewAsType(source, R.id.tv_title_4, "field 'tvBestBuySell'", CTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTopMarket = null;
    target.tvSymbol = null;
    target.tvLastPrice = null;
    target.tvClosePrice = null;
    target.tvBestBuySell = null;

    // Clearing target marks this binding as already used.
    this.target = null;
  }
}
