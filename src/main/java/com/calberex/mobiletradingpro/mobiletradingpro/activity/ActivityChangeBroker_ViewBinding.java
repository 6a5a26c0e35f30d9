/*
 * Fills the seven view fields of an ActivityChangeBroker from a layout source and later clears
 * them. The constructor looks up each id through the Finder and stores the typed view in the
 * matching field of the target; unbind nulls the same fields and drops the target, so each binding
 * can be released once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CButton;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class ActivityChangeBroker_ViewBinding<T extends ActivityChangeBroker> implements Unbinder {
	protected T target;

	public ActivityChangeBroker_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// Each lookup throws if the id is absent or the view is not of the given type; the quoted
		// field name goes into that error message.
		target.toolbarChangeBroker = finder.findRequiredViewAsType(source, R.id.toolbar_change_broker, "field 'toolbarChangeBroker'", Toolbar.class);
		target.btAddRequest = finder.findRequiredViewAsType(source, R.id.bt_add, "field 'btAddRequest'", CButton.class);
		target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
		target.tvToDate = finder.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
		target.tvFromDate = finder.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
		target.tvValueSymbol = finder.findRequiredViewAsType(source, R.id.tv_value_symbol, "field 'tvValueSymbol'", TextView.class);
		target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind call finds target already null and throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.toolbarChangeBroker = null;
		target.btAddRequest = null;
		target.tvHint = null;
		target.tvToDate = null;
		target.tvFromDate = null;
		target.tvValueSymbol = null;
		target.btBack = null;

		this.target = null;
	}
}
