/*
 * Fills the fragment's rvMessages field with the RecyclerView whose id is rv_messages, and clears
 * it on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentPrivateMessages_ViewBinding<T extends FragmentPrivateMessages> implements Unbinder {
  /**
   * Null after unbind; the second unbind checks for it.
   */
  protected T target;

  public FragmentPrivateMessages_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is absent from the layout or names a different view type.
    target.rvMessages = finder.findRequiredViewAsType(source, R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMessages = null;

    // Releases the fragment so this binding no longer refers to it.
    this.target = null;
  }
}
