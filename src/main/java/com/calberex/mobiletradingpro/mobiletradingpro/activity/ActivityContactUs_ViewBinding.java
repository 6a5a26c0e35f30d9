/*
 * Binds the toolbar, title text view and back ripple of an ActivityContactUs from a source, and
 * nulls those three fields again on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class ActivityContactUs_ViewBinding<T extends ActivityContactUs> implements Unbinder {
	protected T target;

	public ActivityContactUs_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// Each lookup throws if its id is missing or the view has another type, and names the
		// field in the message.
		target.toolbarContactUs = finder.findRequiredViewAsType(source, R.id.toolbar_contact_us, "field 'toolbarContactUs'", Toolbar.class);
		target.tvTitlePage = finder.findRequiredViewAsType(source, R.id.tv_title_page, "field 'tvTitlePage'", CTextView.class);
		target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws because the target reference is already gone.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.toolbarContactUs = null;
		target.tvTitlePage = null;
		target.btBack = null;

		this.target = null;
	}
}
