/*
 * Looks up each view of an open-order row by resource id and stores it in the matching field of an
 * AdapterOpenOrders.MyViewHolder, then clears those fields again on unbind. The constructor does
 * all of the binding at once, and the object it creates is the handle used to undo it. Each id
 * here matches the @BindView annotation on the same field in the holder, so the two have to be
 * changed together.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.openOrder;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterOpenOrders$MyViewHolder_ViewBinding<T extends AdapterOpenOrders.MyViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is a required one: if an id is absent from source, the quoted field name
   * identifies the failing binding, so a layout without any of these ids cannot be bound.
   */
  public AdapterOpenOrders$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvOrderRow = finder.findRequiredViewAsType(source, R.id.tv_value_1, "field 'tvOrderRow'", TextView.class);
    target.tvSym = finder.findRequiredViewAsType(source, R.id.tv_value_2, "field 'tvSym'", TextView.class);
    target.tvDoneVol = finder.findRequiredViewAsType(source, R.id.tv_value_3, "field 'tvDoneVol'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_value_4, "field 'tvPrice'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_value_6, "field 'tvStatus'", TextView.class);
    target.tvRemainedVol = finder.findRequiredViewAsType(source, R.id.tv_value_7, "field 'tvRemainedVol'", TextView.class);
    // vwSide is fetched as a plain View with no type check, because only its background colour is
    // set.
    target.vwSide = finder.findRequiredView(source, R.id.vw_side, "field 'vwSide'");
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view_orders_history, "field 'cardView'", CardView.class);
    target.rippleLayout = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleLayout'", MaterialRippleLayout.class);
    target.swipeItemLayout = finder.findRequiredViewAsType(source, R.id.swipe_item_op_order, "field 'swipeItemLayout'", SwipeLayout.class);
    target.linSwipe = finder.findRequiredViewAsType(source, R.id.lin_swipe, "field 'linSwipe'", RelativeLayout.class);
    target.imDelete = finder.findRequiredViewAsType(source, R.id.im_delete, "field 'imDelete'", ImageView.class);
    target.imEdit = finder.findRequiredViewAsType(source, R.id.im_edit, "field 'imEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderRow = null;
    target.tvSym = null;
    target.tvDoneVol = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.tvRemainedVol = null;
    target.vwSide = null;
    target.cardView = null;
    target.rippleLayout = null;
    target.swipeItemLayout = null;
    target.linSwipe = null;
    target.imDelete = null;
    target.imEdit = null;

    this.target = null;
  }
}
