/*
 * Assigns FragmentFingerPrint's two annotated views from the source when it is constructed, and
 * sets them back to null on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentFingerPrint_ViewBinding<T extends FragmentFingerPrint> implements Unbinder {
  protected T target;

  public FragmentFingerPrint_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has the wrong type, so the layout must
    // contain both views.
    target.rippleAdd = finder.findRequiredViewAsType(source, R.id.ripple_add, "field 'rippleAdd'", MaterialRippleLayout.class);
    target.rvUserFinInfo = finder.findRequiredViewAsType(source, R.id.rv_user_finger_print_info, "field 'rvUserFinInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rippleAdd = null;
    target.rvUserFinInfo = null;

    this.target = null;
  }
}
