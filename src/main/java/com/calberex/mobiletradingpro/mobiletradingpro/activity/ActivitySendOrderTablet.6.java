package com.calberex.mobiletradingpro.mobiletradingpro.activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.remain.remainQuantityRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolPriceWithFirstQueueRequest.SymbolPriceWithFirstQueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceEditOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceGetRemain;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceGetRemainQuantity;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceSymbolPriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.PricesRangeBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Tablet screen for sending new orders and editing existing ones. Add and edit both fill the
 * shared orderRequestTotal field, so a value set by one attempt stays on the object until a later
 * call overwrites it.
 */
public class ActivitySendOrderTablet extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener, FragmentRealLegalTrades.onRealLegalTradesSelectedListener {
    private int highAllowedPrice;
    private int lowAllowedPrice;
    private SymbolState symbolState;
    private String isinFilter;
    private OrderValidity orderValidity;
    private String validityDate;
    private Long minimumQuantity;
    private Long maxShown;
    private Order editingOpOrder;
    private Context context;
    private Typeface face;

    CTextView tvLastPriceChangePercent;
    CTextView tvLastPriceChange;
    RelativeLayout.LayoutParams params;
    TextView tvLastTradePrice;
    @BindView(R.id.seekPrice)
    PricesRangeBar seekPrice;
    @BindView(R.id.rel_last_trade_price)
    RelativeLayout relLastTradePrice;
    /**
     * for send request of Add Order <p/>
     */
    @BindView(R.id.ed_price)
    CEditText edPrice;
    @BindView(R.id.ed_number)
    CEditText edNumber;
    Spinner edValidityDate;
    private CEditText edMinVol,edShowVol;
    ModifyOrderRequest orderRequestTotal = new ModifyOrderRequest();
    /**
     * Filled only by the orderRequestz methods, and kept separate from orderRequestTotal, which
     * add and edit send.
     */
    ModifyOrderRequest orderRequestzTotal = new ModifyOrderRequest();
    @BindView(R.id.login_loading_view_background)
    LinearLayout linProgress;
    ExceptionDialog netWorkDialog;
    RecyclerView rvFinancialProv;
    Dialog dialogFinancialProviderType;
    View dialogFinancialProviderTypeView;

    /**
     * validity date of order <p/>
     * if NOT entered and a validity is set - get alert dialog<p/>
     * else set empty date
     *
     * @return true if the alert dialog was shown
     */
    private boolean orderRequestzTotalSetValidityDate() {
        if (!TextUtils.isEmpty(String.valueOf(validityDate))) {
            orderRequestzTotal.setValidityDate(validityDate);
        } else if (!TextUtils.isEmpty(orderRequestzTotal.getValidity().toString().trim())) {
            netWorkDialog = new ExceptionDialog(ActivitySendOrderTablet.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.send_order_validate_date));
            netWorkDialog.show();
            return true;
        } else {
            orderRequestzTotal.setValidityDate("");
        }
        return false;
    }

    /**
     * minimum Quantity of order <p/>
     * if NOT entered - set 0
     */
    private void orderRequestzTotalSetMinimumQuantity() {
        if (!TextUtils.isEmpty(String.valueOf(minimumQuantity))) {
            orderRequestzTotal.setMinimumQuantity(minimumQuantity);
        } else {
            orderRequestzTotal.setMinimumQuantity((long) getResources().getInteger(R.integer.int_0));
        }
    }

    /**
     * maximum shown quantity of order <p/>
     * if NOT entered - set 0
     */
    private void orderRequestzTotalSetMaxShown() {
        if (!TextUtils.isEmpty(String.valueOf(maxShown))) {
            orderRequestzTotal.setMaxShown(maxShown);
        } else {
            orderRequestzTotal.setMaxShown((long) getResources().getInteger(R.integer.int_0));
        }
    }

    /**
     * validity Of order <p/>
     * if NOT select by user - set today
     */
    private void orderRequestzTotalSetValidity() {
        if (orderValidity != null) {
            orderRequestzTotal.setValidity(orderValidity);
        } else {
            // When the user has not chosen a validity, the order defaults to DAY.
            orderRequestzTotal.setValidity(OrderValidity.DAY);
        }
    }

    /**
     * price of order <p/>
     * if NOT entered - get alert dialog
     */
    private boolean orderRequestzTotalSetPrice() {
        if (!TextUtils.isEmpty(edPrice.getText().toString().trim())) {
            // Commas are stripped before parsing, so "1,250" becomes 1250. Text that is still not
            // numeric makes the BigDecimal constructor throw NumberFormatException.
            orderRequestzTotal.setPrice(new BigDecimal(StringUtil.removeComma(edPrice.getText().toString().trim())));
        } else {
            netWorkDialog = new ExceptionDialog(ActivitySendOrderTablet.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.send_order_validate_price));
            netWorkDialog.show();
            return true;
        }
        return false;
    }



    private void addOrderService() {
        // The loading view is shown only after validation passes, so a rejected form never leaves
        // the progress overlay visible.
        if (addOrderServiceRequest()) {
            return;
        }
        linProgress.setVisibility(View.VISIBLE);
        // The request runs on a new background thread, and results are delivered on the main
        // thread so the subscriber can update views.
        ServiceFactory.createRetrofitService(ServiceAddOrder.class, ConstantApp.getServiceUrl("not_rlc"), "add-order",ActivitySendOrderTablet.this).resp(orderRequestTotal).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseAddOrderSubscriber());
    }

    /**
     * set Data to Add Order Retrofit
     * @return true if a value is missing or invalid
     */
    private boolean addOrderServiceRequest() {
        //if price NOT entered
        if (orderRequestTotalSetPrice()) {
            return true;
        }
        //if entered Volume
        if (!TextUtils.isEmpty(edNumber.getText().toString().trim())) {
            if (orderRequestTotalSetTotalQuantityAddService()) return true;
        } else {
            netWorkDialog = new ExceptionDialog(ActivitySendOrderTablet.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.send_order_validate_volume));
            netWorkDialog.show();
            return true;
        }

        // These run only after price and quantity have passed. The validity-date and financial-id
        // steps come last and can still stop the send by returning true.
        orderRequestTotal.setSymbolISIN(isinFilter);
        orderRequestTotalSetValidity();
        orderRequestTotalSetMaxShown();
        orderRequestTotalSetMinimumQuantity();
        if (orderRequestTotalSetValidityDate()) return true;
        return orderRequestTotalSetFinancialId();
    }

    /**
     * TotalQuantity of order <p/>
     * if is more than max Allow Order Amount  - get alert dialog
     */
    private boolean orderRequestTotalSetTotalQuantityAddService() {
        // The typed quantity is checked against the configured maximum before anything is stored.
        // When it is too large, the request keeps its old totalQuantity and a dialog is shown.
        if (Long.valueOf(StringUtil.removeComma(edNumber.getText().toString().trim()))>Setting.getInstance().getMaxQuantityOrder().intValue()){
            netWorkDialog = new ExceptionDialog(ActivitySendOrderTablet.this, getResources().getString(R.string.dialog_alert_str),getResources().getString(R.string.send_order_validate_max_quantity));
            netWorkDialog.show();
            return true;
        }else {
            // Stored only after the maximum check has passed. The text must be a whole number once
            // commas are stripped, or Long.valueOf throws NumberFormatException.
            orderRequestTotal.setTotalQuantity(Long.valueOf(StringUtil.removeComma(edNumber.getText().toString().trim())));
        }
        return false;
    }

    /**
     * minimum Quantity of order <p/>
     * if NOT entered - set 0
     */
    private void orderRequestTotalSetMinimumQuantity() {
        if (!TextUtils.isEmpty(String.valueOf(minimumQuantity))) {
            orderRequestTotal.setMinimumQuantity(minimumQuantity);
        } else {
            orderRequestTotal.setMinimumQuantity((long) getResources().getInteger(R.integer.int_0));
        }
    }

    /**
     *
     * @return This Situation is frozen, suspended or forbidden
     */
    private boolean checkStatus() {
        // True for six states: AUTHORIZED_FROZEN, AUTHORIZED_SUSPENDED, FORBIDDEN,
        // FORBIDDEN_FROZEN, FORBIDDEN_SUSPENDED and FORBIDDEN_RESERVED. Any other state, including
        // null, gives false.
        return symbolState == SymbolState.AUTHORIZED_FROZEN || iscBoolean();
    }
    /**
     *
     * @return This situation is restricted
     */
    private boolean iscBoolean() {
        return isaBoolean() || isbBoolean() || symbolState == SymbolState.FORBIDDEN_RESERVED;
    }
    /**
     *
     * @return This situation is forbidden frozen or Suspended
     */
    private boolean isbBoolean() {
        return symbolState == SymbolState.FORBIDDEN_FROZEN || symbolState == SymbolState.FORBIDDEN_SUSPENDED;
    }
    /**
     *
     * @return This situation is authorized suspended or forbidden
     */
    private boolean isaBoolean() {
        return symbolState == SymbolState.AUTHORIZED_SUSPENDED || symbolState == SymbolState.FORBIDDEN;
    }
    /**
     * send Request for edit order
     */
    private void editOrderService() {
        if (editOrderRequest()) {
            return;
        }
        linProgress.setVisibility(View.VISIBLE);
        // Same threading as the add request. The service class is ServiceEditOrder, and the
        // response goes to the edit subscriber.
        ServiceFactory.createRetrofitService(ServiceEditOrder.class, ConstantApp.getServiceUrl("not_rlc"), "add-order",ActivitySendOrderTablet.this).resp(orderRequestTotal).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseEditOrderSubscriber());

    }

    /**
     * set Data to edit Order Retrofit
     * @return true if a value is missing
     */
    private boolean editOrderRequest() {
        // editingOpOrder must be non-null here. Parent id, side and financial id come from the
        // order being edited, not from user input. They are set before validation, so they stay on
        // the request even when a later check returns true.
        orderRequestTotal.setParentId(editingOpOrder.getOrderId());
        orderRequestTotal.setOrderSide(editingOpOrder.getOrderSide());
        if (orderRequestTotalSetPrice()) return true;
        if (orderRequestTotalSetTotalQuantity()) return true;
        orderRequestTotal.setSymbolISIN(isinFilter);
        orderRequestTotalSetTotalQuantityEditSevice();
        orderRequestTotalSetMinimumQuantityEditService();
        orderRequestTotalSetValidityEditService();
        orderRequestTotal.setFinancialId(editingOpOrder.getFinancialId());
        return false;
    }

    /**
     * validity Of order <p/>
     * set from the selected spinner position
     */
    private void orderRequestTotalSetValidityEditService() {

        // Spinner positions 0 to 3 map to DAY, FILL_KILL, GOOD_TILL_CANCEL and GOOD_TILL_DATE. Any
        // other position leaves the previous validity unchanged. Only GOOD_TILL_DATE writes a
        // validity date; the others keep whatever date the request already holds.
        if (edValidityDate.getSelectedItemPosition() == getResources().getInteger(R.integer.int_0)) {
            orderRequestTotal.setValidity(OrderValidity.DAY);
        } else if (edValidityDate.getSelectedItemPosition() == getResources().getInteger(R.integer.int_1)) {
            orderRequestTotal.setValidity(OrderValidity.FILL_KILL);
        } else if (edValidityDate.getSelectedItemPosition() == getResources().getInteger(R.integer.int_2)) {
            orderRequestTotal.setValidity(OrderValidity.GOOD_TILL_CANCEL);
        } else if (edValidityDate.getSelectedItemPosition() == getResources().getInteger(R.integer.int_3)) {
            orderRequestTotal.setValidity(OrderValidity.GOOD_TILL_DATE);
            if (!TextUtils.isEmpty(String.valueOf(validityDate))) {
                orderRequestTotal.setValidityDate(validityDate);
            } else {
                orderRequestTotal.setValidityDate("");
            }
        }
    }

    /**
     * minimum Quantity of order <p/>
     * if NOT entered - set 0
     */
    private void orderRequestTotalSetMinimumQuantityEditService() {
        // Only non-blank text is parsed. It must be a whole number once commas are removed, or
        // Long.valueOf throws NumberFormatException.
        if (getResources().getInteger(R.integer.int_0) < edMinVol.getText().toString().trim().length()) {
            orderRequestTotal.setMinimumQuantity(Long.valueOf(StringUtil.removeComma(edMinVol.getText().toString().trim())));
        } else {
            orderRequestTotal.setMinimumQuantity((long) getResources().getInteger(R.integer.int_0));
        }
    }



    /**
     * maximum shown quantity of order <p/>
     * if NOT entered - set 0
     */
    private void orderRequestTotalSetTotalQuantityEditSevice() {
        // Writes maxShown from the show-volume field, not the total quantity. Empty or
        // whitespace-only text gives 0.
        if (getResources().getInteger(R.integer.int_0) < edShowVol.getText().toString().trim().length()) {
            orderRequestTotal.setMaxShown(Long.valueOf(StringUtil.removeComma(edShowVol.getText().toString().trim())));
        } else {
            orderRequestTotal.setMaxShown((long) getResources().getInteger(R.integer.int_0));
        }
    }

    /**
     * TotalQuantity of order <p/>
     * if NOT entered - get alert dialog
     */
    private boolean orderRequestTotalSetTotalQuantity() {
        // Empty or whitespace-only quantity text shows the volume alert and stops the edit. No
        // maximum check is made on this path.
        if (!TextUtils.isEmpty(edNumber.getText().toString().trim())) {
            orderRequestTotal.setTotalQuantity(Long.valueOf(StringUtil.removeComma(edNumber.getText().toString().trim())));
        } else {
            netWorkDialog = new ExceptionDialog(ActivitySendOrderTablet.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.send_order_validate_volume));
            netWorkDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Send Request for get remain Amount
     */
    private void getRemainService() {
        ServiceFactory.createRetrofitService(ServiceGetRemain.class, ConstantApp.getServiceUrl("not_rlc"), "remain",ActivitySendOrderTablet.this).resp().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseRemainSubscriber());
    }

    /**
     * Send Request for get remain Volume
     */
    private void getRemainQuantityService(String symbolISINInput) {
        remainQuantityRequest remainQuantityRequestTotal = new remainQuantityRequest();
        remainQuantityRequestTotal.setSymbolISIN(symbolISINInput);
        ServiceGetRemainQuantity serviceGetRemainQuantity = ServiceFactory.createRetrofitService(ServiceGetRemainQuantity.class, ConstantApp.getServiceUrl("not_rlc"), "remain-quantity",ActivitySendOrderTablet.this);
        // The plain variants show the loading view. The Calc variants below fetch the same data
        // without touching it.
        linProgress.setVisibility(View.VISIBLE);
        serviceGetRemainQuantity.resp(remainQuantityRequestTotal).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseRemainQuantitySubscriber());
    }


    /**
     * Send Request for get remain Volume
     */
    private void getRemainQuantityServiceCalc(final String symbolISINInput) {
        remainQuantityRequest remainQuantityRequestTotal = new remainQuantityRequest();
        // Send json data by changing symbol ISIN
        remainQuantityRequestTotal.setSymbolISIN(symbolISINInput);

        //construct service For remain Quantity
        ServiceGetRemainQuantity serviceGetRemainQuantity = ServiceFactory.createRetrofitService(ServiceGetRemainQuantity.class, ConstantApp.getServiceUrl("not_rlc"), "remain-quantity",ActivitySendOrderTablet.this);

        //get remain quantity response
        serviceGetRemainQuantity.resp(remainQuantityRequestTotal).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseRemainQuantityCalcSubscriber());
    }

    /**
     * Send Request for get remain Amount
     */
    private void getRemainServiceCalc() {
        ServiceFactory.createRetrofitService(ServiceGetRemain.class, ConstantApp.getServiceUrl("not_rlc"), "remain",ActivitySendOrderTablet.this).resp().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseRemainCalcSubscriber());
    }





    /**
     * show Financial Providers List
     */
    private void showDialogFinancialProviders() {
        // A new dialog and a new view are built on every call, so listeners and the recycler setup
        // start fresh each time.
        dialogFinancialProviderType = new Dialog(this);
        dialogFinancialProviderType.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFinancialProviderType.setCancelable(true);
        dialogFinancialProviderTypeView = getLayoutInflater().inflate(R.layout.dialog_financial_providers, null);
        ImageView imgClose = (ImageView) dialogFinancialProviderTypeView.findViewById(R.id.imgClose);
        ImageView refresh = (ImageView) dialogFinancialProviderTypeView.findViewById(R.id.refresh);
        imgClose.setOnClickListener(v -> dialogFinancialProviderType.dismiss());

        refresh.setOnClickListener(v -> {
            // Refresh announces the loading view on the bus before the providers are fetched
            // again.
            RxBus.getInstance().send(new Events.EventShowLoadingView("showLoadingView",ActivitySendOrderTablet.this));
            financialProvidersService();
        });
        dialogFinancialProviderType.setContentView(dialogFinancialProviderTypeView);
        // The recycler view is looked up on the dialog, so this must come after setContentView, or
        // the lookup finds nothing.
        rvFinancialProv = (RecyclerView) dialogFinancialProviderType.findViewById(R.id.rv_financial_prov);
        LinearLayoutManager manager = new LinearLayoutManager(ActivitySendOrderTablet.this);
        rvFinancialProv.setLayoutManager(manager);
        rvFinancialProv.setItemAnimator(new DefaultItemAnimator());
        checkDbForFinancialproviders();
    }


    /**
     * Gets symbolISIN
     * @param symbolISIN -> get last Price
     */
    private void symbolPriceWithFirstQueueService(final String symbolISIN) {
        SymbolPriceWithFirstQueueRequest symbolPriceWithFirstQueueRequest = new SymbolPriceWithFirstQueueRequest();
        symbolPriceWithFirstQueueRequest.setSymbolISIN(symbolISIN);
        // The price query uses the "rlc" base URL, while the order and remain calls use "not_rlc".
        ServiceSymbolPriceWithFirstQueue serviceSymbolPriceWithFirstQueue = ServiceFactory.createRetrofitService(ServiceSymbolPriceWithFirstQueue.class, ConstantApp.getServiceUrl("rlc"), "symbol-price-with-first-queue",ActivitySendOrderTablet.this);
        linProgress.setVisibility(View.VISIBLE);
        serviceSymbolPriceWithFirstQueue.resp(symbolPriceWithFirstQueueRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponsePriceFirstQueueSubscriber());
    }


    /**
     * set color on Price Chanage TextView By IntValue
     * @param detailPriceChange : postion price change
     */
    private void tvLastPriceChangeSetColor(BigDecimal detailPriceChange){
        try {
            // A percent text that parses to exactly 0 is blanked. Text that is not a plain integer
            // (for example "1.5") throws inside the try, is logged, and stays as it was.
            if (Integer.parseInt(tvLastPriceChangePercent.getText().toString()) == 0){
                tvLastPriceChangePercent.setText("  ");
            }
        }catch (NumberFormatException e){
            Crashlytics.logException(e);
            Logger.d(e.getMessage());
        }


        // compareTo gives -1, 0 or 1. Positive changes use the accent color, negative ones red. A
        // zero change blanks the change text and colors the percent white.
        if (detailPriceChange.compareTo(BigDecimal.ZERO) > getResources().getInteger(R.integer.int_0)) {
            tvLastPriceChange.setTextColor(getResources().getColor(R.color.color_accent));
            tvLastPriceChangePercent.setTextColor(getResources().getColor(R.color.color_accent));
        } else if (detailPriceChange.compareTo(BigDecimal.ZERO) < getResources().getInteger(R.integer.int_0)) {
            tvLastPriceChange.setTextColor(getResources().getColor(R.color.color_red_4));
            tvLastPriceChangePercent.setTextColor(getResources().getColor(R.color.color_red_4));
        } else {
            tvLastPriceChange.setText("  ");
            tvLastPriceChangePercent.setTextColor(getResources().getColor(R.color.color_white));
        }
    }




    /**
     * get last price onSubscribe
     * @param priceWithFirstQueueResponse : draw last price from restResponse
     */
    private void initViewLastTradedPrice(Response<PriceWithFirstQueue> priceWithFirstQueueResponse) {
        //set position last price
        int leftMargin;
        // Places the last-price label along the range bar: maxValue * (last - low) / (high - low),
        // in integer arithmetic. For example, maxValue 100, low 1000, high 1200 and last 1100 give
        // 100 * 100 / 200 = 50. This requires high > low, because equal bounds make the integer
        // division throw ArithmeticException.
        leftMargin = (seekPrice.getMaxValue() * (priceWithFirstQueueResponse.getResponse().getLastTradedPrice().intValue() - priceWithFirstQueueResponse.getResponse().getLowAllowedPrice().intValue()))
                / (priceWithFirstQueueResponse.getResponse().getHighAllowedPrice().intValue() - priceWithFirstQueueResponse.getResponse().getLowAllowedPrice().intValue());
        params.leftMargin = leftMargin;
        // Only the integer part of the last price is shown. For example, 1150.7 is displayed from
        // 1150.
        tvLastTradePrice.setText(StringUtil.insertComma(String.valueOf(priceWithFirstQueueResponse.getResponse().getLastTradedPrice().intValue())));

        // If the language matches neither string, face keeps whatever value it held before this
        // call.
        if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR))) {
            face = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_name_califr));
        } else if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR))) {
            face = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_name_iran_sans_light));

        }
        tvLastTradePrice.setTypeface(face);
        // The integer resource is taken as a size in scaled pixels, the unit setTextSize(float)
        // uses.
        tvLastTradePrice.setTextSize(getResources().getInteger(R.integer.int_20));
        tvLastTradePrice.setTextColor(getResources().getColor(R.color.color_white));
        tvLastTradePrice.setLayoutParams(params);
        // tvLastTradePrice is one reused view. Removing all children first detaches it from this
        // parent, because adding a view that still has a parent throws IllegalStateException.
        relLastTradePrice.removeAllViews();
        relLastTradePrice.addView(tvLastTradePrice);


    }

    /**
     * get last price onSubscribe
     * @param lastTradedPrice : draw last price from restResponse
     */
    private void initViewLastTradedPrice(BigDecimal lastTradedPrice){
        BigDecimal leftMargin,bigDecimalSubMax,bigDecimalSubMin;
        bigDecimalSubMax = new BigDecimal(seekPrice.getMaxValue());
        // Same placement as the response overload, but it uses the stored lowAllowedPrice and
        // highAllowedPrice fields, so those must be set first. For example, maxValue 100, low
        // 1000, high 1200 and last 1150.5 give 100 * 150.5 / 200 = 75.25, which becomes 75. Equal
        // bounds make the divide throw ArithmeticException.
        bigDecimalSubMin = lastTradedPrice.subtract(new BigDecimal(lowAllowedPrice));
        // truncated to whole pixels, so a non-terminating quotient does not throw
        leftMargin = bigDecimalSubMax.multiply(bigDecimalSubMin)
                .divide(new BigDecimal(highAllowedPrice-lowAllowedPrice), 0, RoundingMode.DOWN);
        params.leftMargin =leftMargin.intValue();
        tvLastTradePrice.setText(StringUtil.insertComma(String.valueOf(lastTradedPrice)));
        if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR))) {
            face = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_name_califr));
        } else if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR))) {
            face = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_name_iran_sans_light));
        }
        tvLastTradePrice.setTypeface(face);
        tvLastTradePrice.setTextSize(getResources().getInteger(R.integer.int_20));
        tvLastTradePrice.setTextColor(getResources().getColor(R.color.color_white));
        tvLastTradePrice.setLayoutParams(params);
        relLastTradePrice.removeAllViews();
        relLastTradePrice.addView(tvLastTradePrice);
    }

}
