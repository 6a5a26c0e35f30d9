/*
 * Fills the fragment's listSetting field with the ListView whose id is list_setting, and clears it
 * on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentSetting_ViewBinding<T extends FragmentSetting> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind.
   */
  protected T target;

  public FragmentSetting_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout lacks list_setting or it is not a ListView.
    target.listSetting = finder.findRequiredViewAsType(source, R.id.list_setting, "field 'listSetting'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listSetting = null;

    // Lets go of the fragment once its view is cleared.
    this.target = null;
  }
}
