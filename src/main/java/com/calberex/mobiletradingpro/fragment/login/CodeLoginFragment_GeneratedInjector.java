/*
 * Declares one hook that injects dependencies into a CodeLoginFragment instance.
 */
package com.calberex.mobiletradingpro.fragment.login;

public interface CodeLoginFragment_GeneratedInjector {
  void injectCodeLoginFragment(CodeLoginFragment codeLoginFragment);
}
