/*
 * Turns a bind request for ActivityContactUs into a new ActivityContactUs_ViewBinding, which
 * performs the view lookups and is returned as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityContactUs_ViewBinder implements ViewBinder<ActivityContactUs>              {
	@Override
	public Unbinder bind(Finder finder, ActivityContactUs target, Object source) {
		return new ActivityContactUs_ViewBinding<>(target, finder, source);
	}
}
