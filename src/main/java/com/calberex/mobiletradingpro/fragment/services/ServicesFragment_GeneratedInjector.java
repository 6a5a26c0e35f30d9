/*
 * Declares the member-injection entry point for a ServicesFragment instance.
 */
package com.calberex.mobiletradingpro.fragment.services;

public interface ServicesFragment_GeneratedInjector {
  void injectServicesFragment(ServicesFragment servicesFragment);
}
