/*
 * Binds the add-instant-deposit fragment's views. The constructor finds five views by resource id
 * in the given source and stores each one in the matching field of the target. unbind sets those
 * fields back to null and drops the target. The constructor has to run first, and a second call to
 * unbind throws.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.instantDeposit;

import android.support.v7.widget.CardView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentAddInstantDeposit_ViewBinding<T extends FragmentAddInstantDeposit>
  implements Unbinder
{
  /**
   * Held until unbind sets it to null; a null value here means the bindings are already cleared.
   */
  protected T target;

  public FragmentAddInstantDeposit_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // findRequiredViewAsType fails if the id is not found or the view has a different class; the
    // quoted field name goes into that error message.
    target.linLoading = finder.findRequiredViewAsType(source, R.id.lin_loading_view_background, "field 'linLoading'", LinearLayout.class);
    target.btOk = finder.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", CButton.class);
    target.edDepositAmount = finder.findRequiredViewAsType(source, R.id.ed_deposit_amount, "field 'edDepositAmount'", CEditText.class);
    target.rdGroupBank = finder.findRequiredViewAsType(source, R.id.rd_group_bank, "field 'rdGroupBank'", RadioGroup.class);
    target.cvBanks = finder.findRequiredViewAsType(source, R.id.cv_radio_content, "field 'cvBanks'", CardView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.linLoading = null;
    target.btOk = null;
    target.edDepositAmount = null;
    target.rdGroupBank = null;
    target.cvBanks = null;
    this.target = null;
  }
}
