package com.calberex.mobiletradingpro.fragment.subscription;

/**
 * Declares the member-injection entry point for a SubscriptionBaseFragment.
 */
public interface SubscriptionBaseFragment_GeneratedInjector {
  void injectSubscriptionBaseFragment(SubscriptionBaseFragment subscriptionBaseFragment);
}
