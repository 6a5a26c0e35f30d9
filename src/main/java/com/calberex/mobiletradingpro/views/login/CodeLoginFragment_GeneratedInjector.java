/*
 * Declares one method through which an implementer injects dependencies into a CodeLoginFragment.
 */
package com.calberex.mobiletradingpro.views.login;

public interface CodeLoginFragment_GeneratedInjector {
  void injectCodeLoginFragment(CodeLoginFragment codeLoginFragment);
}
