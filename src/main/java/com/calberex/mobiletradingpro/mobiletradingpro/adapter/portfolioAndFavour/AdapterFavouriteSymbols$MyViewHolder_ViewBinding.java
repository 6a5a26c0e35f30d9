/*
 * Finds the symbol name and description text views, the card and the ripple container in a symbol
 * row, and assigns them to the holder. unbind nulls all four fields and then the target.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import android.support.v7.widget.CardView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterFavouriteSymbols$MyViewHolder_ViewBinding<T extends AdapterFavouriteSymbols.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterFavouriteSymbols$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or has another view type,
    // and it names the field in its message.
    target.tvSymbolName = finder.findRequiredViewAsType(source, R.id.tv_symbol_name, "field 'tvSymbolName'", TextView.class);
    target.tvSymbolCompanyDesc = finder.findRequiredViewAsType(source, R.id.tv_symbol_company_desc, "field 'tvSymbolCompanyDesc'", TextView.class);
    target.cvSearch = finder.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
    target.rippleLayout = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleLayout'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSymbolName = null;
    target.tvSymbolCompanyDesc = null;
    target.cvSearch = null;
    target.rippleLayout = null;

    this.target = null;
  }
}
