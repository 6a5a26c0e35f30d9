/*
 * Declares one method that injects dependencies into a given ServicesFragment.
 */
package com.calberex.mobiletradingpro.views.services;

public interface ServicesFragment_GeneratedInjector {
  void injectServicesFragment(ServicesFragment servicesFragment);
}
