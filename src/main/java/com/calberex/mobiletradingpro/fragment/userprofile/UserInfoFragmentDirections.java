/*
 * Supplies navigation directions out of the user info screen. Its single action carries only an
 * action id and no arguments.
 */
package com.calberex.mobiletradingpro.fragment.userprofile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class UserInfoFragmentDirections {
  /**
   * A private constructor keeps the class from being instantiated.
   */
  private UserInfoFragmentDirections() {
  }

  public static NavDirections actionUserInfoFragmentToUserOptionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_userInfoFragment_to_userOptionsFragment);
  }
}
