package com.calberex.mobiletradingpro.mobiletradingpro.activity;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addOrders.AddOrdersRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails.CommissionDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddOrders;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Tablet send-order screen. It splits a volume into maximum-size orders plus a remainder, and
 * hosts a calculator that turns an amount into a unit count, commission, total and break-even
 * price.
 */
public class ActivitySendOrderTablet extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener,
        FragmentRealLegalTrades.onRealLegalTradesSelectedListener {

    @BindView(R.id.ed_number)
    CEditText edNumber;
    @BindView(R.id.ed_price)
    CEditText edPrice;
    @BindView(R.id.login_loading_view_background)
    LinearLayout linProgress;
    ExceptionDialog netWorkDialog;
    /**
     * Holds the remainder order that is sent after the full-size chunks.
     */
    ModifyOrderRequest orderRequestTotal = new ModifyOrderRequest();
    /**
     * Shared by every full-size chunk order.
     */
    ModifyOrderRequest orderRequestzTotal = new ModifyOrderRequest();
    CEditText edCalcEnteredPrice, edCalcPrice;
    private BigDecimal maxOrderQuantity;
    private BigDecimal calculatedCount;
    private BigInteger calculatedCountTemp;
    private Long financialId = 1L;
    private CommissionDetail tempCommissionDetail = new CommissionDetail();
    private Long maxShown;
    /**
     * true means the calculator works on the buy side, false on the sell side.
     */
    private boolean buyOrSellCalculator = true;
    private String validityDate;
    private OrderValidity orderValidity;
    private String isinFilter;
    private CTextView tvCalcValueTradeCost;
    private CTextView tvCalcBreakEvenPrice;
    private CTextView tvCalcFinalCount;
    private CTextView tvCalcValueTotal;

    private void edCalcPriceTextChangedListener() {
        edCalcPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.equals("")) {
                    calculate(buyOrSellCalculator);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void rdCalcGroupTypeCkeckChangedListener(RadioGroup group) {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                // -1 means no button is checked, e.g. after clearCheck(), and nothing is
                // recalculated then.
                if (id != -1) {
                    if (id == R.id.rd_buy) {
                        buyOrSellCalculator = true;
                        calculate(buyOrSellCalculator);
                    } else if (id == R.id.rd_sell) {
                        buyOrSellCalculator = false;
                        calculate(buyOrSellCalculator);
                    }
                }
            }
        });
    }

    private void buyOrSellCalc(RadioGroup group) {
        if (buyOrSellCalculator) {
            // This brings the radio group in line with the stored mode. With the listener
            // attached, checking a different button also triggers a recalculation.
            group.check(R.id.rd_buy);
        } else {
            group.check(R.id.rd_sell);
        }
    }

    /**
     * @param buyOrSellCalculator true for buy, false for sell
     */
    private void calculate(boolean buyOrSellCalculator) {
        int ROUNDING_NUMBER = getResources().getInteger(R.integer.int_6);
        // BigDecimal.equals compares scale as well as value. The branch guards scale each
        // denominator to ROUNDING_NUMBER and compare it with this zero of the same scale, so a
        // plain BigDecimal.ZERO would never match them.
        BigDecimal ZERO = BigDecimal.ZERO.setScale(ROUNDING_NUMBER, RoundingMode.HALF_UP);
        calculatedCount = BigDecimal.ZERO;
        BigDecimal buyCommissionBroker = tempCommissionDetail.getBuyCommissionBroker();
        BigDecimal sellCommissionBroker = tempCommissionDetail.getSellCommissionBroker();
        // The entered amount goes through Long.valueOf, so after comma removal it must be a whole
        // number, or a NumberFormatException is thrown. The price field below accepts decimals.
        BigDecimal enteredPrice = (TextUtils.isEmpty(edCalcEnteredPrice.getText().toString()))
                ? BigDecimal.ZERO : new BigDecimal(Long.valueOf(StringUtil.removeComma(edCalcEnteredPrice.getText().toString())));
        BigDecimal price = (TextUtils.isEmpty(edCalcPrice.getText().toString()))
                ? BigDecimal.ZERO : new BigDecimal(StringUtil.removeComma(edCalcPrice.getText().toString()));
        BigDecimal minBuyBrokerCommissionPrice = tempCommissionDetail.getMinBuyBrokerCommissionPrice() == null
                ? BigDecimal.ZERO : tempCommissionDetail.getMinBuyBrokerCommissionPrice();
        BigDecimal minSellBrokerCommissionPrice = tempCommissionDetail.getMinSellBrokerCommissionPrice() == null
                ? BigDecimal.ZERO : tempCommissionDetail.getMinSellBrokerCommissionPrice();
        BigDecimal finalCount = BigDecimal.ZERO;
        BigDecimal valueTradeCost = BigDecimal.ZERO;
        BigDecimal valueTotal = BigDecimal.ZERO;
        BigDecimal breakEvenPrice = BigDecimal.ZERO;
        BigDecimal totalBuyCommission = calcTotalBuyCommission();
        BigDecimal totalSellCommission = calcTotalSellCommission();
        BigDecimal tempBuyComparingCommission = calcTempBuyComparingCommission(ROUNDING_NUMBER);
        BigDecimal tempSellComparingCommission = calcTempSellComparingCommission(ROUNDING_NUMBER);


        checkAndCalculateBuySell(buyOrSellCalculator, ROUNDING_NUMBER, ZERO, buyCommissionBroker, sellCommissionBroker, enteredPrice, price, minBuyBrokerCommissionPrice, minSellBrokerCommissionPrice, totalBuyCommission, totalSellCommission, tempBuyComparingCommission, tempSellComparingCommission);
    }

    private BigDecimal calcTempSellComparingCommission(int ROUNDING_NUMBER) {
        BigDecimal temSellComparingCommission = BigDecimal.ZERO;
        if ((tempCommissionDetail.getMinSellBrokerCommissionPrice() != null) && tempCommissionDetail.getSellCommissionBroker() != null) {
            // This is the sell-side trade value at which the percentage broker fee equals the
            // minimum. Below it the flat minimum applies.
            temSellComparingCommission = (tempCommissionDetail.getMinSellBrokerCommissionPrice()).divide(tempCommissionDetail.getSellCommissionBroker(), ROUNDING_NUMBER, RoundingMode.HALF_UP);
        }
        return temSellComparingCommission;
    }

    private BigDecimal calcTempBuyComparingCommission(int ROUNDING_NUMBER) {
        BigDecimal temBuyComparingCommission = BigDecimal.ZERO;
        if ((tempCommissionDetail.getMinBuyBrokerCommissionPrice() != null) && tempCommissionDetail.getBuyCommissionBroker() != null) {
            // This is the trade value at which the percentage broker fee equals the minimum, e.g.
            // 5,000 / 0.0025 = 2,000,000. Below it the flat minimum applies. The rate must be
            // non-zero or divide throws ArithmeticException.
            temBuyComparingCommission = (tempCommissionDetail.getMinBuyBrokerCommissionPrice()).divide(tempCommissionDetail.getBuyCommissionBroker(), ROUNDING_NUMBER, RoundingMode.HALF_UP);
        }
        return temBuyComparingCommission;
    }

    private BigDecimal calcTotalSellCommission() {
        BigDecimal totalSellCommission = BigDecimal.ZERO;
        if (tempCommissionDetail.getSellCommissionBroker() != null && tempCommissionDetail.getSellCommissionOther() != null) {
            // Fraction of the sale value kept after commissions, e.g. 1 - (0.003 + 0.001) = 0.996.
            totalSellCommission = BigDecimal.ONE.subtract((tempCommissionDetail.getSellCommissionBroker()).add(tempCommissionDetail.getSellCommissionOther()));
        }
        return totalSellCommission;
    }

    private BigDecimal calcTotalBuyCommission() {
        BigDecimal totalBuyCommission = BigDecimal.ZERO;
        if (tempCommissionDetail.getBuyCommissionBroker() != null && tempCommissionDetail.getBuyCommissionOther() != null) {
            // Buy cost factor: broker 0.003 and other 0.001 give 1.004, so a price of 1,000 costs
            // 1,004 per unit. It stays zero when either rate is missing, which makes the buy
            // guards fail.
            totalBuyCommission = tempCommissionDetail.getBuyCommissionBroker().add(tempCommissionDetail.getBuyCommissionOther()).add(BigDecimal.ONE);
        }
        return totalBuyCommission;
    }

    private void checkAndCalculateBuySell(boolean buyOrSellCalculator, int ROUNDING_NUMBER, BigDecimal ZERO, BigDecimal buyCommissionBroker, BigDecimal sellCommissionBroker, BigDecimal enteredPrice, BigDecimal price, BigDecimal minBuyBrokerCommissionPrice, BigDecimal minSellBrokerCommissionPrice, BigDecimal totalBuyCommission, BigDecimal totalSellCommission, BigDecimal tempBuyComparingCommission, BigDecimal tempSellComparingCommission) {
        // Outputs are cleared first so that when no branch applies they stay blank rather than
        // keep the previous result.
        tvCalcFinalCount.setText("");
        tvCalcValueTradeCost.setText("");
        tvCalcBreakEvenPrice.setText("");
        tvCalcValueTotal.setText("");
        if (!buyOrSellCalculator && enteredPrice.compareTo(tempSellComparingCommission) >= getResources().getInteger(R.integer.int_0)
                && !totalSellCommission.multiply(price).setScale(ROUNDING_NUMBER, RoundingMode.HALF_UP).equals(ZERO)) {
            // Sell above the minimum: count = amount / (net factor × price), e.g. 996,000 / (0.996
            // × 1,000) = 1,000 units. The shown count is rounded up.
            calculatedCount = enteredPrice.divide(totalSellCommission.multiply(price), ROUNDING_NUMBER, RoundingMode.HALF_UP);
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(calculatedCount))));
            BigDecimal valueTradeCost = ((tempCommissionDetail.getSellCommissionBroker()).add(tempCommissionDetail.getSellCommissionOther())).multiply(price).multiply(roundSellCalculator(calculatedCount));
            tvCalcValueTradeCost.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(valueTradeCost))));
            // Net proceeds are the sale value minus commission, taken as an absolute value.
            BigDecimal valueTotal = (valueTradeCost.subtract((price.multiply(roundSellCalculator(calculatedCount))))).abs();
            tvCalcValueTotal.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(valueTotal))));
            tvCalcBreakEvenPrice.setText(getResources().getString(R.string.string_dash));
        } else if (!buyOrSellCalculator && enteredPrice.compareTo(tempSellComparingCommission) < getResources().getInteger(R.integer.int_0)
                && !((totalSellCommission.subtract(sellCommissionBroker)).multiply(price)).setScale(ROUNDING_NUMBER, RoundingMode.HALF_UP).equals(ZERO)) {
            // Below the minimum, the broker's percentage is swapped for the flat minimum fee. The
            // broker share (rate × amount) is removed and the minimum added before dividing.
            calculatedCount = (enteredPrice.add(minSellBrokerCommissionPrice.subtract((sellCommissionBroker).multiply(enteredPrice)))).divide(totalSellCommission.multiply(price), ROUNDING_NUMBER, RoundingMode.HALF_UP);
            calculatedCountTemp = roundSellCalculator(calculatedCount).toBigInteger();
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(calculatedCountTemp)));
            // Only the other commission scales with value; the broker part is the flat minimum.
            BigDecimal valueTradeCost = (tempCommissionDetail.getSellCommissionOther().multiply(price).multiply(roundSellCalculator(calculatedCount))).add(tempCommissionDetail.getMinSellBrokerCommissionPrice());
            tvCalcValueTradeCost.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(valueTradeCost))));
            BigDecimal valueTotal = (roundSellCalculator(valueTradeCost)).subtract((price.multiply(roundSellCalculator(calculatedCount)))).abs();
            tvCalcValueTotal.setText(StringUtil.insertComma(String.valueOf(valueTotal)));
            tvCalcBreakEvenPrice.setText(getResources().getString(R.string.string_dash));
        } else if (buyOrSellCalculator && enteredPrice.compareTo(tempBuyComparingCommission) >= getResources().getInteger(R.integer.int_0)
                && !((totalBuyCommission.multiply(price)).setScale(ROUNDING_NUMBER, RoundingMode.HALF_UP)).equals(ZERO)) {
            calculatedCount = enteredPrice.divide(totalBuyCommission.multiply(price), ROUNDING_NUMBER, RoundingMode.HALF_UP);
            // Buy counts truncate toward zero so the units bought do not cost more than the amount
            // entered; 997.2 gives 997.
            calculatedCountTemp = calculatedCount.toBigInteger();
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(calculatedCountTemp)));
            BigDecimal valueTradeCost = ((tempCommissionDetail.getBuyCommissionBroker()).add(tempCommissionDetail.getBuyCommissionOther())).multiply(price).multiply(new BigDecimal(String.valueOf(calculatedCount.toBigInteger())));
            tvCalcValueTradeCost.setText(StringUtil.insertComma(String.valueOf((valueTradeCost).setScale(getResources().getInteger(R.integer.int_0), RoundingMode.HALF_UP))));
            // Total outlay is the commission rounded to a whole number plus price × whole units.
            BigDecimal valueTotal = ((valueTradeCost).setScale(getResources().getInteger(R.integer.int_0), RoundingMode.HALF_UP)).add((price).multiply(new BigDecimal(String.valueOf(calculatedCount.toBigInteger()))));
            tvCalcValueTotal.setText(StringUtil.insertComma(String.valueOf(valueTotal)));
            // Break-even sell price that covers both commissions is buy factor × price / sell
            // factor. For example, 1.004 × 1,000 / 0.996 ≈ 1,008.032129, shown rounded up as
            // 1,009. The division uses scale 6, and rounding mode 4 is HALF_UP.
            BigDecimal breakEvenPrice = ((totalBuyCommission.multiply(price)).divide(totalSellCommission, 6, 4));
            tvCalcBreakEvenPrice.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(breakEvenPrice))));
        } else if (buyOrSellCalculator && enteredPrice.compareTo(tempBuyComparingCommission) < getResources().getInteger(R.integer.int_0)
                && !((totalBuyCommission.subtract(buyCommissionBroker)).multiply(price)).setScale(ROUNDING_NUMBER, RoundingMode.HALF_UP).equals(ZERO)) {
            // Below the minimum, the flat fee replaces the broker percentage: amount minus
            // (minimum − rate × amount) is divided by the buy factor times price.
            calculatedCount = (enteredPrice.subtract(minBuyBrokerCommissionPrice.subtract((buyCommissionBroker).multiply(enteredPrice)))).divide(totalBuyCommission.multiply(price), ROUNDING_NUMBER, RoundingMode.HALF_UP);
            calculatedCountTemp = calculatedCount.toBigInteger();
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(calculatedCountTemp)));
            BigDecimal valueTradeCost = (tempCommissionDetail.getBuyCommissionOther().multiply(price).multiply(new BigDecimal(String.valueOf(calculatedCount.toBigInteger())))).add((tempCommissionDetail.getMinBuyBrokerCommissionPrice()));
            tvCalcValueTradeCost.setText(StringUtil.insertComma(String.valueOf((valueTradeCost).setScale(getResources().getInteger(R.integer.int_0), RoundingMode.HALF_UP))));
            BigDecimal valueTotal = ((valueTradeCost).setScale(getResources().getInteger(R.integer.int_0), RoundingMode.HALF_UP)).add((price.multiply(new BigDecimal(String.valueOf(calculatedCount.toBigInteger())))));
            tvCalcValueTotal.setText(StringUtil.insertComma(String.valueOf(valueTotal)));
            BigDecimal breakEvenPrice = ((totalBuyCommission.multiply(price)).divide(totalSellCommission, 6, 4));
            tvCalcBreakEvenPrice.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(breakEvenPrice))));
        }


    }

    /**
     * Rounds up to the next whole number when there is a positive fractional part.
     */
    private BigDecimal roundSellCalculator(BigDecimal calculatedCount) {
        // Negative inputs truncate toward zero, so -1.5 gives -1. Positive ones round up, so 12.3
        // gives 13 and 12 stays 12.
        return ((calculatedCount.subtract(new BigDecimal(String.valueOf(calculatedCount.toBigInteger())))).compareTo(BigDecimal.ZERO) > 0) ? (new BigDecimal(calculatedCount.toBigInteger().add(BigInteger.ONE))) : (new BigDecimal(calculatedCount.toBigInteger()));
    }

    private void addOrdersService(Long bigOrderCount, Long remainderQuantity) {
        List<ModifyOrderRequest> modifyOrderRequests = getModifyOrderRequests(bigOrderCount, remainderQuantity);
        // A null list means validation failed and a dialog is showing. The progress view is shown
        // only after this point.
        if (modifyOrderRequests == null) return;
        AddOrdersRequest addOrdersRequest = new AddOrdersRequest();
        addOrdersRequest.setAddOrders(modifyOrderRequests);
        linProgress.setVisibility(View.VISIBLE);
        ServiceAddOrders serviceAddOrders = ServiceFactory.createRetrofitService(ServiceAddOrders.class, ConstantApp.getServiceUrl("not_rlc"),
                "add-orders", ActivitySendOrderTablet.this);
        // The request runs on a new thread and the subscriber receives the response on the Android
        // main thread.
        serviceAddOrders.resp(addOrdersRequest)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber());

    }

    @Nullable
    private List<ModifyOrderRequest> getModifyOrderRequests(Long bigOrderCount, Long remainderQuantity) {
        // A helper returning true has already shown an alert dialog, and null tells the caller to
        // stop without sending. Checks run in this order, so only the first failing field is
        // reported.
        if (orderRequestzTotalSetPrice()) return null;
        orderRequestzTotal.setSymbolISIN(isinFilter);
        orderRequestzTotalSetValidity();
        orderRequestzTotalSetMaxShown();
        orderRequestzTotalSetMinimumQuantity();
        if (orderRequestzTotalSetValidityDate()) return null;
        if (orderRequestzTotalSetFinancialId()) return null;
        List<ModifyOrderRequest> modifyOrderRequests = new ArrayList<>();
        if (calcTotalBigOrders(bigOrderCount, remainderQuantity, modifyOrderRequests)) return null;
        return modifyOrderRequests;
    }

    private boolean calcTotalBigOrders(Long bigOrderCount, Long remainderQuantity, List<ModifyOrderRequest> modifyOrderRequests) {
        // This only checks that the volume field is non-blank; the chunk counts come from the
        // parameters, not from this text.
        if (!TextUtils.isEmpty(edNumber.getText().toString().trim())) {
            calcBigOrders(bigOrderCount, modifyOrderRequests);
            return calcRemainOfBigOrders(remainderQuantity, modifyOrderRequests);
        } else {
            netWorkDialog = new ExceptionDialog(this, getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.send_order_validate_volume));
            netWorkDialog.show();
            return true;
        }
    }

    private void calcBigOrders(Long bigOrderCount, List<ModifyOrderRequest> modifyOrderRequests) {
        // longValue() drops any fraction of maxOrderQuantity.
        orderRequestzTotal.setTotalQuantity(maxOrderQuantity.longValue());
        for (int i = getResources().getInteger(R.integer.int_0); i < bigOrderCount; i++) {
            // The same orderRequestzTotal instance is added bigOrderCount times, so every
            // full-size chunk shares one quantity, and a later change to it shows in all of them.
            // For example, bigOrderCount 2 and maxOrderQuantity 1,000 give two entries of 1,000.
            modifyOrderRequests.add(orderRequestzTotal);
        }
    }

    private boolean calcRemainOfBigOrders(Long remainderQuantity, List<ModifyOrderRequest> modifyOrderRequests) {
        // remainderQuantity is unboxed for this comparison, so values are compared, not
        // references, and it must not be null.
        if (remainderQuantity != getResources().getInteger(R.integer.int_0)) {
            // The remainder uses the separate orderRequestTotal object so that its quantity does
            // not overwrite the one shared by the full-size chunks.
            orderRequestTotal.setTotalQuantity(remainderQuantity);
            if (orderRequestTotalSetPrice()) return true;
            orderRequestTotal.setSymbolISIN(isinFilter);
            orderRequestTotalSetValidity();
            orderRequestTotalSetMaxShown();
            orderRequestTotalSetMinimumQuantity();
            if (orderRequestTotalSetValidityDate()) return true;
            if (orderRequestTotalSetFinancialId()) return true;
            modifyOrderRequests.add(orderRequestTotal);
        }
        return false;
    }

    private boolean orderRequestTotalSetFinancialId() {
        // financialId starts at 1; a value below the int_1 resource counts as no account selected.
        if (financialId >= getResources().getInteger(R.integer.int_1)) {
            if (orderRequestTotal.getOrderSide() == OrderSide.SELL) {
                // Sell orders always carry financial id 1 whatever account is selected; buy orders
                // carry the selected one.
                orderRequestTotal.setFinancialId(1L);
            } else {
                orderRequestTotal.setFinancialId(financialId);
            }
        } else {
            netWorkDialog = new ExceptionDialog(this, getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.send_order_validate_select_account));
            netWorkDialog.show();
            return true;
        }
        return false;
    }

    private boolean orderRequestTotalSetValidityDate() {
        if (!TextUtils.isEmpty(String.valueOf(validityDate))) {
            orderRequestTotal.setValidityDate(validityDate);
        } else {
            // This runs after orderRequestTotalSetValidity, which always sets a validity, so
            // getValidity() is non-null here. A validity with non-blank text needs a date;
            // otherwise the date is sent as an empty string.
            if (!TextUtils.isEmpty(orderRequestTotal.getValidity().toString().trim())) {
                netWorkDialog = new ExceptionDialog(this, getResources().getString(R.string.dialog_alert_str),
                        getResources().getString(R.string.send_order_validate_date));
                netWorkDialog.show();
                return true;
            } else {
                orderRequestTotal.setValidityDate("");
            }
        }
        return false;
    }

    private void orderRequestTotalSetMaxShown() {
        if (!TextUtils.isEmpty(String.valueOf(maxShown))) {
            orderRequestTotal.setMaxShown(maxShown);
        } else {
            orderRequestTotal.setMaxShown((long) getResources().getInteger(R.integer.int_0));
        }
    }

    private void orderRequestTotalSetValidity() {
        if (orderValidity != null) {
            orderRequestTotal.setValidity(orderValidity);
        } else {
            // Defaults to DAY when none was chosen.
            orderRequestTotal.setValidity(OrderValidity.DAY);
        }
    }

    private boolean orderRequestTotalSetPrice() {
        if (!TextUtils.isEmpty(edPrice.getText().toString().trim())) {
            // Commas are stripped before parsing; text that is still not a number makes BigDecimal
            // throw NumberFormatException.
            orderRequestTotal.setPrice(new BigDecimal(StringUtil.removeComma((edPrice.getText().toString().trim()).trim())));
        } else {
            netWorkDialog = new ExceptionDialog(this, getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.send_order_validate_price));
            netWorkDialog.show();
            return true;
        }
        return false;
    }

    private boolean orderRequestzTotalSetFinancialId() {
        if (financialId >= getResources().getInteger(R.integer.int_1)) {
            orderRequestzTotal.setFinancialId(financialId);
        } else {
            netWorkDialog = new ExceptionDialog(ActivitySendOrderTablet.this, getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.send_order_validate_select_account));
            netWorkDialog.show();
            return true;
        }
        return false;
    }
}
