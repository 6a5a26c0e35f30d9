/*
 * Supplies navigation actions that leave the history base screen. Each static method wraps one
 * action id in an ActionOnlyNavDirections, which carries no arguments, for a NavController to run.
 */
package com.calberex.mobiletradingpro.fragment.history;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class HistoryBaseFragmentDirections {
  private HistoryBaseFragmentDirections() {
  }

  public static NavDirections actionHistoryBaseFragmentToEditSymbolFragment() {
    return new ActionOnlyNavDirections(R.id.action_historyBaseFragment_to_editSymbolFragment);
  }

  public static NavDirections actionHistoryBaseFragmentToChartViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_historyBaseFragment_to_chartViewFragment);
  }
}
