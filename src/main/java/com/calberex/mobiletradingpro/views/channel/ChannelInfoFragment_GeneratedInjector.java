/*
 * Declares the hook that fills a ChannelInfoFragment's injected members.
 */
package com.calberex.mobiletradingpro.views.channel;

public interface ChannelInfoFragment_GeneratedInjector {
  void injectChannelInfoFragment(ChannelInfoFragment channelInfoFragment);
}
