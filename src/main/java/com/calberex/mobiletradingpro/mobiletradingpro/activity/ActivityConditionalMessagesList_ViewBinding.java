/*
 * Binds the toolbar and the page-title text view of an ActivityConditionalMessagesList from a
 * source, and clears both on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class ActivityConditionalMessagesList_ViewBinding<T extends ActivityConditionalMessagesList> implements Unbinder {
	protected T target;

	public ActivityConditionalMessagesList_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// Throws if the toolbar id is missing or the view is not a Toolbar, so a layout mismatch
		// surfaces at bind time.
		target.toolbarOpenOrder = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarOpenOrder'", Toolbar.class);
		target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Throws on a second call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.toolbarOpenOrder = null;
		target.tvTitlePage = null;

		this.target = null;
	}
}
