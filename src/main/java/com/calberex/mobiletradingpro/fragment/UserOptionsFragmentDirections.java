/*
 * Static factories for each navigation action that starts at the user options fragment. They cover
 * the main, settings, about us, saved brokers, login, user info, policy and subscription screens.
 * Each method wraps one R action id in an ActionOnlyNavDirections, whose argument Bundle is always
 * empty. A destination therefore receives no values through these actions.
 */
package com.calberex.mobiletradingpro.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class UserOptionsFragmentDirections {
  /**
   * The private constructor means the class is never instantiated and acts only as a holder of
   * static methods.
   */
  private UserOptionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserOptionsFragmentToMainFragment2() {
    return new ActionOnlyNavDirections(R.id.action_userOptionsFragment_to_mainFragment2);
  }

  @NonNull
  public static NavDirections actionUserOptionsFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_userOptionsFragment_to_settingsFragment);
  }

  @NonNull
  public static NavDirections actionUserOptionsFragmentToAboutUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_userOptionsFragment_to_aboutUsFragment);
  }

  @NonNull
  public static NavDirections actionUserOptionsFragmentToSavedBrokersList() {
    return new ActionOnlyNavDirections(R.id.action_userOptionsFragment_to_savedBrokersList);
  }

  @NonNull
  public static NavDirections actionUserOptionsFragmentToLoginFragment() {
    // The action id is a constant from R. If the action is renamed in the navigation graph
    // resource, this reference must be updated to match.
    return new ActionOnlyNavDirections(R.id.action_userOptionsFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionUserOptionsFragmentToUserInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_userOptionsFragment_to_userInfoFragment);
  }

  @NonNull
  public static NavDirections actionUserOptionsFragmentToPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_userOptionsFragment_to_policyFragment);
  }

  @NonNull
  public static NavDirections actionUserOptionsFragmentToSubscriptionBaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_userOptionsFragment_to_subscriptionBaseFragment);
  }
}
