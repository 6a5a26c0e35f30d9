/*
 * Declares the member-injection entry point for a SubscriptionStatusPage instance.
 */
package com.calberex.mobiletradingpro.fragment.subscription;

public interface SubscriptionStatusPage_GeneratedInjector {
  void injectSubscriptionStatusPage(SubscriptionStatusPage subscriptionStatusPage);
}
