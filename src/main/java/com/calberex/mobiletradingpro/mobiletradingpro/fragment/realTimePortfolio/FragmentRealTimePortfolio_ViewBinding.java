/*
 * Binds eight views of a FragmentRealTimePortfolio layout into the fragment's fields: a recycler
 * view, four title text views, a RelativeLayout, a LinearLayout title row and a
 * SwipeRefreshLayout. The constructor finds each one by resource id in source. unbind sets the
 * same eight fields to null. The two lists must stay matched, or a view would be left held after
 * unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentRealTimePortfolio_ViewBinding<T extends FragmentRealTimePortfolio> implements Unbinder {
  protected T target;

  public FragmentRealTimePortfolio_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all eight ids.
    target.rvPortfolio = finder.findRequiredViewAsType(source, R.id.rv_portfolio, "field 'rvPortfolio'", RecyclerView.class);
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", CTextView.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", CTextView.class);
    target.tvTitle3 = finder.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle3'", CTextView.class);
    target.tvTitle4 = finder.findRequiredViewAsType(source, R.id.tv_title_4, "field 'tvTitle4'", CTextView.class);
    // The field linParent is typed as RelativeLayout here, so the view with this id must be a
    // RelativeLayout or a subclass of it.
    target.linParent = finder.findRequiredViewAsType(source, R.id.lin_parent, "field 'linParent'", RelativeLayout.class);
    target.linTitle = finder.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPortfolio = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.linParent = null;
    target.linTitle = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
