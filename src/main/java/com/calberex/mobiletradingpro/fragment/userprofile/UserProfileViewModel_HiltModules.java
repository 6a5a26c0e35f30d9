/*
 * Registers UserProfileViewModel with Hilt's view-model lookup. BindsModule adds the instance to a
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a set of keys.
 */
package com.calberex.mobiletradingpro.fragment.userprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.fragment.userprofile.UserProfileViewModel")
    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.fragment.userprofile.UserProfileViewModel";
    }
  }
}
