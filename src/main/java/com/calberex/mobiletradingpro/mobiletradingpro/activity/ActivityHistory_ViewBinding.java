/*
 * Looks up five views of an ActivityHistory in source and stores them in the activity's fields,
 * then sets those fields back to null on unbind. The binding keeps the target so that unbind can
 * reach it. It drops that reference afterwards, which makes a second unbind fail.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class ActivityHistory_ViewBinding<T extends ActivityHistory> implements Unbinder {
  protected T target;

  public ActivityHistory_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // only goes into that message.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.toolbarHistory = finder.findRequiredViewAsType(source, R.id.toolbar_history, "field 'toolbarHistory'", Toolbar.class);
    target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
    target.filter = finder.findRequiredViewAsType(source, R.id.filter, "field 'filter'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.toolbarHistory = null;
    target.tvTitlePage = null;
    target.btBack = null;
    target.filter = null;

    // Clearing target last is what lets the check above catch a repeated unbind.
    this.target = null;
  }
}
