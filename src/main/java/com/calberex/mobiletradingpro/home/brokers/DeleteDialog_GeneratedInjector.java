/*
 * Declares the single method through which a DeleteDialog receives its injected members.
 */
package com.calberex.mobiletradingpro.home.brokers;

public interface DeleteDialog_GeneratedInjector {
  void injectDeleteDialog(DeleteDialog deleteDialog);
}
