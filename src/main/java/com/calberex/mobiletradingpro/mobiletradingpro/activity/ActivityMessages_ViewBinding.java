/*
 * Connects an ActivityMessages instance to the views of its layout and later disconnects them. The
 * constructor looks up eight views by resource id in the given source through the Finder and
 * writes each one into a field of the target. unbind reverses this by nulling every field and then
 * the target reference itself. That makes each binding usable for exactly one unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.CustomViewPager;

public class ActivityMessages_ViewBinding<T extends ActivityMessages> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails when the id is absent from the source or the view has another
   * class. The quoted field name only labels that error, so renaming a field on ActivityMessages
   * means changing its string here too. The lookups are independent, so their order has no effect.
   */
  public ActivityMessages_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.pager_messages, "field 'viewPager'", CustomViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.toolbarMessages = finder.findRequiredViewAsType(source, R.id.toolbar_messages, "field 'toolbarMessages'", Toolbar.class);
    target.collapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
    target.frameLayoutDetails = finder.findRequiredViewAsType(source, R.id.frame_message_detail, "field 'frameLayoutDetails'", FrameLayout.class);
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.id_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first call, so a repeated unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;
    target.toolbarMessages = null;
    target.collapsingToolbarLayout = null;
    target.tvTitlePage = null;
    target.frameLayoutDetails = null;
    target.btBack = null;
    target.appBarLayout = null;

    // Dropping the reference keeps this binding from holding the activity alive if the binding
    // outlives it.
    this.target = null;
  }
}
