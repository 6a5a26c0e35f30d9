/*
 * Fills the view fields of an AdapterRealtimePortfolio.MyViewHolder and clears them again. The
 * constructor looks up ten views by id through the Finder and writes them straight into the
 * holder. unbind nulls the same ten fields and then drops its target reference, so each binding
 * can be unbound only once. tvCol5 to tvCol7 are not handled here.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterRealtimePortfolio$MyViewHolder_ViewBinding<T extends AdapterRealtimePortfolio.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterRealtimePortfolio$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type. Every row
    // layout used with this holder must therefore contain all ten ids. The quoted field name
    // labels that failure.
    target.tvCol1 = finder.findRequiredViewAsType(source, R.id.tv_col_1, "field 'tvCol1'", TextView.class);
    target.tvCol2 = finder.findRequiredViewAsType(source, R.id.tv_col_2, "field 'tvCol2'", TextView.class);
    target.tvCol3 = finder.findRequiredViewAsType(source, R.id.tv_col_3, "field 'tvCol3'", TextView.class);
    target.tvCol4 = finder.findRequiredViewAsType(source, R.id.tv_col_4, "field 'tvCol4'", TextView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view_portfolio, "field 'cardView'", CardView.class);
    target.swipeItemLayout = finder.findRequiredViewAsType(source, R.id.swipe_item, "field 'swipeItemLayout'", SwipeLayout.class);
    target.relSwipe = finder.findRequiredViewAsType(source, R.id.rel_swipe, "field 'relSwipe'", RelativeLayout.class);
    target.rippleLayout = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleLayout'", MaterialRippleLayout.class);
    target.imSendOrder = finder.findRequiredViewAsType(source, R.id.im_send_order, "field 'imSendOrder'", ImageView.class);
    target.imDetails = finder.findRequiredViewAsType(source, R.id.im_details, "field 'imDetails'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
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
    target.imDetails = null;

    this.target = null;
  }
}
