/*
 * Puts the views of a FragmentPortfolio's layout into the fragment's fields and clears them again
 * later. The constructor looks up one recycler view and five CTextView views by resource id in
 * source. unbind sets the same six fields to null, so the fragment no longer holds views that it
 * has let go of.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentPortfolio_ViewBinding<T extends FragmentPortfolio> implements Unbinder {
  protected T target;

  public FragmentPortfolio_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is of another
    // type; the quoted field name goes into that error message.
    target.rvPortfolio = finder.findRequiredViewAsType(source, R.id.rv_portfolio, "field 'rvPortfolio'", RecyclerView.class);
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", CTextView.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", CTextView.class);
    target.tvTitle3 = finder.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle3'", CTextView.class);
    target.tvTitle4 = finder.findRequiredViewAsType(source, R.id.tv_title_4, "field 'tvTitle4'", CTextView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", CTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so any second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPortfolio = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvNoData = null;

    this.target = null;
  }
}
