/*
 * Assigns the five view fields of an ActivityTopMarket from a source through a Finder when
 * constructed, and nulls them on unbind. Each instance keeps its target until unbind, and a second
 * unbind fails.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.CustomViewPager;

public class ActivityTopMarket_ViewBinding<T extends ActivityTopMarket> implements Unbinder {
  protected T target;

  public ActivityTopMarket_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted field name is used in that failure message.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.pager_history, "field 'viewPager'", CustomViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.toolbarTopMarket = finder.findRequiredViewAsType(source, R.id.toolbar_top_market, "field 'toolbarTopMarket'", Toolbar.class);
    target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;
    target.toolbarTopMarket = null;
    target.tvTitlePage = null;
    target.btBack = null;

    this.target = null;
  }
}
