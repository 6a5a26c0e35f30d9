/*
 * Declares the method that injects members into a BrokersBottomSheet.
 */
package com.calberex.mobiletradingpro.views.savedbroker.brokerslist;

public interface BrokersBottomSheet_GeneratedInjector {
  void injectBrokersBottomSheet(BrokersBottomSheet brokersBottomSheet);
}
