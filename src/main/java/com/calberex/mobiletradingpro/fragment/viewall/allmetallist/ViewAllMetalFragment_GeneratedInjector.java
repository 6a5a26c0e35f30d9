/*
 * Declares the hook through which the dependency graph injects a ViewAllMetalFragment.
 */
package com.calberex.mobiletradingpro.fragment.viewall.allmetallist;

public interface ViewAllMetalFragment_GeneratedInjector {
  void injectViewAllMetalFragment(ViewAllMetalFragment viewAllMetalFragment);
}
