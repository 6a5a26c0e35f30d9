/*
 * Binds the views of the real/legal trades layout to the view fields of a FragmentRealLegalTrades
 * instance, and clears them again. The constructor looks up each view by resource id through the
 * Butter Knife Finder and stores it in the target's field. unbind sets the same fields to null and
 * drops the target, so each binding can be unbound only once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.RealLegalRangeBar;

public class FragmentRealLegalTrades_ViewBinding<T extends FragmentRealLegalTrades> implements Unbinder {
  protected T target;

  public FragmentRealLegalTrades_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view is not of the given class. The layout must therefore contain every one of
    // these ids with a matching view type.
    target.tvRealLegalException = finder.findRequiredViewAsType(source, R.id.tv_real_legal_exception, "field 'tvRealLegalException'", CTextView.class);
    target.relRealLegal = finder.findRequiredViewAsType(source, R.id.rel_real_legal, "field 'relRealLegal'", RelativeLayout.class);
    target.buyRangeBar = finder.findRequiredViewAsType(source, R.id.buy_range, "field 'buyRangeBar'", RealLegalRangeBar.class);
    target.sellRangeBar = finder.findRequiredViewAsType(source, R.id.sell_range, "field 'sellRangeBar'", RealLegalRangeBar.class);
    target.tvValueLegalBuy = finder.findRequiredViewAsType(source, R.id.tv_value_legal_buy, "field 'tvValueLegalBuy'", CTextView.class);
    target.tvValueRealBuy = finder.findRequiredViewAsType(source, R.id.tv_value_real_buy, "field 'tvValueRealBuy'", CTextView.class);
    target.tvValueRealSell = finder.findRequiredViewAsType(source, R.id.tv_value_real_sell, "field 'tvValueRealSell'", CTextView.class);
    target.tvValueLegalSell = finder.findRequiredViewAsType(source, R.id.tv_value_legal_sell, "field 'tvValueLegalSell'", CTextView.class);
    target.tvBuyCount = finder.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", CTextView.class);
    target.tvSellCount = finder.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tvSellCount'", CTextView.class);
    target.loadingView = finder.findRequiredViewAsType(source, R.id.loading_view_background, "field 'loadingView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so bindings are single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRealLegalException = null;
    target.relRealLegal = null;
    target.buyRangeBar = null;
    target.sellRangeBar = null;
    target.tvValueLegalBuy = null;
    target.tvValueRealBuy = null;
    target.tvValueRealSell = null;
    target.tvValueLegalSell = null;
    target.tvBuyCount = null;
    target.tvSellCount = null;
    target.loadingView = null;

    // Dropping the reference lets the fragment be collected even if this Unbinder is still held.
    this.target = null;
  }
}
