/*
 * ButterKnife entry point for FragmentAccountReport that hands each bind call to a new
 * FragmentAccountReport_ViewBinding.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentAccountReport_ViewBinder implements ViewBinder<FragmentAccountReport> {
  @Override
  public Unbinder bind(Finder finder, FragmentAccountReport target, Object source) {
    return new FragmentAccountReport_ViewBinding<>(target, finder, source);
  }
}
