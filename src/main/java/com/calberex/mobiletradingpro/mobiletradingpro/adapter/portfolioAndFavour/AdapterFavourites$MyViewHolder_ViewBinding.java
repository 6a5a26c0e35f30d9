/*
 * Binds the favourites row holder's seven annotated views by resource id and releases them again.
 * The constructor looks up each view in source through the Finder, which requires the view to
 * exist and to have the given type. unbind then nulls the same fields and drops the target.
 * Columns 5 to 7 are not handled here, because the holder looks them up itself and only in
 * landscape.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import android.support.v7.widget.CardView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterFavourites$MyViewHolder_ViewBinding<T extends AdapterFavourites.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterFavourites$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCol1 = finder.findRequiredViewAsType(source, R.id.tv_col_1, "field 'tvCol1'", TextView.class);
    target.tvCol2 = finder.findRequiredViewAsType(source, R.id.tv_col_2, "field 'tvCol2'", TextView.class);
    target.tvCol3 = finder.findRequiredViewAsType(source, R.id.tv_col_3, "field 'tvCol3'", TextView.class);
    target.tvCol4 = finder.findRequiredViewAsType(source, R.id.tv_col_4, "field 'tvCol4'", TextView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view_portfolio, "field 'cardView'", CardView.class);
    target.swipeItemLayout = finder.findRequiredViewAsType(source, R.id.swipe_item, "field 'swipeItemLayout'", SwipeLayout.class);
    target.rippleLayout = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleLayout'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCol1 = null;
    target.tvCol2 = null;
    target.tvCol3 = null;
    target.tvCol4 = null;
    target.cardView = null;
    target.swipeItemLayout = null;
    target.rippleLayout = null;

    this.target = null;
  }
}
