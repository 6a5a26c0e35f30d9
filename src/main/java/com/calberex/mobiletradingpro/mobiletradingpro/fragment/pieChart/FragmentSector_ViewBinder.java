/*
 * Hands Butter Knife a binder for FragmentSector: bind builds a FragmentSector_ViewBinding, which
 * looks up the fragment's views at once and is returned as the Unbinder that later clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentSector_ViewBinder implements ViewBinder<FragmentSector> {
  @Override
  public Unbinder bind(Finder finder, final FragmentSector target, Object source) {
    return new FragmentSector_ViewBinding<>(target, finder, source);
  }
}
