/*
 * Connects ActivitySendOrderTablet's view fields to the widgets of its inflated layout, and later
 * disconnects them. The constructor looks up each field's view by resource id through a
 * ButterKnife Finder, checks its class and writes it straight into the target's field. unbind then
 * sets the same fields back to null and drops the target. The constructor must run once the layout
 * exists. unbind may run only once per binding, since a second call throws.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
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
 * T is bounded by ActivitySendOrderTablet, so a subclass instance can be passed in and still have
 * these inherited fields filled. The fields are assigned directly from this class, so none of them
 * can be private.
 */
public class ActivitySendOrderTablet_ViewBinding<T extends ActivitySendOrderTablet> implements Unbinder {
    /**
     * Held from construction until unbind. unbind nulls it, and that null is what makes a second
     * unbind call fail.
     */
    protected T target;

    /**
     * source is the object the Finder searches, such as the activity itself or its root view.
     * Every lookup here is required. If an id is absent, or its view is of another class,
     * findRequiredViewAsType throws IllegalStateException, and the quoted field text names the
     * field in that message. So the layout must hold all of these ids with matching widget types.
     */
    public ActivitySendOrderTablet_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Fields are filled in the order written. If one lookup throws, the fields before it stay
        // set and the rest keep whatever they held before.
        target.linProgress = finder.findRequiredViewAsType(source, R.id.login_loading_view_background, "field 'linProgress'", LinearLayout.class);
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
        target.toolbarSendOrder = finder.findRequiredViewAsType(source, R.id.toolbar_send_order, "field 'toolbarSendOrder'", Toolbar.class);
        target.collapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.tvValueRemainReal = finder.findRequiredViewAsType(source, R.id.tv_value_remain_real, "field 'tvValueRemainReal'", CTextView.class);
        target.tvValueRemainQuantity = finder.findRequiredViewAsType(source, R.id.tv_value_remain_quantity, "field 'tvValueRemainQuantity'", CTextView.class);
        target.tvTitleRemainQuantity = finder.findRequiredViewAsType(source, R.id.tv_title_remain_quantity, "field 'tvTitleRemainQuantity'", CTextView.class);
        target.tvValueRemainAccount = finder.findRequiredViewAsType(source, R.id.tv_value_remain_account, "field 'tvValueRemainAccount'", CTextView.class);
        target.tvValueRemainBlocked = finder.findRequiredViewAsType(source, R.id.tv_value_remain_blocked, "field 'tvValueRemainBlocked'", CTextView.class);
        // seekPrice must be the project's own PricesRangeBar, not a stock widget, or the type
        // check at this id fails.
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
        target.relParent = finder.findRequiredViewAsType(source, R.id.rel_parent, "field 'relParent'", RelativeLayout.class);
        target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.scroll, "field 'nestedScrollView'", NestedScrollView.class);
        target.coordinatorLayout = finder.findRequiredViewAsType(source, R.id.cord, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        // btBack is bound as the MaterialRippleLayout wrapper with id ripple_back_btn, not as an
        // inner button, so a click listener set on this field attaches to the ripple container.
        target.btBack = finder.findRequiredViewAsType(source, R.id.ripple_back_btn, "field 'btBack'", MaterialRippleLayout.class);
        target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", CTextView.class);
        target.linScrollView = finder.findRequiredViewAsType(source, R.id.lin_scroll_view, "field 'linScrollView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check and all the writes below use one reference.
        T target = this.target;
        // A second call, or any call after the first has cleared target, ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.linProgress = null;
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
        target.toolbarSendOrder = null;
        target.collapsingToolbar = null;
        target.tvValueRemainReal = null;
        target.tvValueRemainQuantity = null;
        target.tvTitleRemainQuantity = null;
        target.tvValueRemainAccount = null;
        target.tvValueRemainBlocked = null;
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
        target.relParent = null;
        target.nestedScrollView = null;
        target.coordinatorLayout = null;
        target.appBarLayout = null;
        target.btBack = null;
        target.tvNoData = null;
        target.linScrollView = null;

        // Cleared last, after every field, so the guard above trips on any later call.
        this.target = null;
    }
}
