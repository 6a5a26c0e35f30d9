/*
 * Declares one method that takes a UserPassListDialog so its dependencies can be set on it.
 */
package com.calberex.mobiletradingpro.views.userpasslist;

public interface UserPassListDialog_GeneratedInjector {
  void injectUserPassListDialog(UserPassListDialog userPassListDialog);
}
