/*
 * Supplies navigation actions that leave SubscriptionBaseFragment. Its one factory method wraps a
 * navigation-graph action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.calberex.mobiletradingpro.fragment.subscription;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class SubscriptionBaseFragmentDirections {
  private SubscriptionBaseFragmentDirections() {
  }

  public static NavDirections actionSubscriptionBaseFragmentToMainFragment2() {
    return new ActionOnlyNavDirections(R.id.action_subscriptionBaseFragment_to_mainFragment2);
  }
}
