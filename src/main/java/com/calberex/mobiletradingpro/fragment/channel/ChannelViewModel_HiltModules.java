/*
 * Registers ChannelViewModel with Hilt's view model component through two modules. BindsModule
 * puts the view model into a map of ViewModel keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of strings.
 */
package com.calberex.mobiletradingpro.fragment.channel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ChannelViewModel.class
)
public final class ChannelViewModel_HiltModules {
  /**
   * The private constructor means this outer class only groups the two modules and is never
   * instantiated.
   */
  private ChannelViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ChannelViewModel.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.fragment.channel.ChannelViewModel")
    public abstract ViewModel binds(ChannelViewModel vm);
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ChannelViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds, or the map entry and the key
      // set will disagree.
      return "com.calberex.mobiletradingpro.fragment.channel.ChannelViewModel";
    }
  }
}
