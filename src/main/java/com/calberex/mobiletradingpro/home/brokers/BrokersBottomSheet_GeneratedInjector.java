/*
 * Declares the single method through which a BrokersBottomSheet receives its injected members.
 */
package com.calberex.mobiletradingpro.home.brokers;

public interface BrokersBottomSheet_GeneratedInjector {
  void injectBrokersBottomSheet(BrokersBottomSheet brokersBottomSheet);
}
