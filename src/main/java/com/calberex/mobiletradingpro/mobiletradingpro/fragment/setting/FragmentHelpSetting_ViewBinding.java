/*
 * Assigns FragmentHelpSetting's two annotated text views from the source when it is constructed,
 * and sets them back to null on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentHelpSetting_ViewBinding<T extends FragmentHelpSetting> implements Unbinder {
  protected T target;

  public FragmentHelpSetting_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or is not a TextView, so the layout must
    // contain both.
    target.EtDeActivateHelp = finder.findRequiredViewAsType(source, R.id.EtDeActivateHelp, "field 'EtDeActivateHelp'", TextView.class);
    target.EtActivateHelp = finder.findRequiredViewAsType(source, R.id.EtActivateHelp, "field 'EtActivateHelp'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.EtDeActivateHelp = null;
    target.EtActivateHelp = null;

    this.target = null;
  }
}
