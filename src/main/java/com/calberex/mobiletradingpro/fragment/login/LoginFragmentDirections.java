/*
 * Builds argument-free navigation actions out of the login screen, to the code login screen or to
 * user options. Each is a new ActionOnlyNavDirections around one action id.
 */
package com.calberex.mobiletradingpro.fragment.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  public static NavDirections actionLoginFragmentToCodeLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_codeLoginFragment);
  }

  public static NavDirections actionLoginFragmentToUserOptionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_userOptionsFragment);
  }
}
