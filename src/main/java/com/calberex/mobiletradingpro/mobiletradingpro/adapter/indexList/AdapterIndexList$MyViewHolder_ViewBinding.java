/*
 * Looks up the six views of one index-list row and stores them in the holder's fields, and clears
 * those fields on unbind. The constructor runs the lookups in one pass against the given source,
 * so a holder is usable as soon as construction returns. The `unbind` method nulls the same fields
 * and drops the target, so one binding can be cleared only once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.indexList;

import android.support.v7.widget.CardView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterIndexList$MyViewHolder_ViewBinding<T extends AdapterIndexList.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterIndexList$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is a required one: a missing id or a view of another type fails at once, and the
    // quoted field description is named in the error.
    target.tvIndexTitle = finder.findRequiredViewAsType(source, R.id.tv_col_1, "field 'tvIndexTitle'", TextView.class);
    target.tvLastValue = finder.findRequiredViewAsType(source, R.id.tv_col_2, "field 'tvLastValue'", TextView.class);
    target.tvChangeValue = finder.findRequiredViewAsType(source, R.id.tv_col_3, "field 'tvChangeValue'", TextView.class);
    target.tvChangePercent = finder.findRequiredViewAsType(source, R.id.tv_col_4, "field 'tvChangePercent'", TextView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view_index_list, "field 'cardView'", CardView.class);
    target.ripple = finder.findRequiredViewAsType(source, R.id.ripple, "field 'ripple'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing nothing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIndexTitle = null;
    target.tvLastValue = null;
    target.tvChangeValue = null;
    target.tvChangePercent = null;
    target.cardView = null;
    target.ripple = null;

    this.target = null;
  }
}
