package com.calberex.mobiletradingpro.mobiletradingpro.activity;
import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import butterknife.BindView;
import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.commisionDetails.CommissionRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.FinancialProvidersList;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceCommisionDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceFinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceTime;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.PricesRangeBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ActivitySendOrderTablet extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener, FragmentRealLegalTrades.onRealLegalTradesSelectedListener {

    private Context context;

    DBViewModel dbViewModel;


    private int lastTradedPrice;


    CTextView tvLastPrice;


    CTextView tvLastPriceChange, tvLastPriceChangePercent;


    @BindView(R.id.tv_value_volume)
    CTextView tvValueVolume;


    @BindView(R.id.tv_value_close_price_change)
    CTextView tvValueClosePriceChange;


    @BindView(R.id.tv_value_close_price)
    CTextView tvValueClosePrice;


    @BindView(R.id.tv_value_close_price_percent)
    CTextView tvValueClosePricePercent;


    @BindView(R.id.tv_upper_allowed_price)
    CTextView tvUpperAllowedPrice;


    @BindView(R.id.tv_lower_allowed_price)
    CTextView tvLowerAllowedPrice;


    @BindView(R.id.tv_time)
    CTextView tvTime;


    @BindView(R.id.ed_account_type)
    CEditText edAccountType;

    private Order editingOpOrder;

    private BigDecimal refrencePrice;


    @BindView(R.id.seekPrice)
    PricesRangeBar seekPrice;


    List<FinancialProviders> financialList = new ArrayList<>();


    private void setTextAllowedPrice(Response<PriceWithFirstQueue> response) {
        // intValue drops any fractional part of the allowed prices before commas are inserted.
        tvLowerAllowedPrice.setText(StringUtil.insertComma(String.valueOf(response.getResponse().getLowAllowedPrice().intValue())));
        tvUpperAllowedPrice.setText(StringUtil.insertComma(String.valueOf(response.getResponse().getHighAllowedPrice().intValue())));
    }


    private void setTextClosingPrices(String closePriceString, String changePriceClosingString, String percentString) {
        tvValueClosePrice.setText(closePriceString);
        // Leading space and "(%...)" wrapper are added here, so callers pass bare numbers.
        tvValueClosePriceChange.setText(" " + changePriceClosingString);
        tvValueClosePricePercent.setText(" (%" + percentString + ")");
    }


    private void tvValueClosePriceChangeSetTextColor(BigDecimal closePriceChange) {
        try {
            // Blanks the percent only when its whole text parses as an integer equal to zero. Any
            // other text throws NumberFormatException, which is logged and ignored.
            if (Integer.parseInt(tvLastPriceChangePercent.getText().toString()) == 0) {
                tvLastPriceChangePercent.setText("  ");
            }
        } catch (NumberFormatException e) {
            Crashlytics.logException(e);
            Logger.d(e.getMessage());
        }
        // compareTo returns -1, 0 or 1, and that sign picks the color.
        if (closePriceChange.compareTo(BigDecimal.ZERO) > getResources().getInteger(R.integer.int_0)) {
            tvValueClosePriceChange.setTextColor(getResources().getColor(R.color.color_accent));
            tvValueClosePricePercent.setTextColor(getResources().getColor(R.color.color_accent));
        } else if (closePriceChange.compareTo(BigDecimal.ZERO) < getResources().getInteger(R.integer.int_0)) {
            tvValueClosePriceChange.setTextColor(getResources().getColor(R.color.color_red_4));
            tvValueClosePricePercent.setTextColor(getResources().getColor(R.color.color_red_4));
        } else {
            tvLastPriceChange.setText("  ");
            tvValueClosePricePercent.setTextColor(getResources().getColor(R.color.color_white));
        }
    }


    private void setSeekPriceValues(int relativeYesterdayPrice, int relativeUppperPriceDay, int relativeLowerPriceDay, int relativeLastTradedPrice, int relativeLowerTradedPrice, int relativeUpperTradedPrice, long totalNumberOfSharesTraded) {
        // The new thread only posts back to the UI thread. All seek bar calls therefore run on the
        // UI thread.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!checkStatus()) {
                            // Traded prices are only pushed once at least one share has traded.
                            // The day bounds and yesterday price are set either way.
                            if (totalNumberOfSharesTraded > 0) {
                                seekPrice.setLastTradedPrice(relativeLastTradedPrice);
                                seekPrice.setLowerTradedPrice(relativeLowerTradedPrice);
                                seekPrice.setUpperTradedPrice(relativeUpperTradedPrice);
                            }
                            seekPrice.setUpperPriceDay(relativeUppperPriceDay);
                            seekPrice.setLowerPriceDay(relativeLowerPriceDay);
                            seekPrice.setRelativeYesterdayPrice(relativeYesterdayPrice);
                            // Integer division, so any remainder of the sum of the day bounds is
                            // dropped.
                            seekPrice.setRealYesterdayPrice((relativeUppperPriceDay + relativeLowerPriceDay) / getResources().getInteger(R.integer.int_2));

                        } else {
                            seekPrice.setLowerTradedPrice(0);
                            seekPrice.setUpperTradedPrice(0);
                        }


                    }
                });
            }
        });
        t.setPriority(Thread.MIN_PRIORITY);
        t.start();
    }


    private boolean isfBoolean(Response<PriceWithFirstQueue> response) {
        // Groups the suspended and reserved forbidden states.
        return response.getResponse().getSymbolState() == SymbolState.FORBIDDEN_SUSPENDED ||
                response.getResponse().getSymbolState() == SymbolState.FORBIDDEN_RESERVED;
    }


    private boolean iseBoolean(Response<PriceWithFirstQueue> response) {
        // Groups the plain forbidden and frozen states.
        return response.getResponse().getSymbolState() == SymbolState.FORBIDDEN ||
                response.getResponse().getSymbolState() == SymbolState.FORBIDDEN_FROZEN;
    }


    private void financialProvidersService() {

        Request request = new Request();
        // Only English and Farsi set a language. Any other setting sends the request with no
        // language.
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
        }

        ServiceFactory.createRetrofitService(ServiceFinancialProviders.class, ConstantApp.getServiceUrl("not_rlc"), "symbol-price-with-first-queue", this)
                .resp(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseFinancialProvidersSubscriber());
    }


    /**
     * Id under which evaluateDB stores the provider list.
     */
    private int brokerCodeTemp = 0;


    private void walkFinancialList() {

        // Every provider is compared. If several match, the last matching name stays in the field.
        // editingOpOrder must be non-null here.
        for (FinancialProviders financialProviders : financialList) {
            edAccountTypeSetText(financialProviders);
        }
    }

    private void edAccountTypeSetText(FinancialProviders financialProviders) {
        if (editingOpOrder.getFinancialId().equals(financialProviders.getFinancialId())) {
            edAccountType.setText(financialProviders.getName());
        }
    }


    /**
     * Stays true until the first price update has seeded last2 successfully.
     */
    Boolean TEST_PRICECHANGE = true;


    /**
     * Read once, when the first price update seeds last2. It must hold an integer, with commas and
     * spaces allowed.
     */
    String lastTradePriceChange = "";


    private void eventChangeLastTradedPrice(Object event) {

        if ((event instanceof Events.EventChangeLastTradedPrice)
                && (((Events.EventChangeLastTradedPrice) event).getMessage().equalsIgnoreCase("changeLastTradedPrice"))) {
            try {
                final BigDecimal tempPrice = ((Events.EventChangeLastTradedPrice) event).getLastTradedPrice();

                // Same posting pattern as setSeekPriceValues. The seek bar is changed on the UI
                // thread.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                seekPriceSetLastTradedPrice(tempPrice);


                            }
                        });
                    }
                });
                t.setPriority(Thread.MIN_PRIORITY);
                t.start();


            } catch (Exception e) {
                Logger.i("ActivitySendOrderTablet" + e);
            }

            // This block is separate from the one above, so a failure while parsing the labels
            // does not stop the seek bar update.
            try {

                BigDecimal newLastPrice = ((Events.EventChangeLastTradedPrice) event).getLastTradedPrice();


                int preLastPrice = Integer.parseInt(tvLastPrice.getText().toString().replace(",", "").replace(" ", ""));
                // parseInt on BigDecimal.toString accepts only whole values. A price such as
                // "12600.0" throws here, so neither label changes, though the seek bar update
                // above has already been posted.
                int newPriceLastPrice = Integer.parseInt(((Events.EventChangeLastTradedPrice) event).getLastTradedPrice().toString());


                // Difference from the price now shown. Example: shown "12,500" and new 12600 gives
                // 100, and the change label then shows |last2 - 100|.
                int priceChange = newPriceLastPrice - preLastPrice;


                // the first update seeds the running change from the last known change text
                if (TEST_PRICECHANGE) {
                    // Seeding happens only once. If lastTradePriceChange is not digits (commas and
                    // spaces allowed), parseInt throws before the flag is cleared, so the next
                    // update tries to seed again.
                    last2 = Integer.parseInt(lastTradePriceChange.replace(",", "").replace(" ", ""));

                    TEST_PRICECHANGE = false;
                    tvLastPriceChange.setText(" " + BigDecimal.valueOf(last2 - priceChange).abs());
                    tvLastPrice.setText(StringUtil.insertComma(String.valueOf(newLastPrice)));

                } else {

                    tvLastPriceChange.setText(" " + BigDecimal.valueOf(last2 - priceChange).abs());
                    tvLastPrice.setText(StringUtil.insertComma(String.valueOf(newLastPrice)));
                    // Later updates keep last2 as a running total, so each tick's change is taken
                    // from the value left by the previous tick.
                    last2 = last2 - priceChange;

                }

            } catch (Exception e) {
                Logger.i("ActivitySendOrderTablet" + e);

            }
        }
    }


    private void dateTimeService() {
        ServiceFactory.createRetrofitService(ServiceTime.class, ConstantApp.getServiceUrl("not_rlc"), "market-time", this)
                .resp()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseTimeSubscriber());
    }


    private void commissionDetailService(String ISIN) {
        CommissionRequest request = new CommissionRequest();
        // The commission request always asks for Farsi, whatever the app language setting is.
        request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
        request.setSymbolISIN(ISIN);
        ServiceFactory.createRetrofitService(ServiceCommisionDetails.class, ConstantApp.getServiceUrl("not_rlc"), "commission-detail", this)
                .resp(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCommissionDetailSubscriber());
    }


    /**
     * Running price change used by eventChangeLastTradedPrice after the first update.
     */
    int last2 = 0;


    private void evaluateDB(List<FinancialProviders> financialList) {


        FinancialProvidersList financialProvidersList = new FinancialProvidersList();
        financialProvidersList.setFinancialProviders(financialList);
        financialProvidersList.setId(brokerCodeTemp);

        // Keeps the database write off the UI thread. The list is stored under brokerCodeTemp as
        // its id.
        AsyncTask.execute(() -> dbViewModel.addFinancialProvidersToDB(financialProvidersList));


    }


    /**
     * Every event goes to every handler. Each handler acts only on its own event type and message,
     * so the order of calls does not change which one responds.
     */
    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);

        eventOrderPriceBox(event);

        eventOrderCountBox(event);

        eventSelectedSymSendOrder(event);

        eventSelectedFinancialProv(event);

        eventChangeLastTradedPrice(event);

        eventLowPrice(event);

        eventHighPrice(event);

        eventChangeLastTradedPricePercent(event);

        eventChangeClosingPrice(event);

        eventTotalNumberOfSharesTraded(event);

        eventChangeClock(event);

        eventGetText01Received(event);

    }

    /**
     * Last parsed clock parts, written only by eventChangeClock.
     */
    int hour = 0;
    int min = 0;
    int sec = 0;



    private void eventChangeClock(Object event) {
        if ((event instanceof Events.EventChangeClock) && (((Events.EventChangeClock) event).getMessage().equalsIgnoreCase("changeClock"))) {

            try {
                final String time = ((Events.EventChangeClock) event).getClock();
                tvTime.setText(time);

                // Expects "HH:mm:ss"-shaped text and reads characters 0-1, 3-4 and 6-7. Shorter
                // text throws and is only logged, so hour, min and sec keep their old values while
                // tvTime already shows the new text.
                hour = Integer.parseInt(tvTime.getText().subSequence(0, 2).toString());
                min = Integer.parseInt(tvTime.getText().subSequence(3, 5).toString());
                sec = Integer.parseInt(tvTime.getText().subSequence(6, 8).toString());

            } catch (Exception e) {
                Crashlytics.logException(e);
                Crashlytics.log(e.getMessage());
                Logger.i("ActivitySendOrderTablet" + e);
            }
        }
    }


    private void eventTotalNumberOfSharesTraded(Object event) {
        if ((event instanceof Events.EventTotalNumberOfSharesTraded)
                && (((Events.EventTotalNumberOfSharesTraded) event).getMessage().equalsIgnoreCase("changeTotalNumOfSharesTraded"))) {
            try {
                final Long totalNumber = ((Events.EventTotalNumberOfSharesTraded) event).getTotalNumber();
                // A null total fails on unboxing and is only logged. Negative totals are shown as
                // their absolute value.
                tvValueVolume.setText(StringUtil.insertComma(String.valueOf(Math.abs(totalNumber))));

            } catch (Exception E) {
                Crashlytics.logException(E);
                Crashlytics.log(E.getMessage());
                Logger.i("ActivitySendOrderTablet" + E);
            }

        }
    }


    private void eventChangeClosingPrice(Object event) {

        if ((event instanceof Events.EventChangeClosingPrice) && (((Events.EventChangeClosingPrice) event).getMessage().equalsIgnoreCase("changeClosingPrice"))) {
            try {

                BigDecimal newClosing = ((Events.EventChangeClosingPrice) event).getClosingPrice();

                tvValueClosePrice.setText(StringUtil.insertComma(String.valueOf(newClosing.abs())));


                BigDecimal changePrice = newClosing.subtract(refrencePrice);
                BigDecimal changePercent;
                // A zero reference gives 0% instead of letting divide throw ArithmeticException.
                if (refrencePrice.compareTo(BigDecimal.ZERO) != 0) {
                    // Divides to scale 4 with rounding mode 4 (ROUND_HALF_UP), then scales to
                    // percent. Example: closing 1050 against reference 1000 gives 50 / 1000 =
                    // 0.0500, times 100 = 5.0000, shown as "5.00".
                    changePercent = changePrice.divide(refrencePrice, 4, 4).multiply(new BigDecimal(100));
                } else {
                    changePercent = BigDecimal.ZERO;
                }

                String closePriceString = StringUtil.insertComma(String.valueOf(newClosing));
                // Change and percent are shown without sign. Only the text color set in
                // tvValueClosePriceChangeSetTextColor tells rise from fall.
                String changePriceClosingString = StringUtil.insertComma(String.valueOf(changePrice.toBigInteger().abs()));
                String percentString = String.format("%.2f", changePercent.abs());


                tvValueClosePriceChangeSetTextColor(changePrice);
                setTextClosingPrices(closePriceString, changePriceClosingString, percentString);

            } catch (Exception e) {
                Crashlytics.logException(e);
                Crashlytics.log(e.getMessage());
                Logger.i("ActivitySendOrderTablet" + e);

            }


        }
    }


    private void eventChangeLastTradedPricePercent(Object event) {

        if ((event instanceof Events.EventChangeLastTradedPricePercent)
                && (((Events.EventChangeLastTradedPricePercent) event).getMessage().equalsIgnoreCase("changeLastTradedPricePercent"))) {

            try {
                BigDecimal newLastPricePercent = ((Events.EventChangeLastTradedPricePercent) event).getLastTradedPricePercent();

                // Runs before the new percent text is written, so the zero check in lastPriceColor
                // reads the previous text.
                lastPriceColor(newLastPricePercent);


                tvLastPriceChangePercent.setText(" " + "(%" + newLastPricePercent.abs() + ")");

            } catch (Exception e) {
                Crashlytics.logException(e);
                Crashlytics.log(e.getMessage());
                Logger.i("ActivitySendOrderTablet" + e);
            }


        }
    }


    private void lastPriceColor(BigDecimal newLastPricePercent) {

        try {
            if (Integer.parseInt(tvLastPriceChangePercent.getText().toString()) == 0) {
                tvLastPriceChangePercent.setText("  ");
            }
        } catch (NumberFormatException e) {
            Crashlytics.logException(e);
            Logger.d(e.getMessage());
        }

        if (newLastPricePercent.compareTo(BigDecimal.ZERO) > getResources().getInteger(R.integer.int_0)) {
            // context must be set before any percent event arrives. Otherwise this throws and the
            // caller's catch skips the text update.
            tvLastPriceChange.setTextColor(context.getResources().getColor(R.color.color_accent));
            tvLastPriceChangePercent.setTextColor(context.getResources().getColor(R.color.color_accent));
        } else if (newLastPricePercent.compareTo(BigDecimal.ZERO) < context.getResources().getInteger(R.integer.int_0)) {
            tvLastPriceChange.setTextColor(context.getResources().getColor(R.color.color_red_4));
            tvLastPriceChangePercent.setTextColor(context.getResources().getColor(R.color.color_red_4));
        } else {
            tvLastPriceChange.setText("  ");
            tvLastPriceChangePercent.setTextColor(context.getResources().getColor(R.color.color_white));
        }

    }


    private void eventHighPrice(Object event) {
        if ((event instanceof Events.EventHighPrice) && (((Events.EventHighPrice) event).getMessage().equalsIgnoreCase("changeHighPrice"))) {
            try {
                final BigDecimal tempPrice = ((Events.EventHighPrice) event).getHighPrice();
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Posted to the UI thread like the other seek bar updates.
                                seekPriceSetUpperTradedPrice(tempPrice);

                            }
                        });
                    }
                });
                t.setPriority(Thread.MIN_PRIORITY);
                t.start();

            } catch (Exception e) {
                Crashlytics.logException(e);
                Crashlytics.log(e.getMessage());
                Logger.i("ActivitySendOrderTablet" + e);
            }
        }
    }


    private void eventLowPrice(Object event) {
        if ((event instanceof Events.EventLowPrice) && (((Events.EventLowPrice) event).getMessage().equalsIgnoreCase("changeLowPrice"))) {
            try {
                final BigDecimal tempPrice = ((Events.EventLowPrice) event).getLowPrice();
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Posted to the UI thread like the other seek bar updates.
                                seekPriceSetLowerTradedPrice(tempPrice);
                            }
                        });
                    }
                });
                t.setPriority(Thread.MIN_PRIORITY);
                t.start();

            } catch (Exception e) {
                Crashlytics.logException(e);
                Crashlytics.log(e.getMessage());
                Logger.i("ActivitySendOrderTablet" + e);
            }
        }
    }
}
