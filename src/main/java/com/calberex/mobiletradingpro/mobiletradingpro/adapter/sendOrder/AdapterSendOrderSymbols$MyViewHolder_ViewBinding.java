/*
 * Finds the symbol row's short name and full name text views, its card and its ripple wrapper in
 * the given source, and writes them into the holder's fields. unbind sets all four fields, and
 * this object's own target reference, back to null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder;

import android.support.v7.widget.CardView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterSendOrderSymbols$MyViewHolder_ViewBinding<T extends AdapterSendOrderSymbols.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterSendOrderSymbols$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvSymbolName = finder.findRequiredViewAsType(source, R.id.tv_symbol_name, "field 'tvSymbolName'", TextView.class);
    target.tvSymbolCompanyDesc = finder.findRequiredViewAsType(source, R.id.tv_symbol_company_desc, "field 'tvSymbolCompanyDesc'", TextView.class);
    target.cvSearch = finder.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
    // The ripple wrapper is the view that the adapter attaches its click listener to.
    target.rippleLayout = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleLayout'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSymbolName = null;
    target.tvSymbolCompanyDesc = null;
    target.cvSearch = null;
    target.rippleLayout = null;

    this.target = null;
  }
}
