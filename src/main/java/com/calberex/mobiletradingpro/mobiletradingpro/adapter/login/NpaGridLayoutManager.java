package com.calberex.mobiletradingpro.mobiletradingpro.adapter.login;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager without predictive item animations, so lists that are cleared and refilled
 * while a layout is pending do not hit RecyclerView's inconsistency error.
 */
public class NpaGridLayoutManager extends GridLayoutManager {

    public NpaGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
