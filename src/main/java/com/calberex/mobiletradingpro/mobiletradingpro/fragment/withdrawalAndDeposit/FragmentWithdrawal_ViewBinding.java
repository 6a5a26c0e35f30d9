/*
 * Fills the fragment's two bound view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentWithdrawal_ViewBinding<T extends FragmentWithdrawal> implements Unbinder {
  protected T target;

  public FragmentWithdrawal_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not the expected type, naming the
    // field in the error.
    target.linTitles = finder.findRequiredViewAsType(source, R.id.header_layout, "field 'linTitles'", LinearLayout.class);
    target.rvWithdrawal = finder.findRequiredViewAsType(source, R.id.rv_withdrawal, "field 'rvWithdrawal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linTitles = null;
    target.rvWithdrawal = null;

    this.target = null;
  }
}
