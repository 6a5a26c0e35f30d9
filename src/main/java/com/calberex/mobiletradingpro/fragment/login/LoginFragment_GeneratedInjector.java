/*
 * Declares one hook that injects dependencies into a LoginFragment instance.
 */
package com.calberex.mobiletradingpro.fragment.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
