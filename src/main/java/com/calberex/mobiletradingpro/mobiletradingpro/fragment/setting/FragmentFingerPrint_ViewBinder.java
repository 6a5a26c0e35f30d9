/*
 * Butter Knife entry point for FragmentFingerPrint, where bind returns a view binding that sets
 * the fragment's annotated view fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentFingerPrint_ViewBinder
    implements ViewBinder<FragmentFingerPrint> {
  @Override
  public Unbinder bind(Finder finder, FragmentFingerPrint target, Object source) {
    return new FragmentFingerPrint_ViewBinding<>(target, finder, source);
  }
}
