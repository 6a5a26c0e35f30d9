package com.calberex.mobiletradingpro.fragment.subscription;

/**
 * Declares the member-injection entry point for a SubscriptionFragment instance.
 */
public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
