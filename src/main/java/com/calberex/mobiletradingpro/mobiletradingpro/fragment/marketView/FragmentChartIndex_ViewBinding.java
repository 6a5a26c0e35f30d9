/*
 * Fills FragmentChartIndex's chart, message text and loading view fields by resource id from the
 * source, and unbind clears them again. unbind can run only once: a second call finds target null
 * and throws.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentChartIndex_ViewBinding<T extends FragmentChartIndex>
  implements Unbinder
{
  protected T target;

  public FragmentChartIndex_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup fails if the id is missing or the view is not of the given class, and the error
    // names the field.
    target.chart = finder.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tvChartMessage = finder.findRequiredViewAsType(source, R.id.tv_chart_message, "field 'tvChartMessage'", CTextView.class);
    target.loadingView = finder.findRequiredViewAsType(source, R.id.loading_view_background, "field 'loadingView'", LinearLayout.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.chart = null;
    target.tvChartMessage = null;
    target.loadingView = null;
    this.target = null;
  }
}
