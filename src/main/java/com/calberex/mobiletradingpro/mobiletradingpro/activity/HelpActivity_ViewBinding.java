/*
 * Fills and clears HelpActivity's three ButterKnife fields. The constructor looks up the toolbar,
 * the title text and the back ripple by id and assigns them to the target. unbind nulls those
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class HelpActivity_ViewBinding<T extends HelpActivity> implements Unbinder {
  protected T target;

  public HelpActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has the wrong type, and uses the
    // quoted field description in its error message.
    target.toolbarContactUs = finder.findRequiredViewAsType(source, R.id.toolbar_contact_us, "field 'toolbarContactUs'", Toolbar.class);
    target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks bindings already released, so repeated unbind calls fail fast instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarContactUs = null;
    target.tvTitlePage = null;
    target.btBack = null;

    this.target = null;
  }
}
