/*
 * Declares the hook that fills a ChatFragment's injected members.
 */
package com.calberex.mobiletradingpro.views.channel;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
