/*
 * Declares one method that injects dependencies into a given SubscriptionFragment.
 */
package com.calberex.mobiletradingpro.views.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
