/*
 * Declares the single method through which a UserPassListDialog receives its injected members.
 */
package com.calberex.mobiletradingpro.home.userpasslist;

public interface UserPassListDialog_GeneratedInjector {
  void injectUserPassListDialog(UserPassListDialog userPassListDialog);
}
