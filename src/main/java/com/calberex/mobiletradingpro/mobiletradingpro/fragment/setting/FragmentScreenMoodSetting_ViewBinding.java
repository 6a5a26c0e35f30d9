/*
 * Sets the fragment's two bound TextViews when constructed and clears them on unbind. Each id is
 * looked up in source through the Finder as a required view of type TextView. unbind nulls both
 * fields and then drops the target, so a second unbind throws IllegalStateException.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentScreenMoodSetting_ViewBinding<T extends FragmentScreenMoodSetting> implements Unbinder {
  protected T target;

  public FragmentScreenMoodSetting_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.EtDeActivateHelp = finder.findRequiredViewAsType(source, R.id.EtDeActivateHelp, "field 'EtDeActivateHelp'", TextView.class);
    target.EtActivateHelp = finder.findRequiredViewAsType(source, R.id.EtActivateHelp, "field 'EtActivateHelp'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.EtDeActivateHelp = null;
    target.EtActivateHelp = null;

    this.target = null;
  }
}
