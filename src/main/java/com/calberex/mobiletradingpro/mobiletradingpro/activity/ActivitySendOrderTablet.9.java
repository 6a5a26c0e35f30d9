package com.calberex.mobiletradingpro.mobiletradingpro.activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.AdapterFinancialProvider;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails.CommissionDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.PricesRangeBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Tablet order-entry screen. It receives buy/sell and real/legal trade selections from its
 * fragments, and fills its views from three server responses: commission details, symbol price
 * with first queue, and financial providers.
 */
public class ActivitySendOrderTablet extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener, FragmentRealLegalTrades.onRealLegalTradesSelectedListener {

        String lastTradePriceChange = "";
        String hint = "";
        String getMinQuantityOrder, getMaxQuantityOrder;

        @BindView(R.id.ed_price)
        CEditText edPrice;
        @BindView(R.id.ed_number)
        CEditText edNumber;
        @BindView(R.id.ed_account_type)
        CEditText edAccountType;
        @BindView(R.id.seekPrice)
        PricesRangeBar seekPrice;
        CTextView tvLastPrice;
        CTextView tvLastPriceChangePercent;
        CTextView tvTitleSymbol;
        @BindView(R.id.tv_value_volume)
        CTextView tvValueVolume;
        @BindView(R.id.login_loading_view_background)
        LinearLayout linProgress;

        private AdapterFinancialProvider adapterFinancialProvider;
        List<FinancialProviders> financialList = new ArrayList<>();

        private SymbolState symbolState;
        private Context context;
        private BigDecimal refrencePrice;
        private int lastTradedPrice, lowAllowedPrice, highAllowedPrice, highTradedPrice, lowTradedPrice;
        private String tip;
        /**
         * -1 means no financial provider has been chosen yet. The providers response picks a
         * default only while it is still -1.
         */
        private int selectedPosFinancial = -1;
        private BigDecimal maxOrderQuantity;
        private Boolean isBigTablet;

        private Order editingOpOrder;

        private CommissionDetail tempCommissionDetail = new CommissionDetail();


    /**
     * Merges commission details into tempCommissionDetail. Failures are only logged and leave the
     * stored values unchanged.
     */
    private class ResponseCommissionDetailSubscriber extends Subscriber<Response<CommissionDetail>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "12");


        }

        @Override
        public void onNext(Response<CommissionDetail> response) {
            Log.d("onnext", "19");
            // Only non-null commission fields are copied, so a partial response keeps the values
            // earlier responses stored in tempCommissionDetail.
            if (NullChecker.NotNull(response.getResponse()) & response.isSuccessful()) {
                if (NullChecker.NotNull(response.getResponse().getBuyCommissionBroker()))
                    tempCommissionDetail.setBuyCommissionBroker(response.getResponse().getBuyCommissionBroker());
                if (NullChecker.NotNull(response.getResponse().getBuyCommissionOther()))
                    tempCommissionDetail.setBuyCommissionOther(response.getResponse().getBuyCommissionOther());
                if (NullChecker.NotNull(response.getResponse().getSellCommissionBroker()))
                    tempCommissionDetail.setSellCommissionBroker(response.getResponse().getSellCommissionBroker());
                if (NullChecker.NotNull(response.getResponse().getSellCommissionOther()))
                    tempCommissionDetail.setSellCommissionOther(response.getResponse().getSellCommissionOther());
                if (NullChecker.NotNull(response.getResponse().getMinBuyBrokerCommissionPrice()))
                    tempCommissionDetail.setMinBuyBrokerCommissionPrice(response.getResponse().getMinBuyBrokerCommissionPrice());
                if (NullChecker.NotNull(response.getResponse().getMinSellBrokerCommissionPrice()))
                    tempCommissionDetail.setMinSellBrokerCommissionPrice(response.getResponse().getMinSellBrokerCommissionPrice());

            } else {
                Logger.i("ActivitySendOrderTablet" + response.isSuccessful());
            }
        }


    }

    private class ResponsePriceFirstQueueSubscriber extends Subscriber<Response<PriceWithFirstQueue>> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "10");
            // The progress overlay is hidden on error as well as on success, so a failed request
            // never leaves it showing.
            linProgress.setVisibility(View.GONE);
        }

        @Override
        public void onNext(Response<PriceWithFirstQueue> response) {
            Log.d("onnext", "17");
            linProgress.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                if (NullChecker.NotNull(response.getResponse().getLowAllowedPrice())) {
                    Setting.getInstance().setMinDayPrice(response.getResponse().getLowAllowedPrice());
                }
                if (NullChecker.NotNull(response.getResponse().getHighAllowedPrice())) {
                    Setting.getInstance().setMaxDayPrice(response.getResponse().getHighAllowedPrice());
                }

                if (NullChecker.NotNull(response.getResponse().getMinQuantityOrder())) {
                    Setting.getInstance().setMinQuantityOrder(response.getResponse().getMinQuantityOrder());
                }
                if (NullChecker.NotNull(response.getResponse().getMaxQuantityOrder())) {
                    Setting.getInstance().setMaxQuantityOrder(response.getResponse().getMaxQuantityOrder());
                }

                // Built only when both allowed bounds are present. Otherwise edPrice keeps its
                // earlier hint.
                if (NullChecker.NotNull(response.getResponse().getLowAllowedPrice()) & NullChecker.NotNull(response.getResponse().getHighAllowedPrice()))
                    edPrice.setHint(StringUtil.insertComma(String.valueOf(response.getResponse().getLowAllowedPrice()))
                            + " - " + StringUtil.insertComma(String.valueOf(response.getResponse().getHighAllowedPrice())));

                if (NullChecker.NotNull(response.getResponse().getLowAllowedPrice()) & NullChecker.NotNull(response.getResponse().getHighAllowedPrice()))
                    hint = StringUtil.insertComma(String.valueOf(response.getResponse().getLowAllowedPrice()))
                            + " - " + StringUtil.insertComma(String.valueOf(response.getResponse().getHighAllowedPrice()));


                if (NullChecker.NotNull(response.getResponse().getMinQuantityOrder()))
                    getMinQuantityOrder = String.valueOf(response.getResponse().getMinQuantityOrder());


                if (NullChecker.NotNull(response.getResponse().getMaxQuantityOrder()))
                    getMaxQuantityOrder = String.valueOf(response.getResponse().getMaxQuantityOrder());

                // Drops everything from the first dot so the quantity hint shows whole numbers,
                // e.g. "100.0" becomes "100".
                if (getMinQuantityOrder.contains(".")) {
                    getMinQuantityOrder = getMinQuantityOrder.substring(0, getMinQuantityOrder.indexOf("."));
                }
                if (getMaxQuantityOrder.contains(".")) {
                    getMaxQuantityOrder = getMaxQuantityOrder.substring(0, getMaxQuantityOrder.indexOf("."));
                }
                edNumber.setHint(StringUtil.insertComma(getMinQuantityOrder)
                        + " - " + StringUtil.insertComma(getMaxQuantityOrder));


                // Assigned even when the response has no max quantity, so this can become null,
                // unlike the hint strings, which keep their previous value.
                maxOrderQuantity = response.getResponse().getMaxQuantityOrder();
                refrencePrice = response.getResponse().getReferencePrice();
                // Sent after the Setting min/max day price and quantity were updated above, so
                // listeners reading Setting get the new values.
                RxBus.getInstance().send(new Events.EventDayMinMaxPrice("minMaxPriceReceived"));


                setSymbolStateColor(response);

                symbolState = response.getResponse().getSymbolState();

                int seekMinValue = getResources().getInteger(R.integer.int_0);
                int seekMaxValue;
                // isBigTablet must be set before this response arrives, because unboxing a null
                // Boolean throws.
                if (!isBigTablet)
                    seekMaxValue = seekPrice.getMaxValue();
                else
                    seekMaxValue = seekPrice.getMaxValueBigTablet();
                // Maps a price onto the bar as max * (price - lowAllowed) / (highAllowed -
                // lowAllowed). Integer division truncates. For example, max 100, allowed 1000–1200
                // and low price 1050 give 100 * 50 / 200 = 25.
                int seekSellLimit = NullChecker.NotNull(response.getResponse().getLowAllowedPrice()).booleanValue() & NullChecker.NotNull(response.getResponse().getHighAllowedPrice()).booleanValue() ? (seekPrice.getMaxValue() * (response.getResponse().getLowPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue())) / (response.getResponse().getHighAllowedPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue()) : 0;
                int seekBuyLimit = NullChecker.NotNull(response.getResponse().getLowAllowedPrice()).booleanValue() & NullChecker.NotNull(response.getResponse().getHighAllowedPrice()).booleanValue() ? (seekPrice.getMaxValue() * (response.getResponse().getHighPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue())) / (response.getResponse().getHighAllowedPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue()) : 0;
                int seekselectedTPrice = NullChecker.NotNull(response.getResponse().getLastTradedPrice()).booleanValue() & NullChecker.NotNull(response.getResponse().getLowAllowedPrice()).booleanValue() ? (seekPrice.getMaxValue() * (response.getResponse().getLastTradedPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue())) / (response.getResponse().getHighAllowedPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue()) : 0;
                int seekSelectedPrice = seekPrice.getMaxValue() / getResources().getInteger(R.integer.int_2);

                if (NullChecker.NotNull(response.getResponse().getLastTradedPrice())) {
                    lastTradedPrice = response.getResponse().getLastTradedPrice().intValue();
                }
                if (NullChecker.NotNull(response.getResponse().getLowAllowedPrice())) {
                    lowAllowedPrice = response.getResponse().getLowAllowedPrice().intValue();
                }
                if (NullChecker.NotNull(response.getResponse().getHighAllowedPrice())) {
                    highAllowedPrice = response.getResponse().getHighAllowedPrice().intValue();
                }

                if (NullChecker.NotNull(response.getResponse().getTotalNumberOfSharesTraded()))
                    tvValueVolume.setText(StringUtil.insertComma(String.valueOf(response.getResponse().getTotalNumberOfSharesTraded())));


                setSeekPriceValues(seekSelectedPrice, seekMaxValue, seekMinValue, seekselectedTPrice, seekSellLimit, seekBuyLimit, response.getResponse().getTotalNumberOfSharesTraded());

                String closingPriceTxt = StringUtil.insertComma(String.valueOf(response.getResponse().getClosingPrice()));
                // Absolute values are shown as text. The sign is conveyed only by the colour set
                // on the next line.
                String closingPriceChangeTxt = StringUtil.insertComma(String.valueOf(response.getResponse().getClosingPriceChange().toBigInteger().abs()));
                String closingPriceVarTxt = StringUtil.insertComma(String.valueOf(response.getResponse().getClosingPriceVar().abs()));
                tvValueClosePriceChangeSetTextColor(response.getResponse().getClosingPriceChange());
                setTextClosingPrices(closingPriceTxt, closingPriceChangeTxt, closingPriceVarTxt);

                setTextAllowedPrice(response);

                initViewLastTradedPrice(response);

                // This local shadows the int field of the same name, which was already set above.
                // It is empty when the closing price change is missing.
                String lastTradedPrice = NullChecker.NotNull(response.getResponse().getClosingPriceChange()).booleanValue() ? StringUtil.insertComma(String.valueOf(response.getResponse().getLastTradedPrice())) : "";
                String priceVar = "";
                if (NullChecker.NotNull(response.getResponse().getClosingPriceChange()))
                    lastTradePriceChange = StringUtil.insertComma(String.valueOf(Math.abs(response.getResponse().getPriceChange().longValue())));
                if (NullChecker.NotNull(response.getResponse().getClosingPriceChange()).booleanValue()) {
                    priceVar = StringUtil.insertComma(String.valueOf(Math.abs(response.getResponse().getPriceVar().doubleValue())));
                }


                tvLastPrice.setText(lastTradedPrice);
                // longValue drops any fraction before the sign is used for colouring.
                tvLastPriceChangeSetColor(new BigDecimal(response.getResponse().getPriceChange().longValue()));
                tvLastPriceChangePercent.setText(" " + "(%" + priceVar + ")");


                if (NullChecker.NotNull(response.getResponse().getLowPrice())) {
                    lowTradedPrice = response.getResponse().getLowPrice().intValue();
                }
                if (NullChecker.NotNull(response.getResponse().getHighPrice())) {
                    highTradedPrice = response.getResponse().getHighPrice().intValue();
                }
                // The low/high tip is rebuilt only when both traded extremes are present.
                // Otherwise the previous tip stays.
                if (NullChecker.NotNull(response.getResponse().getLowPrice()) && NullChecker.NotNull(response.getResponse().getHighPrice())) {
                    tip = getResources().getString(R.string.send_order_lower_price) + StringUtil.insertComma(String.valueOf(response.getResponse().getLowPrice().intValue())) +
                            "\n" + getResources().getString(R.string.send_order_upper_price) + StringUtil.insertComma(String.valueOf(response.getResponse().getHighPrice().intValue()));
                }

            } else {
                Logger.i("ActivitySendOrderTablet" + response.isSuccessful());
            }

        }

        /**
         * True only for AUTHORIZED_FROZEN or AUTHORIZED_SUSPENDED.
         */
        private boolean isdBoolean(Response<PriceWithFirstQueue> response) {
            return response.getResponse().getSymbolState() == SymbolState.AUTHORIZED_FROZEN || response.getResponse().getSymbolState() == SymbolState.AUTHORIZED_SUSPENDED;
        }

        /**
         * Green circle for AUTHORIZED or AUTHORIZED_RESERVED, red circle for the states matched by
         * isdBoolean, iseBoolean or isfBoolean. English puts the circle on the left and the arrow
         * on the right. Farsi mirrors this. Any other state or language leaves the drawables as
         * they were.
         */
        private void setSymbolStateColor(Response<PriceWithFirstQueue> response) {
            Log.d("\nSymbolstate", "\nname:" + response.getResponse().getSymbolShortName() + "\n" + "state:" + response.getResponse().getSymbolState());
            if (response.getResponse().getSymbolState() == SymbolState.AUTHORIZED || response.getResponse().getSymbolState() == SymbolState.AUTHORIZED_RESERVED) {
                if (NullChecker.NotNull(response.getResponse().getSymbolState())) {
                    if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR)))
                        tvTitleSymbol.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_circle_green2), null, getResources().getDrawable(R.mipmap.ic_down_white), null);
                    else
                    if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR))) {
                        tvTitleSymbol.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_down_white), null, getResources().getDrawable(R.mipmap.ic_circle_green2), null);
                    }
                }
            } else if (isdBoolean(response) || iseBoolean(response) || isfBoolean(response)) {

                if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR)))
                    tvTitleSymbol.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_circle_red), null, getResources().getDrawable(R.mipmap.ic_down_white), null);
                 else
                if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR))) {
                    tvTitleSymbol.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_down_white), null, getResources().getDrawable(R.mipmap.ic_circle_red), null);
                }

            }

        }
    }

    private class ResponseFinancialProvidersSubscriber extends Subscriber<Response<List<FinancialProviders>>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "11");

        }

        @Override
        public void onNext(Response<List<FinancialProviders>> response) {
            Log.d("onnext", "18");
            if (response.isSuccessful()) {
                // evaluateDB gets the response list itself, before it is copied into
                // financialList.
                evaluateDB(response.getResponse());
                // Cleared first so that a repeated response replaces the list instead of appending
                // duplicates.
                financialList.clear();
                for (FinancialProviders financialProviders : response.getResponse()) {
                    financialList.add(financialProviders);
                }
                // A new adapter is built over the refreshed list on every successful response.
                adapterFinancialProvider = new AdapterFinancialProvider(financialList, ActivitySendOrderTablet.this);
                adapterFinancialProvider.notifyDataSetChanged();
                // When editing an existing order, walkFinancialList handles the provider, and the
                // account-type field stops being clickable so the provider cannot be changed.
                if (editingOpOrder != null) {
                    walkFinancialList();
                    edAccountType.setClickable(false);
                } else {
                    if (!financialList.isEmpty()) {
                        // A default is applied only if nothing was chosen yet, so a later response
                        // does not overwrite the user's selection. An empty list leaves the field
                        // untouched.
                        if (selectedPosFinancial == -1) {
                            selectedPosFinancial = getResources().getInteger(R.integer.int_0);
                            edAccountType.setText(financialList.get(getResources().getInteger(R.integer.int_0)).getName());
                        }
                    }
                }

            } else {
                Logger.i("ActivitySendOrderTablet" + response.isSuccessful());
            }
        }
    }
}
