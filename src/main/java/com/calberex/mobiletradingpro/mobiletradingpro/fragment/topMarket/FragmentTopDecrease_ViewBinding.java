/*
 * Holds the ButterKnife view bindings for FragmentTopDecrease. The constructor looks up the
 * RecyclerView and four CTextView titles by id in the source and assigns them to the fragment's
 * package-visible fields. findRequiredViewAsType fails if a view is missing or has the wrong type.
 * unbind reverses this once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentTopDecrease_ViewBinding<T extends FragmentTopDecrease> implements Unbinder {
  protected T target;

  public FragmentTopDecrease_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvTopDec = finder.findRequiredViewAsType(source, R.id.rv_top_market, "field 'rvTopDec'", RecyclerView.class);
    target.tvSymbol = finder.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvSymbol'", CTextView.class);
    target.tvLastPrice = finder.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvLastPrice'", CTextView.class);
    target.tvClosePrice = finder.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvClosePrice'", CTextView.class);
    target.tvBestBuySell = finder.findRequiredViewAsType(source, R.id.tv_title_4, "field 'tvBestBuySell'", CTextView.class);
  }

  /**
   * Nulls every bound field and drops the target. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTopDec = null;
    target.tvSymbol = null;
    target.tvLastPrice = null;
    target.tvClosePrice = null;
    target.tvBestBuySell = null;

    this.target = null;
  }
}
