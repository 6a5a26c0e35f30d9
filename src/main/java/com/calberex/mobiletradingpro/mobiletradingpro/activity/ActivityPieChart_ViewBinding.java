/*
 * Binds the six views that ActivityPieChart declares with BindView into its fields: the pager,
 * frame, tab bar, toolbar, title text and back ripple. unbind nulls all of them and drops the
 * target. Each binding is created by one bind call and may be unbound only once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NonSwipeViewPager;

public class ActivityPieChart_ViewBinding<T extends ActivityPieChart> implements Unbinder {
  protected T target;

  public ActivityPieChart_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The class is checked as well as the id, so the layout must hold a NonSwipeViewPager under
    // this id or binding fails. The quoted field name only labels the error message.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.pager_withdrawal_deposit, "field 'viewPager'", NonSwipeViewPager.class);
    target.frameLayoutAdd = finder.findRequiredViewAsType(source, R.id.frame_add_deposit, "field 'frameLayoutAdd'", FrameLayout.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar_portfo_favour, "field 'toolbar'", Toolbar.class);
    target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.frameLayoutAdd = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.tvTitlePage = null;
    target.btBack = null;

    // Dropping the reference keeps this binding from holding the activity alive after unbind.
    this.target = null;
  }
}
