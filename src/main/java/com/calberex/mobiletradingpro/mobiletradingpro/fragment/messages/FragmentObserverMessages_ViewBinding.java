/*
 * Assigns and clears the RecyclerView and LinearLayout fields of a FragmentObserverMessages. The
 * constructor looks each one up by id in source as a required view of the given type, with the
 * quoted field name used in the error if it is absent. unbind nulls both fields and the target, so
 * a second call throws.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentObserverMessages_ViewBinding<T extends FragmentObserverMessages> implements Unbinder {
  protected T target;

  public FragmentObserverMessages_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvMessages = finder.findRequiredViewAsType(source, R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
    target.linParent = finder.findRequiredViewAsType(source, R.id.lin_parent, "field 'linParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMessages = null;
    target.linParent = null;

    this.target = null;
  }
}
