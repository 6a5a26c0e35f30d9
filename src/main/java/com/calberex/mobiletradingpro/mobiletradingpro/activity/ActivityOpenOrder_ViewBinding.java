/*
 * Looks up the four views ActivityOpenOrder uses by resource id and stores them in the activity's
 * fields: toolbar, title text, back ripple and pager. unbind clears all of them and may be called
 * only once per binding.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class ActivityOpenOrder_ViewBinding<T extends ActivityOpenOrder> implements Unbinder {
  protected T target;

  public ActivityOpenOrder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class, so
    // layout ids and field types must stay in step. The quoted name only labels that error.
    target.toolbarOpenOrder = finder.findRequiredViewAsType(source, R.id.toolbar_open_order, "field 'toolbarOpenOrder'", Toolbar.class);
    target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.vp_openOrders, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarOpenOrder = null;
    target.tvTitlePage = null;
    target.btBack = null;
    target.viewPager = null;

    this.target = null;
  }
}
