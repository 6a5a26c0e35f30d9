package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.AdapterFinancialProvider;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange.ExchangeCompanyRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.time.MarketTime;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.FavExchanges;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceExchanges;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.CheckErrorCode;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.PricesRangeBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class ActivitySendOrderTablet extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener,
        FragmentRealLegalTrades.onRealLegalTradesSelectedListener {

    List<FinancialProviders> financialList = new ArrayList<>();
    @BindView(R.id.bt_buy)
    CButton btBuy;
    @BindView(R.id.bt_edit)
    CButton btEdit;
    @BindView(R.id.bt_sell)
    CButton btSell;
    @BindView(R.id.bt_advanced)
    CButton btAdvanced;
    @BindView(R.id.seekPrice)
    PricesRangeBar seekPrice;
    @BindView(R.id.lin_scroll_view)
    LinearLayout linScrollView;
    @BindView(R.id.tv_time)
    CTextView tvTime;
    @BindView(R.id.scroll)
    NestedScrollView nestedScrollView;
    CTextView tvTitleSymbol;
    @BindView(R.id.ed_number)
    CEditText edNumber;
    @BindView(R.id.ed_price)
    CEditText edPrice;
    @BindView(R.id.ed_account_type)
    CEditText edAccountType;
    @BindView(R.id.login_loading_view_background)
    LinearLayout linProgress;
    private Long maxShown;
    private Long minimumQuantity;
    ModifyOrderRequest orderRequestTotal = new ModifyOrderRequest();
    ModifyOrderRequest orderRequestzTotal = new ModifyOrderRequest();
    DBViewModel dbViewModel;
    ExceptionDialog netWorkDialog;
    Dialog dialogFinancialProviderType;
    private OrderValidity orderValidity;
    /**
     * Starts at 1 until a provider is picked in the dialog.
     */
    private Long financialId = 1L;
    /**
     * -1 means no provider row has been selected yet.
     */
    private int selectedPosFinancial = -1;
    private AdapterFinancialProvider adapterFinancialProvider;
    private String tip;
    /**
     * Bounds of the allowed price range; every seek bar position is computed relative to these
     * two.
     */
    private int highAllowedPrice;
    private int lowAllowedPrice;
    private int highTradedPrice;
    private int lowTradedPrice;
    private String isinFilter;
    private boolean remainInfo = false;
    private boolean divLargeOrders = false;
    private boolean activeAdvanced = false;
    private PagingHandler<PageableResponse<Exchange>> pagingHandler = new PagingHandler<>();
    private String moreDetail = "\u0645\u0627\u0646\u062f\u0647 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc \u0628\u0627\u0634\u062f \u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631";
    private String moreDetailRemain = "\u0645\u0627\u0646\u062f\u0647 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.";
    Dialog dialogSearch;
    Subscription subSearch;
    int hour = 0, min = 0, sec = 0;
    SharedPreferences TimePref;
    SharedPreferences.Editor Timeeditor;
    private Order editingOpOrder;
    SharedPreferences.Editor editor;
    @BindView(R.id.tv_no_data)
    CTextView tvNoData;

    /**
     * show the alert texts received by event
     *
     * @param o a variable of type object
     */
    private void eventGetText01Received(Object o) {
        if (o instanceof Events.EventGetText0Received) {
            Events.EventGetText0Received eventReceived = (Events.EventGetText0Received) o;
            // An alert shows only when the text is not the literal "null" and differs, ignoring
            // case, from the last one stored in Setting, so repeats are suppressed. String.valueOf
            // turns a missing stored value into "null", which an accepted text can never equal.
            if (eventReceived.getMessage().equalsIgnoreCase("text0Received")
                    && !"null".equals(eventReceived.getText0())
                    && !eventReceived.getText0().equalsIgnoreCase(String.valueOf(Setting.getInstance().getText0Temp()))) {
                Setting.getInstance().setText0Temp(eventReceived.getText0().trim());
                ExceptionDialog exceptionDialog = new ExceptionDialog(this,
                        getResources().getString(R.string.dialog_alert_str), eventReceived.getText0());
                exceptionDialog.show();
            }
        }

        if (o instanceof Events.EventGetText1Received) {
            Events.EventGetText1Received eventReceived = (Events.EventGetText1Received) o;
            if (eventReceived.getMessage().equalsIgnoreCase("text1Received")
                    && !"null".equals(eventReceived.getText1())
                    && !eventReceived.getText1().equalsIgnoreCase(String.valueOf(Setting.getInstance().getText1Temp()))) {
                Setting.getInstance().setText1Temp(eventReceived.getText1().trim());
                String msg;
                // Only the text before the first '_' is shown, with HTML stripped; the full
                // trimmed string stays in Setting for comparison with the next event.
                String msg2 = StringUtil.stripHtml(Setting.getInstance().getText1Temp().
                        substring(0, Setting.getInstance().getText1Temp().indexOf('_')));
                // A message containing moreDetail is replaced entirely by moreDetailRemain.
                if (msg2.contains(moreDetail)) {
                    msg = moreDetailRemain;
                } else {
                    msg = msg2;
                }
                final ExceptionDialog exceptionDialog = new ExceptionDialog(this,
                        getResources().getString(R.string.dialog_alert_str), msg);
                exceptionDialog.show();

                exceptionDialog.acceptButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Accepting goes to the open-order list only while an existing order is
                        // being edited; otherwise the dialog just closes.
                        if (editingOpOrder != null) {
                            Intent intent = new Intent(ActivitySendOrderTablet.this, ActivityOpenOrder.class);
                            startActivity(intent);
                        }
                        exceptionDialog.dismiss();
                    }
                });
            }
        }
    }

    private void eventSelectedFinancialProv(Object o) {
        if (o instanceof Events.EventSelectedFinancialProv) {
            Events.EventSelectedFinancialProv eventSelectedFCProvider = (Events.EventSelectedFinancialProv) o;
            if (eventSelectedFCProvider.getMessage().equalsIgnoreCase("financialProvId")) {
                // Adapter highlight, stored id and shown name change together, so the dialog and
                // the field agree when it is reopened.
                selectedPosFinancial = eventSelectedFCProvider.getSelectedPos();
                adapterFinancialProvider.setSelectedPos(selectedPosFinancial);
                financialId = eventSelectedFCProvider.getFinancialProv().getFinancialId();
                edAccountType.setText(eventSelectedFCProvider.getFinancialProv().getName().trim());
                dialogFinancialProviderType.dismiss();
            }
        }
    }

    private void eventSelectedSymSendOrder(Object o) {
        if (o instanceof Events.EventSelectedSymSendOrder) {
            Events.EventSelectedSymSendOrder eventSelectedSymbol = (Events.EventSelectedSymSendOrder) o;
            if (eventSelectedSymbol.getMessage().equalsIgnoreCase("changeSelectedSymbolSendOrder")) {
                addToExchangesDB(eventSelectedSymbol.getSymbol());
                tvTitleSymbol.setText(eventSelectedSymbol.getSymbol().getSymbolShortName().trim());
                linScrollView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                edPrice.setText("");
                edNumber.setText("");
                activeAdvanced = false;
                // A new symbol resets every per-order option, so settings from the previous symbol
                // do not carry over.
                maxShown = (long) getResources().getInteger(R.integer.int_0);
                minimumQuantity = (long) getResources().getInteger(R.integer.int_0);
                orderValidity = OrderValidity.DAY;
                remainInfo = false;
                divLargeOrders = false;
                isinFilter = eventSelectedSymbol.getSymbol().getSymbolISIN().trim();
                // All three requests are keyed by the trimmed ISIN just stored in isinFilter.
                symbolPriceWithFirstQueueService(isinFilter);
                commissionDetailService(isinFilter);
                getRemainQuantityService(isinFilter);
                if (dialogSearch != null)
                    dialogSearch.dismiss();
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
                // Both requests get the int_0 parent id and the buttons switch to buy/sell with
                // edit hidden, putting the form in its non-edit state.
                orderRequestTotal.setParentId((long) getResources().getInteger(R.integer.int_0));
                orderRequestzTotal.setParentId((long) getResources().getInteger(R.integer.int_0));

                btBuy.setVisibility(View.VISIBLE);
                btSell.setVisibility(View.VISIBLE);
                btEdit.setVisibility(View.GONE);
                btAdvanced.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_advanced_not_ckeck),
                        null,
                        null,
                        null);

                InputMethodManager imm = null;
                try {
                    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    try {
                        // getCurrentFocus() returns null when no view has focus; the inner catch
                        // absorbs the resulting NullPointerException so the rest of the reset
                        // still runs.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), getResources().getInteger(R.integer.int_0));
                    } catch (Exception e) {

                        // Crashlytics
                        Crashlytics.logException(e);
                        Crashlytics.log(e.getMessage());
                        Logger.i("ActivitySendOrderTablet" + e);
                        // Crashlytics
                    }

                } catch (Exception e) {

                    // Crashlytics
                    Crashlytics.logException(e);
                    Crashlytics.log(e.getMessage());
                    Logger.i("ActivitySendOrderTablet" + e);
                    // Crashlytics

                }

                // When providers are already loaded the first one is shown as selected;
                // financialId itself keeps its previous value.
                if (!financialList.isEmpty()) {
                    selectedPosFinancial = getResources().getInteger(R.integer.int_0);
                    edAccountType.setText(financialList.get(getResources().getInteger(R.integer.int_0)).
                            getName());
                }
            }
        }
    }

    private void eventOrderCountBox(Object o) {
        if (o instanceof Events.EventOrderCountBox) {
            Events.EventOrderCountBox eventOrderCountBox = (Events.EventOrderCountBox) o;
            edNumber.setText(eventOrderCountBox.getMessage().trim());
        }
    }

    private void eventOrderPriceBox(Object o) {
        if (o instanceof Events.EventOrderPriceBox) {
            Events.EventOrderPriceBox eventOrderPriceBox = (Events.EventOrderPriceBox) o;
            edPrice.setText(eventOrderPriceBox.getMessage().trim());
            // After a price is filled in, focus moves to the quantity field.
            edNumber.requestFocus();
        }

    }

    /**
     * Set upper trade price seekBar
     *
     * @param TradedPrice is upper trading price
     */
    private void seekPriceSetUpperTradedPrice(BigDecimal TradedPrice) {
        try {
            // Maps a price onto the seek bar: position = maxValue * (price - lowAllowedPrice) /
            // (highAllowedPrice - lowAllowedPrice). With maxValue 100, allowed range 1000..2000
            // and price 1500 this gives 100 * 500 / 1000 = 50. divide has no rounding mode, so a
            // quotient with no exact decimal form, or equal bounds, throws ArithmeticException;
            // the catch logs it and leaves the marker, highTradedPrice and tip unchanged.
            BigDecimal seekUpperTradedPericeX = new BigDecimal(seekPrice.getMaxValue()).
                    multiply(TradedPrice.subtract(new BigDecimal(lowAllowedPrice))).
                    divide(new BigDecimal(highAllowedPrice - lowAllowedPrice));
            seekPrice.setUpperTradedPrice(seekUpperTradedPericeX.intValue());
            highTradedPrice = TradedPrice.intValue();

            // tip pairs this new upper price with lowTradedPrice as last stored, so both bounds
            // only show correctly once the lower setter has also run.
            tip = getResources().getString(R.string.send_order_lower_price) + StringUtil.insertComma(String.valueOf(lowTradedPrice)) + "\n"
                    + getResources().getString(R.string.send_order_upper_price) + StringUtil.insertComma(String.valueOf(TradedPrice));
        } catch (Exception e) {
            // Crashlytics
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.i("ActivitySendOrderTablet" + e);
            // Crashlytics
        }
    }

    /**
     * Set lower trade price seekBar
     *
     * @param TradedPrice is lower trading price
     */
    private void seekPriceSetLowerTradedPrice(BigDecimal TradedPrice) {
        try {
            // Same mapping as the upper marker; intValue truncates any fraction, so 33.9 becomes
            // position 33.
            BigDecimal seekLowerTradedPericeX = new BigDecimal(seekPrice.getMaxValue()).
                    multiply(TradedPrice.subtract(new BigDecimal(lowAllowedPrice))).
                    divide(new BigDecimal(highAllowedPrice - lowAllowedPrice));
            seekPrice.setLowerTradedPrice(seekLowerTradedPericeX.intValue());
            lowTradedPrice = TradedPrice.intValue();

            // Mirrors the upper setter: tip uses highTradedPrice as last stored, so whichever
            // setter runs last decides the text.
            tip = getResources().getString(R.string.send_order_lower_price) + StringUtil.insertComma(String.valueOf(TradedPrice)) + "\n"
                    + getResources().getString(R.string.send_order_upper_price) + StringUtil.insertComma(String.valueOf(highTradedPrice));
        } catch (Exception e) {
            // Crashlytics
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.i("ActivitySendOrderTablet" + e);
            // Crashlytics
        }
    }

    /**
     * set last trade price seekBar
     *
     * @param LastTradedPrice is last trade price
     */
    private void seekPriceSetLastTradedPrice(BigDecimal LastTradedPrice) {
        try {
            // Same mapping as the other markers; this one stores no price field and leaves tip
            // alone.
            BigDecimal seekLastTradedPericeX = new BigDecimal(seekPrice.getMaxValue()).
                    multiply(LastTradedPrice.subtract(new BigDecimal(lowAllowedPrice))).
                    divide(new BigDecimal(highAllowedPrice - lowAllowedPrice));
            seekPrice.setLastTradedPrice(seekLastTradedPericeX.intValue());
        } catch (Exception e) {
            // Crashlytics
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.i("ActivitySendOrderTablet" + e);
            // Crashlytics
        }
    }

    @Override
    public void onBuySellSelected(int gheymatTedadPos) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets the commit run even after state has been saved, in which
        // case it is not restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onRealLegalTradesSelected(int gheymatTedadPos) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * call service search symbol
     *
     * @param text is search text
     */
    private void serviceSearchExchange(String text) {

        ExchangeCompanyRequest request = new ExchangeCompanyRequest();
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.ASC);
        sort.setForField(getResources().getString(R.string.field_title_short));
        // Pages of 30, ascending by the field named in field_title_short; the page number comes
        // from pagingHandler.
        pageable.setSize(30L);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        request.setPageable(pageable);
        request.setText(text);

        // Language is set only for English or Farsi; any other setting leaves it unset on the
        // request.
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_EN));

        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));

        }

        pagingHandler.setServiceLoading(true);
        ServiceExchanges service = ServiceFactory.createRetrofitService(ServiceExchanges.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "exchanges", this);

        // Unsubscribing the previous search stops an earlier, slower response from replacing
        // results for the newer text.
        if (subSearch != null) {
            subSearch.unsubscribe();
        }

        subSearch = service.resp(request).
                subscribeOn(rx.schedulers.Schedulers.newThread()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new ResponseExchangeSubscriber());

    }

    /**
     * add company symbol to Room DataBase, only without duplicate symbol
     *
     * @param symbol is company symbol information
     */
    @SuppressLint("CheckResult")
    private void addToExchangesDB(Exchange symbol) {

        FavExchanges favExchanges = new FavExchanges();
        ArrayList<Exchange> exchangeArr = new ArrayList<Exchange>();
        // take(1) handles only the first emission, so a stream that emits again after the write
        // below does not rerun this block.
        dbViewModel.getFavExchanges().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1L)
                .subscribe(favExchangesArr -> {

                    // Only the first stored record is used. The symbol's own ISIN is filtered out,
                    // so adding it again moves it to the front instead of duplicating it.
                    if (favExchangesArr.size() > 0) {
                        for (Exchange myFavEx : favExchangesArr.get(0).getExchanges()) {
                            if (!myFavEx.getSymbolISIN().equals(symbol.getSymbolISIN())) {
                                exchangeArr.add(myFavEx);
                            }
                        }
                        // The cap tests the stored size before filtering. With 21 stored and the
                        // symbol among them: 20 kept, one dropped, new one added gives 20. With 21
                        // stored and the symbol new: 21 kept, one dropped, one added gives 21.
                        if (favExchangesArr.get(0).getExchanges().size() > 20)
                            exchangeArr.remove(exchangeArr.size() - 1);
                    }
                    exchangeArr.add(0, symbol);
                    favExchanges.setExchanges(exchangeArr);
                    // Every save uses this same fixed id.
                    favExchanges.setId("test");

                    // The subscriber runs on the main thread and Room refuses main-thread writes
                    // unless configured otherwise, so the insert goes to AsyncTask's background
                    // executor.
                    AsyncTask.execute(() -> {
                        dbViewModel.addExchangesToDB(favExchanges);
                    });

                }, throwable -> System.out.println("RoomWithRx: " + throwable.getMessage()));
    }

    private class ResponseEditOrderSubscriber extends Subscriber<Response<AddOrder>> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "13");
            // The progress view is hidden first, so it is gone even when the token check throws.
            linProgress.setVisibility(View.GONE);
            try {
                ConnectionCheck.checkTokenExpire(ActivitySendOrderTablet.this, e);
                // Any exception from the token check or the preference write is swallowed.
                editor.putInt("pagenumber", 21);
                editor.apply();
            } catch (Exception ignored) {
            }

        }

        @Override
        public void onNext(Response<AddOrder> stringResponse) {
            Log.d("onnext", "20");
            linProgress.setVisibility(View.GONE);
            if (!stringResponse.isSuccessful()) {
                // Unsuccessful responses go to CheckErrorCode for reporting; the progress view is
                // already hidden either way.
                CheckErrorCode.editOrderCheckErrorCode(stringResponse, getResources());
            }
            if (divLargeOrders) {
            }
        }
    }

    private class ResponseTimeSubscriber extends Subscriber<Response<MarketTime>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "14");
            try {
                // If the token check itself throws, only the original error's stack trace is
                // printed.
                ConnectionCheck.checkTokenExpire(ActivitySendOrderTablet.this, e);
            } catch (Exception ignored) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<MarketTime> stringResponse) {
            Log.d("onnext", "21");
            if (stringResponse.isSuccessful()) {
                // The converted time is written to preferences and read back, so tvTime shows the
                // stored value, or "00:00:00" if none exists.
                Timeeditor.putString("Time", StringUtil.getConvertedTimeString(stringResponse.getResponse().getMarketTime()));
                Timeeditor.apply();
                tvTime.setText(TimePref.getString("Time", "00:00:00"));

                if (TimePref.getString("Time", "00:00:00").length() >= 7) {
                    try {
                        // Reads fixed positions of an HH:mm:ss string: "09:30:15" gives hour 9,
                        // min 30, sec 15. If a later field fails to parse, fields already parsed
                        // keep their new values.
                        hour = Integer.parseInt(tvTime.getText().subSequence(0, 2).toString());
                        min = Integer.parseInt(tvTime.getText().subSequence(3, 5).toString());
                        sec = Integer.parseInt(tvTime.getText().subSequence(6, 8).toString());
                    } catch (NumberFormatException nfe) {
                        // Crashlytics
                        Crashlytics.logException(nfe);
                        System.out.println("Could not parse " + nfe);
                        // Crashlytics
                    }
                }

            } else {
                // On an unsuccessful response only the label shows a dash; hour, min and sec keep
                // their previous values.
                tvTime.setText(getResources().getString(R.string.string_dash));
            }
        }
    }
}
