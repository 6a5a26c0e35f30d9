/*
 * ButterKnife entry point for FragmentOpenOrders: bind creates a FragmentOpenOrders_ViewBinding
 * that fills the fragment's view fields from source and is returned as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class FragmentOpenOrders_ViewBinder implements ViewBinder<FragmentOpenOrders> {
    @Override
    public Unbinder bind(Finder finder, FragmentOpenOrders target, Object source) {
        return new FragmentOpenOrders_ViewBinding<>(target, finder, source);
    }
}
