/*
 * Fills and clears the view fields of an AdapterChangeBroker.MyViewHolder. The constructor looks
 * up thirteen views in the source by resource id and stores them on the holder, each one required
 * and cast to its field's type. unbind later nulls those same fields and drops the holder
 * reference. Construction must come first, and unbind may run only once: a second call finds
 * target null and throws.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.changeBroker;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterChangeBroker$MyViewHolder_ViewBinding<T extends AdapterChangeBroker.MyViewHolder> implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, and that null also marks the binding as
   * already cleared.
   */
  protected T target;

  public AdapterChangeBroker$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field description only goes into the error raised when a view is missing or of
    // another type, so a layout change that drops or retypes one of these ids makes binding fail
    // at once.
    target.tvSymbol = finder.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvReqDate = finder.findRequiredViewAsType(source, R.id.tv_req_date, "field 'tvReqDate'", TextView.class);
    target.tvReqSource = finder.findRequiredViewAsType(source, R.id.tv_req_source, "field 'tvReqSource'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.linImArrowMore = finder.findRequiredViewAsType(source, R.id.lin_im_arrow_more, "field 'linImArrowMore'", LinearLayout.class);
    target.imArrowMore = finder.findRequiredViewAsType(source, R.id.im_arrow_more, "field 'imArrowMore'", ImageView.class);
    target.relDetail = finder.findRequiredViewAsType(source, R.id.rel_detail, "field 'relDetail'", RelativeLayout.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDesc'", TextView.class);
    target.swipeItemLayout = finder.findRequiredViewAsType(source, R.id.swipe_item, "field 'swipeItemLayout'", SwipeLayout.class);
    target.relSwipe = finder.findRequiredViewAsType(source, R.id.rel_swipe, "field 'relSwipe'", RelativeLayout.class);
    target.rippleLayout = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleLayout'", MaterialRippleLayout.class);
    target.imDelete = finder.findRequiredViewAsType(source, R.id.im_delete, "field 'imDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSymbol = null;
    target.tvReqDate = null;
    target.tvReqSource = null;
    target.tvStatus = null;
    target.cardView = null;
    target.linImArrowMore = null;
    target.imArrowMore = null;
    target.relDetail = null;
    target.tvDesc = null;
    target.swipeItemLayout = null;
    target.relSwipe = null;
    target.rippleLayout = null;
    target.imDelete = null;

    this.target = null;
  }
}
