/*
 * Binds the withdrawal fragment's OK button, two spinners and three edit fields from the source
 * using Butter Knife's Finder, and unbind clears them again. Each lookup uses the same id as the
 * matching @BindView field, and findRequiredViewAsType fails if a view is missing or has a
 * different type.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentAddWithdraw_ViewBinding<T extends FragmentAddWithdraw> implements Unbinder {
    protected T target;

    public FragmentAddWithdraw_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.btOk = finder.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", CButton.class);
        target.spAccount = finder.findRequiredViewAsType(source, R.id.sp_account, "field 'spAccount'", Spinner.class);
        target.spDate = finder.findRequiredViewAsType(source, R.id.sp_withdraw_date, "field 'spDate'", Spinner.class);
        target.edWithdrawAmount = finder.findRequiredViewAsType(source, R.id.ed_withdraw_amount, "field 'edWithdrawAmount'", CEditText.class);
        target.edTel = finder.findRequiredViewAsType(source, R.id.ed_tel, "field 'edTel'", CEditText.class);
        target.edWithdrawDesc = finder.findRequiredViewAsType(source, R.id.ed_withdraw_desc, "field 'edWithdrawDesc'", CEditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call finds null here and throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btOk = null;
        target.spAccount = null;
        target.spDate = null;
        target.edWithdrawAmount = null;
        target.edTel = null;
        target.edWithdrawDesc = null;

        // Dropping the reference lets the fragment be collected and marks this binding as spent.
        this.target = null;
    }
}
