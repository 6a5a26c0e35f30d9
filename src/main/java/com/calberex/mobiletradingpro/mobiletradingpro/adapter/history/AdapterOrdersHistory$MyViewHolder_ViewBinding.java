/*
 * Connects an order-history row holder to the views of its inflated layout and later disconnects
 * them. The constructor looks up each view by id in the source through the Finder and stores it in
 * the matching holder field, casting to the expected widget type where one is given. unbind nulls
 * every one of those fields and then drops the holder reference. The two must run in that order,
 * and unbind works only once per binding.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.history;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterOrdersHistory$MyViewHolder_ViewBinding<T extends AdapterOrdersHistory.MyViewHolder> implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * These are required lookups, so a layout missing any of these ids, or holding a view of the
   * wrong type, fails here with the quoted field name in the message instead of leaving a null
   * field for onBindViewHolder to trip on.
   */
  public AdapterOrdersHistory$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvValueAccountType = finder.findRequiredViewAsType(source, R.id.tv_value_account_type, "field 'tvValueAccountType'", TextView.class);
    target.tvValueVolume = finder.findRequiredViewAsType(source, R.id.tv_value_volume, "field 'tvValueVolume'", TextView.class);
    target.tvValueExpireDate = finder.findRequiredViewAsType(source, R.id.tv_value_expire_date, "field 'tvValueExpireDate'", TextView.class);
    target.tvOrderDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvOrderDate'", TextView.class);
    target.tvSymbol = finder.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view_orders_history, "field 'cardView'", CardView.class);
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.linDetailValue = finder.findRequiredViewAsType(source, R.id.lin_detail_value, "field 'linDetailValue'", LinearLayout.class);
    target.linDetailTitle = finder.findRequiredViewAsType(source, R.id.lin_detail_title, "field 'linDetailTitle'", LinearLayout.class);
    target.linImArrowMore = finder.findRequiredViewAsType(source, R.id.lin_im_arrow_more, "field 'linImArrowMore'", LinearLayout.class);
    // The two side strips are only recolored, so they are fetched as plain View without a cast.
    target.vwSide = finder.findRequiredView(source, R.id.vw_side, "field 'vwSide'");
    target.vwSideDetail = finder.findRequiredView(source, R.id.vw_side_detail, "field 'vwSideDetail'");
    target.imArrowMore = finder.findRequiredViewAsType(source, R.id.im_arrow_more, "field 'imArrowMore'", ImageView.class);
    target.relDetail = finder.findRequiredViewAsType(source, R.id.rel_detail, "field 'relDetail'", RelativeLayout.class);
    target.rippleLayout = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleLayout'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvValueAccountType = null;
    target.tvValueVolume = null;
    target.tvValueExpireDate = null;
    target.tvOrderDate = null;
    target.tvSymbol = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.cardView = null;
    target.lin = null;
    target.linDetailValue = null;
    target.linDetailTitle = null;
    target.linImArrowMore = null;
    target.vwSide = null;
    target.vwSideDetail = null;
    target.imArrowMore = null;
    target.relDetail = null;
    target.rippleLayout = null;

    // Clearing the reference last stops this binding from holding the holder and makes the check
    // above catch a repeated call.
    this.target = null;
  }
}
