/*
 * Looks up each view of an account report row by id in the source and stores it in the matching
 * MyViewHolder field; unbind later clears those fields and drops the holder reference. The
 * constructor does all the binding, so the holder is usable as soon as it returns, and unbind may
 * succeed only once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.accountReport;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterAccountReport$MyViewHolder_ViewBinding<T extends AdapterAccountReport.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterAccountReport$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here,
    // and the string names the field in that error.
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDeptor = finder.findRequiredViewAsType(source, R.id.tv_deptor, "field 'tvDeptor'", TextView.class);
    target.tvCreditor = finder.findRequiredViewAsType(source, R.id.tv_creditor, "field 'tvCreditor'", TextView.class);
    target.tvTotalBalance = finder.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tvTotalBalance'", TextView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.linImArrowMore = finder.findRequiredViewAsType(source, R.id.lin_im_arrow_more, "field 'linImArrowMore'", LinearLayout.class);
    target.imArrowMore = finder.findRequiredViewAsType(source, R.id.im_arrow_more, "field 'imArrowMore'", ImageView.class);
    target.relDetail = finder.findRequiredViewAsType(source, R.id.rel_detail, "field 'relDetail'", RelativeLayout.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDesc'", TextView.class);
    target.rippleLayout = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleLayout'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvDeptor = null;
    target.tvCreditor = null;
    target.tvTotalBalance = null;
    target.cardView = null;
    target.linImArrowMore = null;
    target.imArrowMore = null;
    target.relDetail = null;
    target.tvDesc = null;
    target.rippleLayout = null;

    // Clearing target after the fields is what makes any later unbind call throw.
    this.target = null;
  }
}
