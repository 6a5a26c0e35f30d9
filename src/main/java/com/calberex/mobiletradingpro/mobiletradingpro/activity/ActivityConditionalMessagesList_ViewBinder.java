/*
 * Hands a bind request for ActivityConditionalMessagesList to a new
 * ActivityConditionalMessagesList_ViewBinding, whose constructor does the lookups and which is
 * returned as the Unbinder that later clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityConditionalMessagesList_ViewBinder implements ViewBinder<ActivityConditionalMessagesList>              {
	@Override
	public Unbinder bind(Finder finder, ActivityConditionalMessagesList target, Object source) {
		return new ActivityConditionalMessagesList_ViewBinding<>(target, finder, source);
	}
}
