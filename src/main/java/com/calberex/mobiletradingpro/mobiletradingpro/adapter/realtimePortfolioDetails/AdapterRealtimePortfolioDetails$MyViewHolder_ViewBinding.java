/*
 * Finds each of the holder's ten views by resource id in the source and stores them in its fields,
 * then clears them all on unbind. All lookups run in the constructor, so a layout missing any of
 * these ids fails while the holder is being built rather than when a view is first used. Unbind
 * nulls the holder fields first and its own target last, so it can run only once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolioDetails;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterRealtimePortfolioDetails$MyViewHolder_ViewBinding<T extends AdapterRealtimePortfolioDetails.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterRealtimePortfolioDetails$MyViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup checks that the view exists and has the given type; the quoted field name is
    // used only to label the error.
    target.tvCol1 = finder.findRequiredViewAsType(source, R.id.tv_col_1, "field 'tvCol1'", TextView.class);
    target.tvCol3 = finder.findRequiredViewAsType(source, R.id.tv_col_3, "field 'tvCol3'", TextView.class);
    target.tvCol4 = finder.findRequiredViewAsType(source, R.id.tv_col_4, "field 'tvCol4'", TextView.class);
    target.tvCol5 = finder.findRequiredViewAsType(source, R.id.tv_col_5, "field 'tvCol5'", TextView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view_portfolio, "field 'cardView'", CardView.class);
    target.rippleLayout = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleLayout'", MaterialRippleLayout.class);
    target.swipeItemLayout = finder.findRequiredViewAsType(source, R.id.swipe_item, "field 'swipeItemLayout'", SwipeLayout.class);
    target.relSwipe = finder.findRequiredViewAsType(source, R.id.rel_swipe, "field 'relSwipe'", RelativeLayout.class);
    target.imRemove = finder.findRequiredViewAsType(source, R.id.im_remove, "field 'imRemove'", ImageView.class);
    // vwSide is declared as a plain View, so findRequiredView with no type check is enough.
    target.vwSide = finder.findRequiredView(source, R.id.vw_side, "field 'vwSide'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCol1 = null;
    target.tvCol3 = null;
    target.tvCol4 = null;
    target.tvCol5 = null;
    target.cardView = null;
    target.rippleLayout = null;
    target.swipeItemLayout = null;
    target.relSwipe = null;
    target.imRemove = null;
    target.vwSide = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
