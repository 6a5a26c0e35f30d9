/*
 * Declares one method that injects dependencies into a given SubscriptionStatusPage.
 */
package com.calberex.mobiletradingpro.views.subscription;

public interface SubscriptionStatusPage_GeneratedInjector {
  void injectSubscriptionStatusPage(SubscriptionStatusPage subscriptionStatusPage);
}
