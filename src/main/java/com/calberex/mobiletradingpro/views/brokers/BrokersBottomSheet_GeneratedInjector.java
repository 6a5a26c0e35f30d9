/*
 * Declares one injection method taking a BrokersBottomSheet instance.
 */
package com.calberex.mobiletradingpro.views.brokers;

public interface BrokersBottomSheet_GeneratedInjector {
  void injectBrokersBottomSheet(BrokersBottomSheet brokersBottomSheet);
}
