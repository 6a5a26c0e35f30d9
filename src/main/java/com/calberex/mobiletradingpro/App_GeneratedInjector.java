/*
 * Hilt entry point on the singleton component; Hilt_App calls its injectApp once to fill App's
 * @Inject fields, such as settingSharedPref.
 */
package com.calberex.mobiletradingpro;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface App_GeneratedInjector {
  void injectApp(App app);
}
