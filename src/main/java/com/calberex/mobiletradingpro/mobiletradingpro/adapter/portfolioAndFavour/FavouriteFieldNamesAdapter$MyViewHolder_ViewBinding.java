/*
 * Fills a favourite field row holder's text view and checkbox from the source view, and clears
 * them on unbind. The stored target shows whether the bindings are still live, so unbind works
 * once and throws on a second call.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FavouriteFieldNamesAdapter$MyViewHolder_ViewBinding<T extends FavouriteFieldNamesAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public FavouriteFieldNamesAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the source view or the view has
    // another type, so the row layout must hold both.
    target.tvFieldName = finder.findRequiredViewAsType(source, R.id.tv_field_name, "field 'tvFieldName'", TextView.class);
    target.cbCheck = finder.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFieldName = null;
    target.cbCheck = null;

    this.target = null;
  }
}
