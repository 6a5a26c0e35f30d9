/*
 * Finds the three views by id in the source and assigns them to the fragment's fields, failing
 * when a view is missing or of the wrong type; unbind sets the fields back to null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentChangeBrokerList_ViewBinding<T extends FragmentChangeBrokerList> implements Unbinder {
  protected T target;

  public FragmentChangeBrokerList_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvChangeBroker = finder.findRequiredViewAsType(source, R.id.rv_change_broker, "field 'rvChangeBroker'", RecyclerView.class);
    target.linParent = finder.findRequiredViewAsType(source, R.id.lin_parent, "field 'linParent'", LinearLayout.class);
    target.titlesLl = finder.findRequiredViewAsType(source, R.id.lin_titles, "field 'titlesLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvChangeBroker = null;
    target.linParent = null;
    target.titlesLl = null;

    this.target = null;
  }
}
