/*
 * Holds two Dagger modules that register ChannelViewModel with Hilt. BindsModule adds the view
 * model to a String-keyed map of ViewModel, and KeyModule adds the same class name to a set of
 * String.
 */
package com.calberex.mobiletradingpro.views.channel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelViewModel_HiltModules {
  private ChannelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.channel.ChannelViewModel")
    public abstract ViewModel binds(ChannelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on BindsModule.binds, so the set entry and the map entry carry
      // one key.
      return "com.calberex.mobiletradingpro.views.channel.ChannelViewModel";
    }
  }
}
