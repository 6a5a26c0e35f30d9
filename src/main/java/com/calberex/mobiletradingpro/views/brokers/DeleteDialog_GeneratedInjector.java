/*
 * Declares one injection method taking a DeleteDialog instance.
 */
package com.calberex.mobiletradingpro.views.brokers;

public interface DeleteDialog_GeneratedInjector {
  void injectDeleteDialog(DeleteDialog deleteDialog);
}
