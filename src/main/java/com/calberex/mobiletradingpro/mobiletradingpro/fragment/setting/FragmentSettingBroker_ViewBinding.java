/*
 * Sets the fragment's RecyclerView and parent LinearLayout when constructed and clears them on
 * unbind. Each id is looked up in source through the Finder as a required view of the stated type.
 * unbind nulls both fields and then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentSettingBroker_ViewBinding<T extends FragmentSettingBroker> implements Unbinder {
  protected T target;

  public FragmentSettingBroker_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvBrokers = finder.findRequiredViewAsType(source, R.id.rv_brokers, "field 'rvBrokers'", RecyclerView.class);
    target.linParent = finder.findRequiredViewAsType(source, R.id.lin_parent, "field 'linParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBrokers = null;
    target.linParent = null;

    this.target = null;
  }
}
