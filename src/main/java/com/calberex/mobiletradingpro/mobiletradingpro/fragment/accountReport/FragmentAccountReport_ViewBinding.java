/*
 * Binds three views of a FragmentAccountReport to its fields and later clears them. The
 * constructor looks up each view by id in source through the Butter Knife Finder and assigns it
 * straight into the target's fields. unbind may run only once; after it, neither the fragment nor
 * this object holds the views.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentAccountReport_ViewBinding<T extends FragmentAccountReport> implements Unbinder {
  protected T target;

  public FragmentAccountReport_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails when the id is absent, and the quoted field name goes into the
    // failure message.
    target.rvAccountReport = finder.findRequiredViewAsType(source, R.id.rv_account_report, "field 'rvAccountReport'", RecyclerView.class);
    target.linParent = finder.findRequiredViewAsType(source, R.id.lin_parent, "field 'linParent'", LinearLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", CTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws here rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAccountReport = null;
    target.linParent = null;
    target.tvNoData = null;

    this.target = null;
  }
}
