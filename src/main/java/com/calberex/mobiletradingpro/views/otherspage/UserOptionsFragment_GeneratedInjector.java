/*
 * Declares the one method through which a UserOptionsFragment receives its injected members.
 */
package com.calberex.mobiletradingpro.views.otherspage;

public interface UserOptionsFragment_GeneratedInjector {
  void injectUserOptionsFragment(UserOptionsFragment userOptionsFragment);
}
