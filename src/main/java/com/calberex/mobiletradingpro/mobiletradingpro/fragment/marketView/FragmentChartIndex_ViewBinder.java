/*
 * Links FragmentChartIndex to its view binding. bind builds a FragmentChartIndex_ViewBinding,
 * which fills the target's view fields at once, and returns it as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentChartIndex_ViewBinder
  implements ViewBinder<FragmentChartIndex>
{
  @Override
  public Unbinder bind(Finder finder, FragmentChartIndex target, Object source)
  {
    return new FragmentChartIndex_ViewBinding<>(target, finder, source);
  }
}
