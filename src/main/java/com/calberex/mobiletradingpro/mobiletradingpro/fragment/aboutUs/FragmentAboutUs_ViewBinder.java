/*
 * ButterKnife entry point for FragmentAboutUs that hands each bind call to a new
 * FragmentAboutUs_ViewBinding.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.aboutUs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentAboutUs_ViewBinder implements ViewBinder<FragmentAboutUs> {
  @Override
  public Unbinder bind(Finder finder, FragmentAboutUs target, Object source) {
    return new FragmentAboutUs_ViewBinding<>(target, finder, source);
  }
}
