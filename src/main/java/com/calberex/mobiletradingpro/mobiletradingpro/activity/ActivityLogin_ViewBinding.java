/*
 * Connects the views of the login screen in source to seventeen fields of an ActivityLogin, then
 * sets all seventeen back to null on unbind. They cover the login button, the broker, user name
 * and password inputs, the password toggle and remember-me box, and the language and fingerprint
 * buttons. Labels, the logo, the loading layout and the root layout make up the rest. The binding
 * keeps the target between bind and unbind and drops it afterwards, so only one unbind succeeds.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class ActivityLogin_ViewBinding<T extends ActivityLogin> implements Unbinder {
  protected T target;

  /**
   * Fields are filled in this order; if a lookup throws, the earlier fields stay set, the later
   * ones stay null, and the constructor never finishes.
   */
  public ActivityLogin_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup checks both the id and the class; a missing view or one of another type throws,
    // and the quoted field name only goes into the error message.
    target.linProgress = finder.findRequiredViewAsType(source, R.id.login_loading_view_background, "field 'linProgress'", LinearLayout.class);
    target.btLogin = finder.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", CButton.class);
    target.edBroker = finder.findRequiredViewAsType(source, R.id.ed_broker, "field 'edBroker'", CEditText.class);
    target.imArrowBroker = finder.findRequiredViewAsType(source, R.id.im_arrow_broker, "field 'imArrowBroker'", ImageView.class);
    target.logo = finder.findRequiredViewAsType(source, R.id.im_logo, "field 'logo'", ImageView.class);
    target.edUsername = finder.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", CEditText.class);
    target.edPassword = finder.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", CEditText.class);
    // The password toggle and remember-me box are bound as plain ToggleButton and CheckBox, while
    // the inputs and labels use CEditText and CTextView, so a layout that changes a view's class
    // fails the type check here.
    target.togglePassword = finder.findRequiredViewAsType(source, R.id.toggle_password, "field 'togglePassword'", ToggleButton.class);
    target.cbRememberMe = finder.findRequiredViewAsType(source, R.id.cb_remember_me, "field 'cbRememberMe'", CheckBox.class);
    target.imLanguage = finder.findRequiredViewAsType(source, R.id.im_language, "field 'imLanguage'", ImageButton.class);
    target.imFingerPrint = finder.findRequiredViewAsType(source, R.id.im_finger_print, "field 'imFingerPrint'", ImageView.class);
    target.tvPublishDate = finder.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", CTextView.class);
    target.tvValueVersion = finder.findRequiredViewAsType(source, R.id.tv_value_version, "field 'tvValueVersion'", CTextView.class);
    // The field keeps the spelling tvRmemberMe as declared in ActivityLogin; renaming it there
    // means changing this assignment and its line in unbind.
    target.tvRmemberMe = finder.findRequiredViewAsType(source, R.id.tv_remember_me, "field 'tvRmemberMe'", CTextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CTextView.class);
    target.tvForgetPass = finder.findRequiredViewAsType(source, R.id.tv_forget_pass, "field 'tvForgetPass'", CTextView.class);
    // rlLogin is the last lookup, so it stays null whenever any earlier lookup throws.
    target.rlLogin = finder.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound; each of the seventeen bound fields
    // has a matching line, and a new binding needs one here as well.
    target.linProgress = null;
    target.btLogin = null;
    target.edBroker = null;
    target.imArrowBroker = null;
    target.logo = null;
    target.edUsername = null;
    target.edPassword = null;
    target.togglePassword = null;
    target.cbRememberMe = null;
    target.imLanguage = null;
    target.imFingerPrint = null;
    target.tvPublishDate = null;
    target.tvValueVersion = null;
    target.tvRmemberMe = null;
    target.tvTitle = null;
    target.tvForgetPass = null;
    target.rlLogin = null;

    // Cleared after all the fields, so that the check at the top rejects any later call.
    this.target = null;
  }
}
