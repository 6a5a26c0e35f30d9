/*
 * Fills and clears the four @BindView fields of FragmentOpenOrders. The constructor finds each id
 * in source through the Finder, cast to CTextView, RecyclerView or SpinKitView; unbind sets the
 * same fields back to null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

@SuppressWarnings("ALL")
public class FragmentOpenOrders_ViewBinding<T extends FragmentOpenOrders> implements Unbinder {
    protected T target;

    public FragmentOpenOrders_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each view is required; the quoted text names the field in the error raised when the id
        // is absent or has another type.
        target.tvRealtimePlace = finder.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvRealtimePlace'", CTextView.class);
        target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", CTextView.class);
        target.rvOpenOrders = finder.findRequiredViewAsType(source, R.id.rv_open_order, "field 'rvOpenOrders'", RecyclerView.class);
        target.loadingView = finder.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", SpinKitView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second call reaches this check and
        // throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvRealtimePlace = null;
        target.tvNoData = null;
        target.rvOpenOrders = null;
        target.loadingView = null;

        this.target = null;
    }
}
