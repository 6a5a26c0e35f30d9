/*
 * Finds the five views an ActivityInstantDeposit uses in source and assigns them to its fields;
 * unbind later sets those fields to null. The binding holds the target between the two steps. It
 * forgets the target when unbinding, so the binding can be released only once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class ActivityInstantDeposit_ViewBinding<T extends ActivityInstantDeposit> implements Unbinder {
  protected T target;

  public ActivityInstantDeposit_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookups run in this order; if one throws because an id is missing or a view has the
    // wrong type, the fields before it stay set and the binding is never returned.
    target.frameLayoutAdd = finder.findRequiredViewAsType(source, R.id.frame_add_instant, "field 'frameLayoutAdd'", FrameLayout.class);
    target.collapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayoutAdd = null;
    target.collapsingToolbarLayout = null;
    target.tvTitlePage = null;
    target.toolbar = null;
    target.btBack = null;

    // Set last, after every field is cleared, so that a repeated call is caught by the check
    // above.
    this.target = null;
  }
}
