/*
 * ButterKnife binding that fills the two label fields of FragmentText0MessagesSetting from the
 * given source and clears them again on unbind. The constructor does all the lookups, and unbind
 * can succeed only once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentText0MessagesSetting_ViewBinding<T extends FragmentText0MessagesSetting> implements Unbinder {
  protected T target;

  public FragmentText0MessagesSetting_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or is not a TextView, so the layout must
    // contain both ids.
    target.deActivateFMessages = finder.findRequiredViewAsType(source, R.id.deActivateFMessages, "field 'deActivateFMessages'", TextView.class);
    target.activateFMessages = finder.findRequiredViewAsType(source, R.id.activateFMessages, "field 'activateFMessages'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deActivateFMessages = null;
    target.activateFMessages = null;

    this.target = null;
  }
}
