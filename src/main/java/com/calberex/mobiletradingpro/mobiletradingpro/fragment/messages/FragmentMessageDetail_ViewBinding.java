/*
 * Assigns and clears the two JustifiedTextView fields of a FragmentMessageDetail. The constructor
 * looks up each view by id in source as a required view of the given type, with the quoted field
 * name used in the error if it is missing. unbind nulls both fields and drops the target, so a
 * second unbind throws.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.codesgood.views.JustifiedTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentMessageDetail_ViewBinding<T extends FragmentMessageDetail> implements Unbinder {
  protected T target;

  public FragmentMessageDetail_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMessageTitle = finder.findRequiredViewAsType(source, R.id.tv_title_message, "field 'tvMessageTitle'", JustifiedTextView.class);
    target.tvMessageDetail = finder.findRequiredViewAsType(source, R.id.tv_detail_message, "field 'tvMessageDetail'", JustifiedTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMessageTitle = null;
    target.tvMessageDetail = null;

    this.target = null;
  }
}
