/*
 * Fills the six view fields of a FragmentIndexList from a source view and later clears them. The
 * constructor looks up each id through the Finder, which requires the view to exist with the given
 * type. unbind nulls the same fields and drops the target, so a second unbind throws.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentIndexList_ViewBinding<T extends FragmentIndexList> implements Unbinder {
  protected T target;

  public FragmentIndexList_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name goes into the Finder's error message when the id is absent or the type
    // differs.
    target.rvIndexList = finder.findRequiredViewAsType(source, R.id.rv_index_list, "field 'rvIndexList'", RecyclerView.class);
    target.tvIndexTitle = finder.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvIndexTitle'", CTextView.class);
    target.tvLastValue = finder.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvLastValue'", CTextView.class);
    target.tvChangeValue = finder.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvChangeValue'", CTextView.class);
    target.tvChangePercent = finder.findRequiredViewAsType(source, R.id.tv_title_4, "field 'tvChangePercent'", CTextView.class);
    target.linTitles = finder.findRequiredViewAsType(source, R.id.lin_titles, "field 'linTitles'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvIndexList = null;
    target.tvIndexTitle = null;
    target.tvLastValue = null;
    target.tvChangeValue = null;
    target.tvChangePercent = null;
    target.linTitles = null;

    this.target = null;
  }
}
