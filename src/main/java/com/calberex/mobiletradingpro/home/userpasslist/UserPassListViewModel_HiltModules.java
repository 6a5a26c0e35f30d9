/*
 * Registers UserPassListViewModel with Dagger twice: BindsModule binds it into a map of ViewModel
 * entries keyed by its fully qualified class name, and KeyModule contributes that same name to a
 * set of strings.
 */
package com.calberex.mobiletradingpro.home.userpasslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserPassListViewModel_HiltModules {
  private UserPassListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.home.userpasslist.UserPassListViewModel")
    public abstract ViewModel binds(UserPassListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to equal the StringKey on BindsModule exactly so that the key set and the
      // map line up.
      return "com.calberex.mobiletradingpro.home.userpasslist.UserPassListViewModel";
    }
  }
}
