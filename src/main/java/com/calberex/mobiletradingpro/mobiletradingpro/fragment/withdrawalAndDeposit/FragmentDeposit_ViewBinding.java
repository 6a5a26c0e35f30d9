/*
 * Fills the fragment's rvPayment field with the RecyclerView whose id is rv_deposit, and clears it
 * on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentDeposit_ViewBinding<T extends FragmentDeposit> implements Unbinder {
  /**
   * Null after unbind; a second unbind checks for it.
   */
  protected T target;

  public FragmentDeposit_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field name and the view id differ; a missing view, or one of another type, throws here.
    target.rvPayment = finder.findRequiredViewAsType(source, R.id.rv_deposit, "field 'rvPayment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPayment = null;

    // Releases the fragment reference after the field is cleared.
    this.target = null;
  }
}
