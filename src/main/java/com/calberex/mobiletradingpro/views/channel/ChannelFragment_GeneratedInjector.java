/*
 * Declares the hook that fills a ChannelFragment's injected members.
 */
package com.calberex.mobiletradingpro.views.channel;

public interface ChannelFragment_GeneratedInjector {
  void injectChannelFragment(ChannelFragment channelFragment);
}
