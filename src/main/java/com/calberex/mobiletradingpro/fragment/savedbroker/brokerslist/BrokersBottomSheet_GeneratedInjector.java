/*
 * Declares the hook that the component uses to inject the fields of a BrokersBottomSheet.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.brokerslist;

public interface BrokersBottomSheet_GeneratedInjector {
  void injectBrokersBottomSheet(BrokersBottomSheet brokersBottomSheet);
}
