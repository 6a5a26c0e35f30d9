/*
 * Builds and sends a stock order for one symbol and shows its live price context. onCreate reads
 * the intent extras into symbolIsin, symbolName and editingOrder, wires the buttons and starts the
 * price request. showPrices then stores the allowed range and reference price that position,
 * showClosingPrice and handlerBus depend on, so pushed bus items are dropped until that reply
 * lands. Buy, sell, edit and the draft dialog all start from buildDraft, which also refuses
 * missing input. Remain and price calls use RxJava 1 subscriptions tied to onResume/onPause and
 * onDestroy, while order replies are RxJava 2 observers held in compositeDisposable until
 * onDestroy clears it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.FragmentPagerAdapterSendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.BaseSingleObservable;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolPriceWithFirstQueueRequest.SymbolPriceWithFirstQueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentChart;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceGetRemain;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceSymbolPriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.service.refactored.ApiServiceInjector;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.CheckErrorCode;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.DraftOrderDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.PricesRangeBar;
import com.tooltip.Tooltip;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Phone order screen: the symbol comes from the "sendOrderFavorites" (Exchange) or
 * "editOrderObj" (Order) extra; buy/sell send add-order, the draft button saves a draft.
 * The buy/sell queue, real/legal trades and chart are the pages of viewPager. The symbol's prices, allowed range,
 * volume and the account's remain are filled as on the tablet screen, from the same calls and pushed items.
 */
public class ActivitySendOrder extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener,
        FragmentRealLegalTrades.onRealLegalTradesSelectedListener {

    /**
     * ButterKnife.bind in onCreate fills every field below; each stays null until that call.
     */
    @BindView(R.id.tv_time) CTextView tvTime;
    @BindView(R.id.bt_buy) CButton btBuy;
    @BindView(R.id.bt_sell) CButton btSell;
    @BindView(R.id.btn_addOrder_draft) CButton btnDraft;
    @BindView(R.id.bt_edit) CButton btEdit;
    @BindView(R.id.ed_number) CEditText edNumber;
    @BindView(R.id.ed_account_type) CEditText edAccountType;
    @BindView(R.id.bt_down_price) ImageButton btDownPrice;
    @BindView(R.id.bt_up_price) ImageButton btUpPrice;
    @BindView(R.id.ed_price) CEditText edPrice;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.openOrders) ImageView openOrders;
    @BindView(R.id.toolbar_send_order) Toolbar toolbarSendOrder;
    @BindView(R.id.tv_title_total_value_portfolio) CTextView tvTitleTotalValuePortfolio;
    @BindView(R.id.tv_value_remain_account) CTextView tvValueRemainAccount;
    @BindView(R.id.seekPrice) PricesRangeBar seekPrice;
    @BindView(R.id.bt_advanced) CButton btAdvanced;
    @BindView(R.id.im_calculator) ImageButton imCalculator;
    @BindView(R.id.tv_lower_allowed_price) CTextView tvLowerAllowedPrice;
    @BindView(R.id.tv_upper_allowed_price) CTextView tvUpperAllowedPrice;
    @BindView(R.id.tv_value_volume) CTextView tvValueVolume;
    @BindView(R.id.tv_value_close_price) CTextView tvValueClosePrice;
    @BindView(R.id.tv_value_close_price_percent) CTextView tvValueClosePricePercent;
    @BindView(R.id.tv_value_close_price_change) CTextView tvValueClosePriceChange;
    @BindView(R.id.rel_last_trade_price) RelativeLayout relLastTradePrice;
    @BindView(R.id.tv_tip) CTextView tvTip;
    @BindView(R.id.tv_tip_remain) CTextView tvTipRemain;
    @BindView(R.id.rel_parent) RelativeLayout relParent;
    @BindView(R.id.scroll) NestedScrollView nestedScrollView;
    @BindView(R.id.cord) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.rel_prices) RelativeLayout rel_prices;
    @BindView(R.id.rel_seekbar) RelativeLayout rel_seekbar;
    @BindView(R.id.rel_pager_indicator) RelativeLayout rel_pager_indicator;
    @BindView(R.id.lin_shadow_header) LinearLayout lin_shadow_header;
    @BindView(R.id.ripple_back_btn) MaterialRippleLayout btBack;

    /**
     * Obtained from ViewModelProviders for this activity and used here only to save drafts from
     * the draft dialog.
     */
    DBViewModel dbViewModel;
    /**
     * Handed to every reply observer built by orderReply; onDestroy clears it so pending add-order
     * or modify-order replies stop.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Reassigned on each onResume and unsubscribed on each onPause, so the remain call runs once
     * per visit to the foreground.
     */
    private rx.Subscription remainSubscription;
    /**
     * Set once in onCreate when a symbol is known; only onDestroy unsubscribes it.
     */
    private rx.Subscription priceSubscription;
    /**
     * Trimmed ISIN from the extras. It stays null when neither extra is present, which makes
     * buildDraft refuse and skips the price request.
     */
    private String symbolIsin;
    private String symbolName;
    /**
     * Non-null only when the screen is opened with an Order. It decides the Edit button's
     * visibility and supplies the side, validity, account and volumes for modify-order.
     */
    private Order editingOrder;
    /**
     * Tooltip text for the range bar; null until showTradedRange first runs.
     */
    private String tip;
    /**
     * Null until the price reply arrives; while it is null, showClosingPrice reports zero change
     * and zero percent.
     */
    private BigDecimal referencePrice;
    /**
     * Both stay 0 until showPrices. handlerBus treats a highAllowedPrice of 0 as no reply yet, and
     * position uses their difference as the bar's span.
     */
    private long lowAllowedPrice;
    private long highAllowedPrice;
    /**
     * Kept across calls because EventLowPrice and EventHighPrice each carry only one side, and the
     * tip needs both.
     */
    private long lowTradedPrice;
    private long highTradedPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the annotated views up
        // in it.
        setContentView(R.layout.activity_send_order);
        dbViewModel = ViewModelProviders.of(this).get(DBViewModel.class);
        ButterKnife.bind(this);

        // The Order extra is checked first, so when both extras are present the screen opens in
        // edit mode for that order.
        Order order = (Order) getIntent().getSerializableExtra(FragmentChart.EDITORDEROBJ);
        Exchange exchange = (Exchange) getIntent().getSerializableExtra(FragmentChart.FAVOURITEOBJ);
        if (order != null) {
            symbolIsin = order.getSymbolISIN().trim();
            symbolName = order.getSymbolShortName();
            editingOrder = order;
            // Prefills the fields from the order; longValue drops any fractional part of the
            // price.
            edPrice.setText(String.valueOf(order.getOrderPrice().longValue()));
            edNumber.setText(String.valueOf(order.getOrderTotalQuantity()));
        } else if (exchange != null) {
            symbolIsin = exchange.getSymbolISIN().trim();
            symbolName = exchange.getSymbolShortName();
        }

        // With three pages, a limit of 3 keeps every page alive, so switching pages does not
        // destroy any of them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapterSendOrder(getSupportFragmentManager()));

        btBack.setOnClickListener(v -> onBackPressed());
        // Buy and sell share one path; the side is the only difference in the request.
        btBuy.setOnClickListener(v -> addOrderService(OrderSide.BUY));
        btSell.setOnClickListener(v -> addOrderService(OrderSide.SELL));
        // Edit sends modify-order for the order passed in "editOrderObj"; without one there is nothing to edit.
        btEdit.setVisibility(editingOrder != null ? android.view.View.VISIBLE : android.view.View.GONE);
        btEdit.setOnClickListener(v -> editOrderService());
        btnDraft.setOnClickListener(v -> {
            DraftOrder draftOrder = buildDraft();
            // buildDraft has already posted the missing-data notice when it returns null, so the
            // click simply ends here.
            if (draftOrder == null)
                return;
            DraftOrderDialog dialog = DraftOrderDialog.newInstance(draftOrder);
            // Dialog callback: it stamps the chosen side on the draft, saves it, then closes the dialog.
            dialog.setCallback(new DraftOrderDialog.DraftOrderCallback() {
                public void onBuyClicked(DraftOrder order) {
                    // The side is set before saving so the stored draft carries it. The order object passed by
                    // the dialog is changed in place.
                    order.setOrderSide(OrderSide.BUY);
                    dbViewModel.saveDraft(order);
                    dialog.dismiss();
                }

                public void onSellClicked(DraftOrder order) {
                    order.setOrderSide(OrderSide.SELL);
                    dbViewModel.saveDraft(order);
                    dialog.dismiss();
                }
            });
            // Shown with a null tag, so the fragment manager holds no tag to find it by later.
            dialog.show(getSupportFragmentManager(), null);
        });

        // symbolName is null when neither extra was passed, which clears the title.
        toolbarSendOrder.setTitle(symbolName);
        // The tooltip reads tip at tap time, so it shows the latest traded low and high set by
        // showTradedRange.
        seekPrice.setOnClickListener(v -> new Tooltip.Builder(tvTip, R.style.Tooltip).setText(tip).setCancelable(true).show());
        // Without a symbol the price request never runs, the allowed range stays 0 and handlerBus
        // ignores every pushed item.
        if (symbolIsin != null)
            symbolPriceWithFirstQueueService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the account remain from the "not_rlc" service URL on a new thread and handles
        // the reply on the main thread; errors go to checkTokenExpire.
        remainSubscription = ServiceFactory.createRetrofitService(ServiceGetRemain.class, ConstantApp.getServiceUrl("not_rlc"), "remain", this).resp()
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A failed reply or a null balance leaves the previous text unchanged.
                    if (response.isSuccessful() && response.getResponse().getAccountBalance() != null) {
                        // As on the tablet: a negative balance shows as its magnitude in parentheses.
                        double remain = Double.valueOf(String.valueOf(response.getResponse().getAccountBalance()));
                        // DecimalFormat keeps at most two decimals, so a balance of -1234.567
                        // becomes 1234.57, goes through insertComma and is shown in parentheses;
                        // zero and positive balances show plainly.
                        String shown = StringUtil.insertComma(new DecimalFormat("####.##").format(Math.abs(remain)));
                        tvValueRemainAccount.setText(remain >= 0 ? shown : "(" + shown + ")");
                    }
                }, e -> ConnectionCheck.checkTokenExpire(this, e));
    }

    @Override
    protected void onPause() {
        // Stops the remain request started in onResume, so a reply arriving while paused is not
        // delivered to the views.
        if (remainSubscription != null)
            remainSubscription.unsubscribe();
        super.onPause();
    }

    /** symbol-price-with-first-queue (the tablet's call): volume, closing price, allowed range, range bar, last price. */
    private void symbolPriceWithFirstQueueService() {
        // Asks the "rlc" service for the symbol's price data, whereas the remain and order calls
        // use "not_rlc".
        SymbolPriceWithFirstQueueRequest request = new SymbolPriceWithFirstQueueRequest();
        request.setSymbolISIN(symbolIsin);
        priceSubscription = ServiceFactory.createRetrofitService(ServiceSymbolPriceWithFirstQueue.class, ConstantApp.getServiceUrl("rlc"), "symbol-price-with-first-queue", this)
                .resp(request)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both allowed bounds are required; without them showPrices never runs, the
                    // range stays 0 and pushed items stay ignored.
                    if (response.isSuccessful() && response.getResponse().getLowAllowedPrice() != null
                            && response.getResponse().getHighAllowedPrice() != null)
                        showPrices(response.getResponse());
                }, e -> ConnectionCheck.checkTokenExpire(this, e));
    }

    private void showPrices(PriceWithFirstQueue price) {
        // The allowed range must be stored first, since position and every mark placed below
        // divide by its span.
        lowAllowedPrice = price.getLowAllowedPrice();
        highAllowedPrice = price.getHighAllowedPrice();
        // Set before showClosingPrice runs below, because that method measures the change against
        // it.
        referencePrice = price.getReferencePrice();
        tvLowerAllowedPrice.setText(StringUtil.insertComma(String.valueOf(lowAllowedPrice)));
        tvUpperAllowedPrice.setText(StringUtil.insertComma(String.valueOf(highAllowedPrice)));
        // Each optional value is shown only when present; a missing one leaves its view as it was.
        if (price.getTotalNumberOfSharesTraded() != null)
            tvValueVolume.setText(StringUtil.insertComma(String.valueOf(price.getTotalNumberOfSharesTraded())));
        if (price.getClosingPrice() != null)
            showClosingPrice(price.getClosingPrice());
        // The bar spans the allowed range; yesterday's price sits in its middle.
        seekPrice.setUpperPriceDay(seekPrice.getMaxValue());
        seekPrice.setLowerPriceDay(0);
        seekPrice.setRelativeYesterdayPrice(seekPrice.getMaxValue() / 2);
        seekPrice.setRealYesterdayPrice(seekPrice.getMaxValue() / 2);
        // Traded prices are marked once at least one share has traded.
        if (price.getTotalNumberOfSharesTraded() != null && price.getTotalNumberOfSharesTraded() > 0 && price.getLastTradedPrice() != null) {
            // The last price and the traded low and high become bar positions derived from the
            // allowed range stored above.
            showLastTradedPrice(BigDecimal.valueOf(price.getLastTradedPrice()));
            // Low and high may be null; showTradedRange keeps its stored value for a null side.
            showTradedRange(price.getLowPrice(), price.getHighPrice());
        }
    }

    /** The closing price, and its change and percent against the reference price, unsigned; the colour tells rise from fall. */
    private void showClosingPrice(BigDecimal closing) {
        // For example, reference 1000 and closing 1050 give a change of 50 and a percent of
        // 50/1000 = 0.0500 at scale 4, times 100 = 5.0000, shown as " (%5.00)" in the accent
        // colour; closing 950 gives the same text in red.
        BigDecimal change = referencePrice == null ? BigDecimal.ZERO : closing.subtract(referencePrice);
        BigDecimal percent = referencePrice == null || referencePrice.signum() == 0 ? BigDecimal.ZERO
                : change.divide(referencePrice, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100));
        tvValueClosePrice.setText(StringUtil.insertComma(String.valueOf(closing.abs())));
        // toBigInteger truncates any fraction toward zero before the sign is dropped.
        tvValueClosePriceChange.setText(" " + StringUtil.insertComma(String.valueOf(change.toBigInteger().abs())));
        tvValueClosePricePercent.setText(" (%" + String.format("%.2f", percent.abs()) + ")");
        // A zero change, including the case of a missing reference price, shows in white.
        int colour = change.signum() > 0 ? R.color.color_accent : change.signum() < 0 ? R.color.color_red_4 : R.color.color_white;
        tvValueClosePriceChange.setTextColor(getResources().getColor(colour));
        tvValueClosePricePercent.setTextColor(getResources().getColor(colour));
    }

    /** The last traded price: its mark on the range bar and its label above it. */
    private void showLastTradedPrice(BigDecimal last) {
        // Each call builds a new label; position gives both the bar mark and the label's left
        // margin.
        seekPrice.setLastTradedPrice(position(last));
        TextView label = new TextView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = position(last);
        label.setLayoutParams(params);
        label.setText(StringUtil.insertComma(String.valueOf(last.longValue())));
        label.setTextColor(getResources().getColor(R.color.color_white));
        // Clearing first keeps a single label, for the latest price, in the layout.
        relLastTradePrice.removeAllViews();
        relLastTradePrice.addView(label);
    }

    /** The day's traded low and high: their marks on the range bar and the tip the bar shows when tapped. */
    private void showTradedRange(BigDecimal low, BigDecimal high) {
        // A null side keeps the stored value, so a tip built before any low has arrived shows 0
        // for it.
        if (low != null) {
            lowTradedPrice = low.longValue();
            seekPrice.setLowerTradedPrice(position(low));
        }
        if (high != null) {
            highTradedPrice = high.longValue();
            seekPrice.setUpperTradedPrice(position(high));
        }
        // The tip is rebuilt on every call from both stored values.
        tip = getResources().getString(R.string.send_order_lower_price) + StringUtil.insertComma(String.valueOf(lowTradedPrice))
                + "\n" + getResources().getString(R.string.send_order_upper_price) + StringUtil.insertComma(String.valueOf(highTradedPrice));
    }

    /** A price's place on the range bar: maxValue * (price - low) / (high - low), 0 for an empty range. */
    private int position(BigDecimal price) {
        // For example, an allowed range of 1000 to 1300, a maxValue of 100 and a price of 1100
        // give 100 * 100 / 300 = 33.3, truncated to 33 by RoundingMode.DOWN. Prices outside the
        // allowed range give values below 0 or above maxValue, since nothing clamps them.
        long range = highAllowedPrice - lowAllowedPrice;
        return range <= 0 ? 0 : price.subtract(BigDecimal.valueOf(lowAllowedPrice)).multiply(BigDecimal.valueOf(seekPrice.getMaxValue()))
                .divide(BigDecimal.valueOf(range), 0, RoundingMode.DOWN).intValue();
    }

    /** The symbol's pushed items (posted by the order book's Lightstreamer rows), as the tablet screen takes them. */
    @Override
    protected void handlerBus(@NonNull Object event) {
        // The base handler runs first for every event, even before the price reply has arrived.
        super.handlerBus(event);
        // nothing to place on the bar until the price reply has given the allowed range
        if (highAllowedPrice == 0)
            return;
        // Item types are matched in turn and the first match wins; any other event type passes
        // through untouched.
        if (event instanceof Events.EventTotalNumberOfSharesTraded)
            tvValueVolume.setText(StringUtil.insertComma(String.valueOf(((Events.EventTotalNumberOfSharesTraded) event).getTotalNumber())));
        else if (event instanceof Events.EventChangeClosingPrice)
            showClosingPrice(((Events.EventChangeClosingPrice) event).getClosingPrice());
        else if (event instanceof Events.EventChangeLastTradedPrice)
            showLastTradedPrice(((Events.EventChangeLastTradedPrice) event).getLastTradedPrice());
        else if (event instanceof Events.EventLowPrice)
            showTradedRange(((Events.EventLowPrice) event).getLowPrice(), null);
        else if (event instanceof Events.EventHighPrice)
            showTradedRange(null, ((Events.EventHighPrice) event).getHighPrice());
    }

    @Override
    protected void onDestroy() {
        // Disposes any order reply still pending, so no callback reaches a destroyed screen.
        compositeDisposable.clear();
        // The price subscription lives for the whole screen, unlike the remain one, which ends in
        // onPause.
        if (priceSubscription != null)
            priceSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * A day order for the entered price and quantity; null (with a notice) when either is empty
     * or no symbol was passed in.
     */
    private DraftOrder buildDraft() {
        // Both fields are trimmed and passed through removeComma before the empty check and the
        // parse.
        String price = StringUtil.removeComma(edPrice.getText().toString().trim());
        String number = StringUtil.removeComma(edNumber.getText().toString().trim());
        if (symbolIsin == null || price.isEmpty() || number.isEmpty()) {
            // The notice goes out as a bus event in red_8; callers see only the null return.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.send_order_no_data)));
            return null;
        }
        DraftOrder draftOrder = new DraftOrder();
        // The draft carries the user from Setting, the symbol from the extras, and the typed price
        // and quantity.
        draftOrder.setUsername(Setting.getInstance(this).getUser());
        draftOrder.setSymbolISIN(symbolIsin);
        draftOrder.setSymbolName(symbolName);
        draftOrder.setPrice(Long.parseLong(price));
        draftOrder.setTotalQuantity(Long.parseLong(number));
        // Defaults for a new order are zero shown and minimum volumes, DAY validity and financial
        // id 1; editOrderService replaces all four with the edited order's values.
        draftOrder.setMaxShown(0L);
        draftOrder.setMinimumQuantity(0L);
        draftOrder.setValidity(OrderValidity.DAY);
        draftOrder.setFinancialId(1L);
        // The creation time is stored in seconds, not milliseconds.
        draftOrder.setCreateDate(System.currentTimeMillis() / 1000);
        return draftOrder;
    }

    private void addOrderService(OrderSide side) {
        DraftOrder draftOrder = buildDraft();
        if (draftOrder == null)
            return;
        // The side is the one thing add-order adds to the shared draft, which is then wrapped in
        // ModifyOrderRequest.
        draftOrder.setOrderSide(side);
        // Sent to the "add-order" endpoint on the io scheduler; orderReply handles the result on
        // the main thread.
        ApiServiceInjector.inject(ConstantApp.getServiceUrl("not_rlc"), "add-order").sendOrder(new ModifyOrderRequest(draftOrder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderReply());
    }

    /** modify-order for editingOrder with the entered price and quantity; same side, validity, account, shown and minimum volumes. */
    private void editOrderService() {
        DraftOrder draftOrder = buildDraft();
        // editingOrder is checked here as well, even though the Edit button is hidden when it is
        // null.
        if (draftOrder == null || editingOrder == null)
            return;
        draftOrder.setOrderSide(editingOrder.getOrderSide());
        draftOrder.setValidity(editingOrder.getOrderValidity());
        // The validity date is copied only on edit; drafts and new orders leave it unset.
        draftOrder.setValidityDate(editingOrder.getOrderValidityDate());
        draftOrder.setFinancialId(editingOrder.getFinancialId());
        draftOrder.setMaxShown(editingOrder.getMaxShown());
        draftOrder.setMinimumQuantity(editingOrder.getMinimumQuantity());
        ModifyOrderRequest request = new ModifyOrderRequest(draftOrder);
        // parentId carries the edited order's id, which is the field that ties this request to
        // that order.
        request.setParentId(editingOrder.getOrderId());
        ApiServiceInjector.inject(ConstantApp.getServiceUrl("not_rlc"), "modify-order").getModifyOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderReply());
    }

    /** Handles the reply to an add-order or modify-order request. */
    private BaseSingleObservable<Response<AddOrder>> orderReply() {
        // A new observer is built for each request, and all of them share compositeDisposable.
        return new BaseSingleObservable<Response<AddOrder>>(compositeDisposable) {
            public void onSuccess(Response<AddOrder> response) {
                // A null body counts as failure even when isSuccessful is true, so getOrderId below never
                // runs on null.
                if (response.getResponse() == null || !response.isSuccessful()) {
                    // Both failure cases hand the whole response and the resources to
                    // addOrderCheckErrorCode.
                    CheckErrorCode.addOrderCheckErrorCode(response, ActivitySendOrder.this.getResources());
                } else {
                    // On success, posts a bus event whose message ends with the order id in brackets, e.g.
                    // order id 123 gives "...(123)".
                    RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, ActivitySendOrder.this.getResources().getString(R.string.send_order_message_sent) + "(" + response.getResponse().getOrderId() + ")"));
                }
            }

            /**
             * Errors go only to checkTokenExpire. No bus event is sent for them.
             */
            public void onError(Throwable e) {
                ConnectionCheck.checkTokenExpire(ActivitySendOrder.this, e);
            }
        };
    }

    @Override
    public void onBuySellSelected(int i) {
        // The index passed in is ignored; the buy/sell page is always page 0.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onRealLegalTradesSelected(int i) {
        // Likewise, the real/legal trades page is page 1, whatever index arrives.
        viewPager.setCurrentItem(1);
    }
}
