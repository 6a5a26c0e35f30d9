/*
 * Connects ActivitySendOrder's view fields to the widgets of its inflated layout, and disconnects
 * them later. The constructor resolves each field through a ButterKnife Finder by resource id and
 * expected class, then writes it into the target. unbind clears the same fields and then the
 * target, and throws if called again. Many ids match the tablet binding's. This layout also needs
 * the pager, open-orders image, shadow header and price and seekbar containers, and the binding
 * does not look for progress or no-data views.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.PricesRangeBar;

/**
 * T is bounded by ActivitySendOrder so subclass instances can be bound. Since the fields are
 * written directly from this class, they must not be private.
 */
public class ActivitySendOrder_ViewBinding<T extends ActivitySendOrder> implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is the guard against a double
     * unbind.
     */
    protected T target;

    /**
     * Each call below is required. A missing id or a view of the wrong class makes
     * findRequiredViewAsType throw IllegalStateException, whose message uses the quoted field
     * text. So the layout given as source must hold every id listed, with those widget types.
     */
    public ActivitySendOrder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Lookups run in field order. A throw partway through leaves earlier fields assigned and
        // later ones untouched.
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CTextView.class);
        target.btBuy = finder.findRequiredViewAsType(source, R.id.bt_buy, "field 'btBuy'", CButton.class);
        target.btSell = finder.findRequiredViewAsType(source, R.id.bt_sell, "field 'btSell'", CButton.class);
        target.btnDraft = finder.findRequiredViewAsType(source, R.id.btn_addOrder_draft, "field 'btnDraft'", CButton.class);
        target.btEdit = finder.findRequiredViewAsType(source, R.id.bt_edit, "field 'btEdit'", CButton.class);
        target.edNumber = finder.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", CEditText.class);
        target.edAccountType = finder.findRequiredViewAsType(source, R.id.ed_account_type, "field 'edAccountType'", CEditText.class);
        target.btDownPrice = finder.findRequiredViewAsType(source, R.id.bt_down_price, "field 'btDownPrice'", ImageButton.class);
        target.btUpPrice = finder.findRequiredViewAsType(source, R.id.bt_up_price, "field 'btUpPrice'", ImageButton.class);
        target.edPrice = finder.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", CEditText.class);
        // viewPager and openOrders are looked up only here, not in the tablet binding. A layout
        // used by both activities would need both sets of ids.
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.openOrders = finder.findRequiredViewAsType(source, R.id.openOrders, "field 'openOrders'", ImageView.class);
        target.toolbarSendOrder = finder.findRequiredViewAsType(source, R.id.toolbar_send_order, "field 'toolbarSendOrder'", Toolbar.class);
        target.tvTitleTotalValuePortfolio = finder.findRequiredViewAsType(source, R.id.tv_title_total_value_portfolio, "field 'tvTitleTotalValuePortfolio'", CTextView.class);
        target.tvValueRemainAccount = finder.findRequiredViewAsType(source, R.id.tv_value_remain_account, "field 'tvValueRemainAccount'", CTextView.class);
        // Bound as the project's PricesRangeBar; the type check rejects any other widget class at
        // this id.
        target.seekPrice = finder.findRequiredViewAsType(source, R.id.seekPrice, "field 'seekPrice'", PricesRangeBar.class);
        target.btAdvanced = finder.findRequiredViewAsType(source, R.id.bt_advanced, "field 'btAdvanced'", CButton.class);
        target.imCalculator = finder.findRequiredViewAsType(source, R.id.im_calculator, "field 'imCalculator'", ImageButton.class);
        target.tvLowerAllowedPrice = finder.findRequiredViewAsType(source, R.id.tv_lower_allowed_price, "field 'tvLowerAllowedPrice'", CTextView.class);
        target.tvUpperAllowedPrice = finder.findRequiredViewAsType(source, R.id.tv_upper_allowed_price, "field 'tvUpperAllowedPrice'", CTextView.class);
        target.tvValueVolume = finder.findRequiredViewAsType(source, R.id.tv_value_volume, "field 'tvValueVolume'", CTextView.class);
        target.tvValueClosePrice = finder.findRequiredViewAsType(source, R.id.tv_value_close_price, "field 'tvValueClosePrice'", CTextView.class);
        target.tvValueClosePricePercent = finder.findRequiredViewAsType(source, R.id.tv_value_close_price_percent, "field 'tvValueClosePricePercent'", CTextView.class);
        target.tvValueClosePriceChange = finder.findRequiredViewAsType(source, R.id.tv_value_close_price_change, "field 'tvValueClosePriceChange'", CTextView.class);
        target.relLastTradePrice = finder.findRequiredViewAsType(source, R.id.rel_last_trade_price, "field 'relLastTradePrice'", RelativeLayout.class);
        target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", CTextView.class);
        target.tvTipRemain = finder.findRequiredViewAsType(source, R.id.tv_tip_remain, "field 'tvTipRemain'", CTextView.class);
        target.relParent = finder.findRequiredViewAsType(source, R.id.rel_parent, "field 'relParent'", RelativeLayout.class);
        target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.scroll, "field 'nestedScrollView'", NestedScrollView.class);
        target.coordinatorLayout = finder.findRequiredViewAsType(source, R.id.cord, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        // The quoted texts repeat these underscore names. A renamed field should get a matching
        // text here so the error message still names it correctly.
        target.rel_prices = finder.findRequiredViewAsType(source, R.id.rel_prices, "field 'rel_prices'", RelativeLayout.class);
        target.rel_seekbar = finder.findRequiredViewAsType(source, R.id.rel_seekbar, "field 'rel_seekbar'", RelativeLayout.class);
        target.rel_pager_indicator = finder.findRequiredViewAsType(source, R.id.rel_pager_indicator, "field 'rel_pager_indicator'", RelativeLayout.class);
        target.lin_shadow_header = finder.findRequiredViewAsType(source, R.id.lin_shadow_header, "field 'lin_shadow_header'", LinearLayout.class);
        // btBack is the ripple wrapper found by ripple_back_btn, so listeners set on it attach to
        // that container view.
        target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
    }

    @Override
    public void unbind() {
        // Read once into a local so the check and the writes see the same reference.
        T target = this.target;
        // Fires on any call after the first successful unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTime = null;
        target.btBuy = null;
        target.btSell = null;
        target.btnDraft = null;
        target.btEdit = null;
        target.edNumber = null;
        target.edAccountType = null;
        target.btDownPrice = null;
        target.btUpPrice = null;
        target.edPrice = null;
        target.viewPager = null;
        target.openOrders = null;
        target.toolbarSendOrder = null;
        target.tvTitleTotalValuePortfolio = null;
        target.tvValueRemainAccount = null;
        target.seekPrice = null;
        target.btAdvanced = null;
        target.imCalculator = null;
        target.tvLowerAllowedPrice = null;
        target.tvUpperAllowedPrice = null;
        target.tvValueVolume = null;
        target.tvValueClosePrice = null;
        target.tvValueClosePricePercent = null;
        target.tvValueClosePriceChange = null;
        target.relLastTradePrice = null;
        target.tvTip = null;
        target.tvTipRemain = null;
        target.relParent = null;
        target.nestedScrollView = null;
        target.coordinatorLayout = null;
        target.appBarLayout = null;
        target.rel_prices = null;
        target.rel_seekbar = null;
        target.rel_pager_indicator = null;
        target.lin_shadow_header = null;
        target.btBack = null;

        // Set last so a later call hits the guard above instead of writing nulls again.
        this.target = null;
    }
}
