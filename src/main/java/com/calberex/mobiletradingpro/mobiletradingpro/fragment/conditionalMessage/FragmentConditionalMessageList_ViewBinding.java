/*
 * Fills the fragment's rvConditionalMessages field with the RecyclerView whose id is
 * rv_conditional_message, and clears the field again on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.conditionalMessage;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentConditionalMessageList_ViewBinding<T extends FragmentConditionalMessageList> implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  protected T target;

  public FragmentConditionalMessageList_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
    target.rvConditionalMessages = finder.findRequiredViewAsType(source, R.id.rv_conditional_message, "field 'rvConditionalMessages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvConditionalMessages = null;

    // Dropping the reference means this binding no longer holds the fragment.
    this.target = null;
  }
}
