/*
 * Declares the hook through which the dependency graph injects a UserInfoFragment.
 */
package com.calberex.mobiletradingpro.fragment.userprofile;

public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
