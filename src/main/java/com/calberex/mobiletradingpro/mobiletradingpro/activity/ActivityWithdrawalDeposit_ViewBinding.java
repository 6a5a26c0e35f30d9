/*
 * Assigns the activity's eight bound view fields from a view source in the constructor and clears
 * them in unbind. Each lookup goes through Finder by resource id with a type check, so a missing
 * or mistyped view fails during binding rather than at first use.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NonSwipeViewPager;

public class ActivityWithdrawalDeposit_ViewBinding<T extends ActivityWithdrawalDeposit> implements Unbinder {
  protected T target;

  public ActivityWithdrawalDeposit_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    target.btAddNewDeposit = finder.findRequiredViewAsType(source, R.id.bt_add, "field 'btAddNewDeposit'", CButton.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.pager_withdrawal_deposit, "field 'viewPager'", NonSwipeViewPager.class);
    target.frameLayoutAdd = finder.findRequiredViewAsType(source, R.id.frame_add_deposit, "field 'frameLayoutAdd'", FrameLayout.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar_portfo_favour, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: a second unbind call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to its views; the fields stay null until
    // they are bound again.
    target.btAddNewDeposit = null;
    target.viewPager = null;
    target.frameLayoutAdd = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.tvTitlePage = null;
    target.btBack = null;

    this.target = null;
  }
}
