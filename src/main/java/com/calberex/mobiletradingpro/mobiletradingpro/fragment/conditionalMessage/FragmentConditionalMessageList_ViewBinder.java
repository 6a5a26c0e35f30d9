/*
 * Butter Knife entry point for the fragment. bind hands the target, finder and source to a new
 * FragmentConditionalMessageList_ViewBinding and returns it as the Unbinder that later releases
 * the bindings.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.conditionalMessage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentConditionalMessageList_ViewBinder implements ViewBinder<FragmentConditionalMessageList> {
  @Override
  public Unbinder bind(Finder finder, FragmentConditionalMessageList target, Object source) {
    return new FragmentConditionalMessageList_ViewBinding<>(target, finder, source);
  }
}
