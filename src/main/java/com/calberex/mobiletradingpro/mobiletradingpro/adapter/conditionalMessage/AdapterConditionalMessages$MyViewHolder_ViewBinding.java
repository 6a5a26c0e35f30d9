/*
 * Connects a conditional-message row holder to its layout. The constructor looks up nine views by
 * id through the Finder and assigns them to the holder's fields, and unbind sets the same fields
 * back to null. The holder is kept between the two calls, and that stored reference decides
 * whether unbind may run.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.conditionalMessage;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterConditionalMessages$MyViewHolder_ViewBinding<T extends AdapterConditionalMessages.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterConditionalMessages$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    // Kept so that unbind can clear the same holder later.
    this.target = target;

    // Each lookup must find a view of the given class; the quoted text names the field for the
    // lookup's error.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValidityDate = finder.findRequiredViewAsType(source, R.id.tv_validity_date, "field 'tvValidityDate'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvShowingType = finder.findRequiredViewAsType(source, R.id.tv_showing_type, "field 'tvShowingType'", TextView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.swipeItemLayout = finder.findRequiredViewAsType(source, R.id.swipe_item_op_order, "field 'swipeItemLayout'", SwipeLayout.class);
    target.linSwipe = finder.findRequiredViewAsType(source, R.id.lin_swipe, "field 'linSwipe'", RelativeLayout.class);
    target.imDelete = finder.findRequiredViewAsType(source, R.id.im_delete, "field 'imDelete'", ImageView.class);
    target.imLoadMore = finder.findRequiredViewAsType(source, R.id.im_arrow_more, "field 'imLoadMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind runs once: after the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvValidityDate = null;
    target.tvStatus = null;
    target.tvShowingType = null;
    target.cardView = null;
    target.swipeItemLayout = null;
    target.linSwipe = null;
    target.imDelete = null;
    target.imLoadMore = null;

    // Dropping the holder reference marks the bindings as cleared for the check above.
    this.target = null;
  }
}
