package com.calberex.mobiletradingpro.services.firebase;

/**
 * The Hilt component implements this to fill MyFirebaseMessagingService's injected fields.
 */
public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
