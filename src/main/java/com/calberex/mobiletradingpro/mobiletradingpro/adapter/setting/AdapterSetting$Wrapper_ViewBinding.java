/*
 * Fills the three view fields of an AdapterSetting.Wrapper from a row view, then clears them on
 * unbind. The constructor looks up each id through the Finder, and a missing view or a view of the
 * wrong type fails there. unbind sets the fields and its own target to null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.setting;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterSetting$Wrapper_ViewBinding<T extends AdapterSetting.Wrapper> implements Unbinder {
  protected T target;

  public AdapterSetting$Wrapper_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleTv = finder.findRequiredViewAsType(source, R.id.setting_item_title_tv, "field 'titleTv'", TextView.class);
    target.categoryTitle = finder.findRequiredViewAsType(source, R.id.lin_title, "field 'categoryTitle'", LinearLayout.class);
    target.group_title = finder.findRequiredViewAsType(source, R.id.group_title, "field 'group_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.categoryTitle = null;
    target.group_title = null;

    this.target = null;
  }
}
