/*
 * Declares a Hilt entry point in the fragment component. Its single method lets that component
 * inject dependencies into a ChatFragment instance.
 */
package com.calberex.mobiletradingpro.fragment.channel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
