/*
 * Declares one method that takes a UserInfoFragment so its dependencies can be set on it.
 */
package com.calberex.mobiletradingpro.views.userprofile;

public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
