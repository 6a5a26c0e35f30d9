/*
 * Looks up the portfolio-and-favourites screen's views by resource id, stores them in the
 * activity's fields, and clears them on unbind. The constructor does every lookup at once through
 * the Finder, so the fields are filled as soon as the binding exists. unbind reverses this and
 * marks the binding spent by nulling target.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NonSwipeViewPager;

public class ActivityPortfolioFavour_ViewBinding<T extends ActivityPortfolioFavour> implements Unbinder {
  /**
   * Holds the bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  public ActivityPortfolioFavour_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: the Finder fails when the id is absent or the view is not of the
    // given class, and the quoted field text names the field in that error.
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.id_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.pager_portfolio_favour, "field 'viewPager'", NonSwipeViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The phone and tablet bottom bars are both required, so any layout bound here must contain
    // both ids, and the same holds for the two pairs of total-value text views below.
    target.relBottomPortfolio = finder.findRequiredViewAsType(source, R.id.rel_bottom_portfolio, "field 'relBottomPortfolio'", RelativeLayout.class);
    target.relBottomPortfolioTablet = finder.findRequiredViewAsType(source, R.id.rel_bottom_portfolio_tablet, "field 'relBottomPortfolioTablet'", RelativeLayout.class);
    target.toolbarPortfolioFavour = finder.findRequiredViewAsType(source, R.id.toolbar_portfo_favour, "field 'toolbarPortfolioFavour'", Toolbar.class);
    target.collapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.imSetting = finder.findRequiredViewAsType(source, R.id.im_setting, "field 'imSetting'", ImageButton.class);
    target.showcasefake = finder.findRequiredViewAsType(source, R.id.showcasefake, "field 'showcasefake'", Button.class);
    target.tvValueTotalValuePortfolio = finder.findRequiredViewAsType(source, R.id.tv_value_total_value_portfolio, "field 'tvValueTotalValuePortfolio'", CTextView.class);
    target.tvTitleTotalValuePortfolio = finder.findRequiredViewAsType(source, R.id.tv_title_total_value_portfolio, "field 'tvTitleTotalValuePortfolio'", CTextView.class);
    target.tvValueTotalValuePortfolioTablet = finder.findRequiredViewAsType(source, R.id.tv_value_total_value_portfolio_tablet, "field 'tvValueTotalValuePortfolioTablet'", CTextView.class);
    target.tvTitleTotalValuePortfolioTablet = finder.findRequiredViewAsType(source, R.id.tv_title_total_value_portfolio_tablet, "field 'tvTitleTotalValuePortfolioTablet'", CTextView.class);
    // The back control is bound as a MaterialRippleLayout, so the view with id ripple_back_btn
    // must be of that type.
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appBarLayout = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.relBottomPortfolio = null;
    target.relBottomPortfolioTablet = null;
    target.toolbarPortfolioFavour = null;
    target.collapsingToolbarLayout = null;
    target.imSetting = null;
    target.showcasefake = null;
    target.tvValueTotalValuePortfolio = null;
    target.tvTitleTotalValuePortfolio = null;
    target.tvValueTotalValuePortfolioTablet = null;
    target.tvTitleTotalValuePortfolioTablet = null;
    target.btBack = null;

    // Nulling the fields drops the activity's view references; clearing target last makes any
    // later unbind fail the check above.
    this.target = null;
  }
}
