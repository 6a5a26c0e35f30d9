/*
 * Butter Knife entry point for FragmentFavourites: bind creates a FragmentFavourites_ViewBinding
 * over the given source, and the caller keeps that binding as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentFavourites_ViewBinder implements ViewBinder<FragmentFavourites> {
  @Override
  public Unbinder bind(Finder finder, FragmentFavourites target, Object source) {
    return new FragmentFavourites_ViewBinding<>(target, finder, source);
  }
}
