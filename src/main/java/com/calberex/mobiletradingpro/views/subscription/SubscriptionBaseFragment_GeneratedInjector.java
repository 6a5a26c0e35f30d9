/*
 * Declares one method that injects dependencies into a given SubscriptionBaseFragment.
 */
package com.calberex.mobiletradingpro.views.subscription;

public interface SubscriptionBaseFragment_GeneratedInjector {
  void injectSubscriptionBaseFragment(SubscriptionBaseFragment subscriptionBaseFragment);
}
