/*
 * Binds the real-time portfolio screen's views by resource id into the activity's fields, and
 * nulls them again on unbind. These include the toolbar, the total-value text, the add button and
 * the frame_realtime_portfolio container.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class ActivityRealTimePortfolio_ViewBinding<T extends ActivityRealTimePortfolio> implements Unbinder {
  protected T target;

  public ActivityRealTimePortfolio_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The toolbar field uses the id toolbar_portfo_favour, so this layout must define a view with
    // that id. Like every lookup here, it fails if the id is missing or the class does not match.
    target.toolbarPortfolioFavour = finder.findRequiredViewAsType(source, R.id.toolbar_portfo_favour, "field 'toolbarPortfolioFavour'", Toolbar.class);
    target.collapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.imSetting = finder.findRequiredViewAsType(source, R.id.im_setting, "field 'imSetting'", ImageButton.class);
    target.imPieChart = finder.findRequiredViewAsType(source, R.id.im_pie_chart, "field 'imPieChart'", ImageButton.class);
    target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
    target.totlaValueOfPortfolio = finder.findRequiredViewAsType(source, R.id.totlaValueOfPortfolio, "field 'totlaValueOfPortfolio'", CTextView.class);
    target.relTotal = finder.findRequiredViewAsType(source, R.id.relTotal, "field 'relTotal'", RelativeLayout.class);
    target.btAdd = finder.findRequiredViewAsType(source, R.id.bt_add, "field 'btAdd'", CButton.class);
    // Bound as a FrameLayout, so any view class that extends FrameLayout passes the type check.
    target.frameLayoutPortfolio = finder.findRequiredViewAsType(source, R.id.frame_realtime_portfolio, "field 'frameLayoutPortfolio'", FrameLayout.class);
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the already-unbound flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarPortfolioFavour = null;
    target.collapsingToolbarLayout = null;
    target.imSetting = null;
    target.imPieChart = null;
    target.tvTitlePage = null;
    target.totlaValueOfPortfolio = null;
    target.relTotal = null;
    target.btAdd = null;
    target.frameLayoutPortfolio = null;
    target.btBack = null;

    // Cleared after the fields, so the check above stops a repeated unbind.
    this.target = null;
  }
}
