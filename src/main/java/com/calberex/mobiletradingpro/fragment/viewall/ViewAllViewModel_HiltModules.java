/*
 * Registers ViewAllViewModel for Hilt lookup. BindsModule maps its fully qualified class name to
 * the instance, and KeyModule adds the same name to the key set.
 */
package com.calberex.mobiletradingpro.fragment.viewall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewAllViewModel_HiltModules {
  private ViewAllViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.fragment.viewall.ViewAllViewModel")
    public abstract ViewModel binds(ViewAllViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.fragment.viewall.ViewAllViewModel";
    }
  }
}
