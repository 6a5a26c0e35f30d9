/*
 * Fills the view fields of an AdapterTopIncreaseMarket.MyViewHolder from its item layout, and
 * clears them again. The constructor looks up every field at once through the Finder, so the
 * holder is fully wired before any use. unbind reverses this and may run only once per binding.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.topMarket;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterTopIncreaseMarket$MyViewHolder_ViewBinding<T extends AdapterTopIncreaseMarket.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterTopIncreaseMarket$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.tvCol1 = finder.findRequiredViewAsType(source, R.id.tv_col_1, "field 'tvCol1'", TextView.class);
    target.tvCol2 = finder.findRequiredViewAsType(source, R.id.tv_col_2, "field 'tvCol2'", TextView.class);
    target.tvCol3 = finder.findRequiredViewAsType(source, R.id.tv_col_3, "field 'tvCol3'", TextView.class);
    target.tvCol4 = finder.findRequiredViewAsType(source, R.id.tv_col_4, "field 'tvCol4'", TextView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view_top_market, "field 'cardView'", CardView.class);
    target.swipeItemLayout = finder.findRequiredViewAsType(source, R.id.swipe_item, "field 'swipeItemLayout'", SwipeLayout.class);
    target.relSwipe = finder.findRequiredViewAsType(source, R.id.rel_swipe, "field 'relSwipe'", RelativeLayout.class);
    target.rippleLayout = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleLayout'", MaterialRippleLayout.class);
    target.imSendOrder = finder.findRequiredViewAsType(source, R.id.im_send_order, "field 'imSendOrder'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCol1 = null;
    target.tvCol2 = null;
    target.tvCol3 = null;
    target.tvCol4 = null;
    target.cardView = null;
    target.swipeItemLayout = null;
    target.relSwipe = null;
    target.rippleLayout = null;
    target.imSendOrder = null;

    // Dropping the holder reference marks this binding as used up, which is what the check above
    // tests.
    this.target = null;
  }
}
