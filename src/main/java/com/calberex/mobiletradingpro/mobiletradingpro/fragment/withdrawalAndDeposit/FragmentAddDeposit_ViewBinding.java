/*
 * Binds the deposit fragment's button, date text, three edit fields and two spinners from the
 * given source using Butter Knife's Finder, and unbind clears them again. The constructor fills
 * every field at once, and findRequiredViewAsType fails if an id is missing or the found view has
 * a different type. unbind nulls each field and then the target reference, so a second unbind
 * throws IllegalStateException.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentAddDeposit_ViewBinding<T extends FragmentAddDeposit> implements Unbinder {
    protected T target;

    public FragmentAddDeposit_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.btOk = finder.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", CButton.class);
        target.tvReceiptDate = finder.findRequiredViewAsType(source, R.id.tv_receipt_date, "field 'tvReceiptDate'", CTextView.class);
        // edReceiptNumber is looked up by the spinnerOrderState id and spBank by spinnerOrderType,
        // so the layout must give those ids to an edit field and a spinner respectively.
        target.edReceiptNumber = finder.findRequiredViewAsType(source, R.id.spinnerOrderState, "field 'edReceiptNumber'", CEditText.class);
        target.edReceiptAmount = finder.findRequiredViewAsType(source, R.id.ed_receipt_amount, "field 'edReceiptAmount'", CEditText.class);
        target.edReceiptTel = finder.findRequiredViewAsType(source, R.id.ed_tel, "field 'edReceiptTel'", CEditText.class);
        target.spBank = finder.findRequiredViewAsType(source, R.id.spinnerOrderType, "field 'spBank'", Spinner.class);
        target.spReason = finder.findRequiredViewAsType(source, R.id.sp_deposit_reason, "field 'spReason'", Spinner.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btOk = null;
        target.tvReceiptDate = null;
        target.edReceiptNumber = null;
        target.edReceiptAmount = null;
        target.edReceiptTel = null;
        target.spBank = null;
        target.spReason = null;

        this.target = null;
    }
}
