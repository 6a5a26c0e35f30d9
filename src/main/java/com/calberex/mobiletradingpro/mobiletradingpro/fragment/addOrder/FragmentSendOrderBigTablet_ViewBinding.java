/*
 * Connects the order-entry layout to the view fields of FragmentSendOrderBigTablet. These are the
 * buy, sell and edit buttons, the quantity and price editors with their step buttons, a price
 * range bar, allowed-price labels, a view pager and a draft button. The constructor resolves each
 * id from source through the Finder and assigns it into the target. unbind nulls all the same
 * fields and then the stored target. Constructor and unbind must stay in step, so a field added to
 * one belongs in the other.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.PricesRangeBar;

public class FragmentSendOrderBigTablet_ViewBinding<T extends FragmentSendOrderBigTablet> implements Unbinder {
  protected T target;

  public FragmentSendOrderBigTablet_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The progress container is looked up under a login loading id, so the order layout has to
    // include a view with that id. If it is missing, construction throws an exception naming
    // linProgress.
    target.linProgress = finder.findRequiredViewAsType(source, R.id.login_loading_view_background, "field 'linProgress'", LinearLayout.class);
    target.btBuy = finder.findRequiredViewAsType(source, R.id.bt_buy, "field 'btBuy'", CButton.class);
    target.btSell = finder.findRequiredViewAsType(source, R.id.bt_sell, "field 'btSell'", CButton.class);
    target.btEdit = finder.findRequiredViewAsType(source, R.id.bt_edit, "field 'btEdit'", CButton.class);
    target.btDownCount = finder.findRequiredViewAsType(source, R.id.bt_down_count, "field 'btDownCount'", ImageButton.class);
    target.btUpCount = finder.findRequiredViewAsType(source, R.id.bt_up_count, "field 'btUpCount'", ImageButton.class);
    target.edNumber = finder.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", CEditText.class);
    target.edAccountType = finder.findRequiredViewAsType(source, R.id.ed_account_type, "field 'edAccountType'", CEditText.class);
    target.btDownPrice = finder.findRequiredViewAsType(source, R.id.bt_down_price, "field 'btDownPrice'", ImageButton.class);
    target.btUpPrice = finder.findRequiredViewAsType(source, R.id.bt_up_price, "field 'btUpPrice'", ImageButton.class);
    target.edPrice = finder.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", CEditText.class);
    // Each lookup checks the view's class, so replacing a widget in the layout with a different
    // type fails here rather than at first use.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.seekPrice = finder.findRequiredViewAsType(source, R.id.seekPrice, "field 'seekPrice'", PricesRangeBar.class);
    target.btAdvanced = finder.findRequiredViewAsType(source, R.id.bt_advanced, "field 'btAdvanced'", CButton.class);
    target.imCalculator = finder.findRequiredViewAsType(source, R.id.im_calculator, "field 'imCalculator'", ImageButton.class);
    target.tvLowerAllowedPrice = finder.findRequiredViewAsType(source, R.id.tv_lower_allowed_price, "field 'tvLowerAllowedPrice'", CTextView.class);
    target.tvUpperAllowedPrice = finder.findRequiredViewAsType(source, R.id.tv_upper_allowed_price, "field 'tvUpperAllowedPrice'", CTextView.class);
    target.relLastTradePrice = finder.findRequiredViewAsType(source, R.id.rel_last_trade_price, "field 'relLastTradePrice'", RelativeLayout.class);
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", CTextView.class);
    // The draft button is cast as a plain Button, unlike the other action buttons, which are
    // CButton, so the type checked here differs.
    target.btnDraft = finder.findRequiredViewAsType(source, R.id.btn_addOrder_draft, "field 'btnDraft'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is cleared at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linProgress = null;
    target.btBuy = null;
    target.btSell = null;
    target.btEdit = null;
    target.btDownCount = null;
    target.btUpCount = null;
    target.edNumber = null;
    target.edAccountType = null;
    target.btDownPrice = null;
    target.btUpPrice = null;
    target.edPrice = null;
    target.viewPager = null;
    target.seekPrice = null;
    target.btAdvanced = null;
    target.imCalculator = null;
    target.tvLowerAllowedPrice = null;
    target.tvUpperAllowedPrice = null;
    target.relLastTradePrice = null;
    target.tvTip = null;
    target.btnDraft = null;

    // Clearing the held reference releases the fragment. The view fields are nulled first because
    // they are reached through it.
    this.target = null;
  }
}
