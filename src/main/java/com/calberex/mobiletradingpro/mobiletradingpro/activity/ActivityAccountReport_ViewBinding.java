package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

/**
 * Assigns the toolbar, title, back-button and filter views of an ActivityAccountReport from a
 * source, and clears them again on unbind.
 */
public class ActivityAccountReport_ViewBinding<T extends ActivityAccountReport> implements Unbinder {
  protected T target;

  public ActivityAccountReport_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so a missing view or one of another type makes binding fail with a
    // message naming the field.
    target.toolbarAccountReport = finder.findRequiredViewAsType(source, R.id.toolbar_account_report, "field 'toolbarAccountReport'", Toolbar.class);
    target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
    target.filter = finder.findRequiredViewAsType(source, R.id.filter, "field 'filter'", MaterialRippleLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarAccountReport = null;
    target.tvTitlePage = null;
    target.btBack = null;
    target.filter = null;

    // Dropping the target marks this binding as cleared and stops it from holding the activity.
    this.target = null;
  }
}
