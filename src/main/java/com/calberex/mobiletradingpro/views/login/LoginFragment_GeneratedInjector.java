/*
 * Declares one method through which an implementer injects dependencies into a LoginFragment.
 */
package com.calberex.mobiletradingpro.views.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
