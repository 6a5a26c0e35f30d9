/*
 * Looks up the back ripple, toolbar and title views in source and stores them in ActivitySetting's
 * fields; unbind clears them again.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class ActivitySetting_ViewBinding<T extends ActivitySetting> implements Unbinder {
  protected T target;

  public ActivitySetting_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name is used in that error.
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
    target.toolbarContactUs = finder.findRequiredViewAsType(source, R.id.toolbar_contact_us, "field 'toolbarContactUs'", Toolbar.class);
    target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btBack = null;
    target.toolbarContactUs = null;
    target.tvTitlePage = null;

    this.target = null;
  }
}
