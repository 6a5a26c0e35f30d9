/*
 * Assigns linParent and linTitle on the fragment by id from source, and unbind sets both fields
 * back to null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolioDetails;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentRealTimePortfolioDetails_ViewBinding<T extends FragmentRealTimePortfolioDetails> implements Unbinder {
  protected T target;

  public FragmentRealTimePortfolioDetails_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when no view has this id or it is not a LinearLayout.
    target.linParent = finder.findRequiredViewAsType(source, R.id.lin_parent, "field 'linParent'", LinearLayout.class);
    target.linTitle = finder.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linParent = null;
    target.linTitle = null;

    this.target = null;
  }
}
