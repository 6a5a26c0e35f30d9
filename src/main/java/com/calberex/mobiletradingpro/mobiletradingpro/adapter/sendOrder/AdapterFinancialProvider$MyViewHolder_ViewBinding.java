/*
 * Looks up a provider row's name text and its clickable layout in the given source and stores them
 * in the holder's fields. unbind later sets both fields, and this object's own target reference,
 * back to null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterFinancialProvider$MyViewHolder_ViewBinding<T extends AdapterFinancialProvider.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterFinancialProvider$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup: if a view is missing or has the wrong type, binding stops here instead of
    // leaving a null field behind.
    target.tvFieldName = finder.findRequiredViewAsType(source, R.id.tv_field_name, "field 'tvFieldName'", TextView.class);
    target.relField = finder.findRequiredViewAsType(source, R.id.re_field, "field 'relField'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFieldName = null;
    target.relField = null;

    this.target = null;
  }
}
