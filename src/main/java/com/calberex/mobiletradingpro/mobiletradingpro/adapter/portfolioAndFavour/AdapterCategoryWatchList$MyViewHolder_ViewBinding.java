/*
 * Looks up the title text view and the category container in a category row and stores them on the
 * holder. unbind clears both fields and then the target.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterCategoryWatchList$MyViewHolder_ViewBinding<T extends AdapterCategoryWatchList.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterCategoryWatchList$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btTitle = finder.findRequiredViewAsType(source, R.id.bt_title_group, "field 'btTitle'", CTextView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view_category, "field 'cardView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btTitle = null;
    target.cardView = null;

    this.target = null;
  }
}
