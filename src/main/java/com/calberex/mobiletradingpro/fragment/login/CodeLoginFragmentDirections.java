/*
 * Builds navigation actions out of the code login screen, to user options, to the login screen, or
 * along the mainFragment2 action. Each call returns a fresh ActionOnlyNavDirections that holds one
 * action id and no arguments.
 */
package com.calberex.mobiletradingpro.fragment.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class CodeLoginFragmentDirections {
  /**
   * The private constructor keeps callers outside the class from creating it, so they use only the
   * static methods.
   */
  private CodeLoginFragmentDirections() {
  }

  public static NavDirections actionCodeLoginFragmentToUserOptionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_codeLoginFragment_to_userOptionsFragment);
  }

  public static NavDirections actionCodeLoginFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_codeLoginFragment_to_loginFragment);
  }

  public static NavDirections actionCodeLoginFragmentToMainFragment2() {
    return new ActionOnlyNavDirections(R.id.action_codeLoginFragment_to_mainFragment2);
  }
}
