/*
 * Supplies the navigation action from the saved brokers list to the subscription base screen. The
 * action carries no arguments, so ActionOnlyNavDirections with only its id is enough.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class SavedBrokersListFragmentDirections {
  private SavedBrokersListFragmentDirections() {
  }

  public static NavDirections actionSavedBrokersListToSubscriptionBaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_savedBrokersList_to_subscriptionBaseFragment);
  }
}
