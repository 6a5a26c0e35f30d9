/*
 * Declares one method that takes a ViewAllMetalFragment and injects its dependencies.
 */
package com.calberex.mobiletradingpro.views.viewall.allmetallist;

public interface ViewAllMetalFragment_GeneratedInjector {
  void injectViewAllMetalFragment(ViewAllMetalFragment viewAllMetalFragment);
}
