/*
 * Looks up fifteen views of an ActivityMarketView and writes them into its fields, then clears
 * those same fields on unbind. The constructor performs every lookup through the supplied Finder
 * against the source. The binding keeps only a reference to the target, so that unbind can null
 * exactly the fields it set. Unbind then drops that reference, which makes each binding unbindable
 * only once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.MarketActivityRangeBar;

public class ActivityMarketView_ViewBinding<T extends ActivityMarketView> implements Unbinder {
  protected T target;

  /**
   * The target is stored before any lookup. If a lookup throws, the fields already assigned stay
   * set on the target.
   */
  public ActivityMarketView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and typed: ButterKnife's findRequiredViewAsType throws, naming the
    // quoted field, when the id is missing from the source or the view is not of the given class.
    // A layout change that drops or retypes any of these ids therefore fails here, at bind time.
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.frameLayoutChart = finder.findRequiredViewAsType(source, R.id.frame_chart, "field 'frameLayoutChart'", FrameLayout.class);
    target.frameIndexList = finder.findRequiredViewAsType(source, R.id.frame_index_list, "field 'frameIndexList'", FrameLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CTextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CTextView.class);
    target.collapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.marketActivityRangeBar = finder.findRequiredViewAsType(source, R.id.seek_market, "field 'marketActivityRangeBar'", MarketActivityRangeBar.class);
    target.rdGroupMarketType = finder.findRequiredViewAsType(source, R.id.rd_gr_market_type, "field 'rdGroupMarketType'", RadioGroup.class);
    target.rdBourse = finder.findRequiredViewAsType(source, R.id.rd_bourse, "field 'rdBourse'", RadioButton.class);
    target.rdFaraBourse = finder.findRequiredViewAsType(source, R.id.rd_fara_bourse, "field 'rdFaraBourse'", RadioButton.class);
    target.relNoChangeCount = finder.findRequiredViewAsType(source, R.id.rel_nochange_count, "field 'relNoChangeCount'", RelativeLayout.class);
    target.tvPositiveCount = finder.findRequiredViewAsType(source, R.id.tv_positive_count, "field 'tvPositiveCount'", CTextView.class);
    target.tvNegativeCount = finder.findRequiredViewAsType(source, R.id.tv_negative_count, "field 'tvNegativeCount'", CTextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.horizontalRangeBarProgress = finder.findRequiredViewAsType(source, R.id.horizontal_progress, "field 'horizontalRangeBarProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled in the same order they were bound, covering every field the
    // constructor set.
    target.appBarLayout = null;
    target.frameLayoutChart = null;
    target.frameIndexList = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.collapsingToolbarLayout = null;
    target.marketActivityRangeBar = null;
    target.rdGroupMarketType = null;
    target.rdBourse = null;
    target.rdFaraBourse = null;
    target.relNoChangeCount = null;
    target.tvPositiveCount = null;
    target.tvNegativeCount = null;
    target.scrollView = null;
    target.horizontalRangeBarProgress = null;

    // Clearing the reference is what arms the null check above, and it means this binding no
    // longer points at the activity.
    this.target = null;
  }
}
