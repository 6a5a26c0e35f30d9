/*
 * Hilt entry point installed in FragmentComponent. Its one method lets the component inject the
 * members of a ChannelInfoFragment instance when that fragment is attached.
 */
package com.calberex.mobiletradingpro.fragment.channel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChannelInfoFragment_GeneratedInjector {
  void injectChannelInfoFragment(ChannelInfoFragment channelInfoFragment);
}
