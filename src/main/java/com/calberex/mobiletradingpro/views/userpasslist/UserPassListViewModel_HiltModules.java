/*
 * Registers UserPassListViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the view model into a map of ViewModel keyed by that name, and KeyModule adds the same name to a
 * set of strings.
 */
package com.calberex.mobiletradingpro.views.userpasslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserPassListViewModel_HiltModules {
  /**
   * Private constructor keeps this holder of the two modules from being instantiated.
   */
  private UserPassListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.userpasslist.UserPassListViewModel")
    public abstract ViewModel binds(UserPassListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.views.userpasslist.UserPassListViewModel";
    }
  }
}
