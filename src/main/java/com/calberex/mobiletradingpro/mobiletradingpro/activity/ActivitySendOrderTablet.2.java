package com.calberex.mobiletradingpro.mobiletradingpro.activity;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.AdapterFinancialProvider;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.FinancialProvidersList;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.TextWatcherInsertComma;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.DraftOrderDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.PricesRangeBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ActivitySendOrderTablet extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener, FragmentRealLegalTrades.onRealLegalTradesSelectedListener {

    @BindView(R.id.tv_no_data)
    CTextView tvNoData;
    @BindView(R.id.lin_scroll_view)
    LinearLayout linScrollView;
    @BindView(R.id.bt_advanced)
    CButton btAdvanced;
    @BindView(R.id.seekPrice)
    PricesRangeBar seekPrice;
    List<FinancialProviders> financialList = new ArrayList<>();
    @BindView(R.id.im_calculator)
    ImageButton imCalculator;
    @BindView(R.id.bt_buy)
    CButton btBuy;
    @BindView(R.id.bt_sell)
    CButton btSell;
    CTextView tvTitleSymbol;
    @BindView(R.id.ed_account_type)
    CEditText edAccountType;
    RecyclerView rvFinancialProv;
    @BindView(R.id.ed_price)
    CEditText edPrice;
    @BindView(R.id.ed_number)
    CEditText edNumber;
    @BindView(R.id.btn_addOrder_draft)
    CButton btnDraft;
    @BindView(R.id.bt_edit)
    CButton btEdit;

    private boolean showMultiAdvDialog;
    private boolean showMultiCalcDialog;
    TextView tvLastTradePrice;
    private Exchange isFromFavourite;
    RelativeLayout.LayoutParams params;
    Dialog dialogFinancialProviderType;
    private String tip;
    private Long minimumQuantity;
    private Long maxShown;
    private String isinFilter;
    private AdapterFinancialProvider adapterFinancialProvider;
    ModifyOrderRequest orderRequestTotal = new ModifyOrderRequest();
    Spinner edValidityDate;
    private OrderValidity orderValidity;
    private Order editingOpOrder;
    /**
     * -1 means no financial provider has been chosen.
     */
    private int selectedPosFinancial = -1;
    Dialog dialogAdvOrder;
    Dialog dialogCalc;
    private BigDecimal maxOrderQuantity;
    private boolean divLargeOrders = false;
    DBViewModel dbViewModel;
    ModifyOrderRequest orderRequestzTotal = new ModifyOrderRequest();
    private int brokerCodeTemp = 0;

    private void initEditingOrder() {
        linScrollView.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        // toBigInteger drops any fractional part of the stored price before it is shown.
        edPrice.setText(String.valueOf(editingOpOrder.getOrderPrice().toBigInteger()));
        // Only the unfilled part is offered for editing: total quantity minus the executed amount,
        // both truncated to long.
        edNumber.setText(String.valueOf(editingOpOrder.getOrderTotalQuantity().longValue() - editingOpOrder.getExecutedAmount().longValue()));
        createLastPriceTextViewInSeekBar();
        initializeDialogAdvanced();
        clickAdvancedOrderButton();
        initializeDialogCalculator();
        clickCalculatorButton();
        clickPriceSeekbar();
        touchPriceUpDown();
        clickBuySellButton();
        initTabletSendOrderFragments();
        // The advanced button shows the checked icon when any advanced field differs from its
        // default: validity other than DAY, or a non-null minimum quantity or max shown that is
        // not the R.integer.int_0 value.
        if (checkValidityDay() || checkMinQuantity() || checkMaxShown()) {
            btAdvanced.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_advanced_ckeck), null, null, null);
        } else {
            btAdvanced.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_advanced_not_ckeck), null, null, null);
        }
        Setting.getInstance(this).setFirstRunActivitySendOrder(true);
        tvTitleSymbol.setText(editingOpOrder.getSymbolShortName().trim());
        tvTitleSymbol.setClickable(false);
        tvTitleSymbol.setEnabled(false);
        isinFilter = editingOpOrder.getSymbolISIN().trim();
        Exchange exchange = new Exchange();
        exchange.setSymbolISIN(isinFilter);
        exchange.setSymbolShortName(editingOpOrder.getSymbolShortName().trim());
        exchange.setSymbolCompleteName(editingOpOrder.getSymbolShortName().trim());
        // Other subscribers on RxBus learn the symbol under edit. The complete name is filled with
        // the short name because the order carries only the short name.
        RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(exchange, "changeSelectedSymbolSendOrder"));
        symbolPriceWithFirstQueueService(isinFilter);
        commissionDetailService(isinFilter);
        getRemainQuantityService(isinFilter);
        // Both request objects are kept in step. Each gets the original side and, when present,
        // the original order id as parent, so the edit refers back to that order.
        orderRequestTotal.setOrderSide(editingOpOrder.getOrderSide());
        orderRequestzTotal.setOrderSide(editingOpOrder.getOrderSide());
        if (editingOpOrder.getOrderId() != null) {
            orderRequestTotal.setParentId(editingOpOrder.getOrderId());
            orderRequestzTotal.setParentId(editingOpOrder.getOrderId());
        }
        // In edit mode only the edit button is offered. Buy, sell and draft are hidden.
        btBuy.setVisibility(View.GONE);
        btSell.setVisibility(View.GONE);
        btnDraft.setVisibility(View.GONE);
        btEdit.setVisibility(View.VISIBLE);
        // getCurrentFocus can return null when nothing has focus. The resulting exception is
        // caught and logged, so a failed keyboard hide never stops initialisation.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), getResources().getInteger(R.integer.int_0));
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.i("ActivitySendOrderTablet" + e);
        }
    }

    /**
     * Cached providers are read off the main thread and delivered on it, because the result
     * updates views. The list whose id equals brokerCodeTemp is used, and the last match wins.
     * With no cached rows or no matching broker, the network service is called instead. Errors are
     * only printed.
     */
    private void checkDbForFinancialproviders() {
        dbViewModel.getFinancialProviders()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(financialProvidersLists -> {
                    if (financialProvidersLists.size() > 0) {
                        List<FinancialProviders> list = null;
                        for (FinancialProvidersList item : financialProvidersLists) {
                            if (item.getId() == brokerCodeTemp)
                                list = item.getFinancialProviders();
                        }
                        if (list != null) {
                            // The list is cleared first so that repeated emissions do not
                            // duplicate entries. The adapter is rebuilt each time, and any earlier
                            // selection is restored onto it.
                            financialList.clear();
                            for (FinancialProviders f : list) {
                                financialList.add(f);
                            }
                            adapterFinancialProvider = new AdapterFinancialProvider(financialList, this);
                            if (selectedPosFinancial != -1)
                                adapterFinancialProvider.setSelectedPos(selectedPosFinancial);
                            rvFinancialProv.setAdapter(adapterFinancialProvider);
                            adapterFinancialProvider.notifyDataSetChanged();
                            // While editing, the account is matched by walkFinancialList and
                            // cannot be changed. Otherwise the first provider is chosen only if
                            // none is chosen yet.
                            if (editingOpOrder != null) {
                                walkFinancialList();
                                edAccountType.setClickable(false);
                            } else if (!financialList.isEmpty() && selectedPosFinancial == -1) {
                                selectedPosFinancial = getResources().getInteger(R.integer.int_0);
                                edAccountType.setText(financialList.get(getResources().getInteger(R.integer.int_0)).getName());
                            }
                        } else financialProvidersService();
                    } else {
                        financialProvidersService();
                    }
                }, e -> System.out.println("RoomWithRx: " + e.getMessage()));
    }

    /**
     * Unlike the edit flow, this flow wires the financial provider picker and leaves the symbol
     * title clickable, so another symbol can be chosen.
     */
    private void initFomFavourite() {
        linScrollView.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        createLastPriceTextViewInSeekBar();
        initializeDialogAdvanced();
        clickAdvancedOrderButton();
        initializeDialogCalculator();
        clickCalculatorButton();
        clickPriceSeekbar();
        touchPriceUpDown();
        clickFinancialProviders();
        clickBuySellButton();
        initTabletSendOrderFragments();
        Setting.getInstance(this).setFirstRunActivitySendOrder(true);
        tvTitleSymbol.setText(isFromFavourite.getSymbolShortName().trim());
        tvTitleSymbol.setClickable(true);
        tvTitleSymbol.setEnabled(true);
        isinFilter = isFromFavourite.getSymbolISIN().trim();
        Exchange exchange = new Exchange();
        exchange.setSymbolISIN(isinFilter);
        exchange.setSymbolShortName(isFromFavourite.getSymbolShortName().trim());
        symbolPriceWithFirstQueueService(isinFilter);
        commissionDetailService(isinFilter);
        getRemainQuantityService(isinFilter);
        btBuy.setVisibility(View.VISIBLE);
        btSell.setVisibility(View.VISIBLE);
        btnDraft.setVisibility(View.VISIBLE);
        btEdit.setVisibility(View.GONE);
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), getResources().getInteger(R.integer.int_0));
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.i("ActivitySendOrderTablet" + e);
        }
    }

    private void edNumberTextChangedListener() {
        this.edNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP. The empty field uses the R.integer.int_11
                // size and a filled one the R.integer.int_15 size.
                if (s.length() == getResources().getInteger(R.integer.int_0)) {
                    edNumber.setTextSize(2, getResources().getInteger(R.integer.int_11));
                } else {
                    edNumber.setTextSize(2, getResources().getInteger(R.integer.int_15));
                }
            }
        });
    }

    private void edPriceTextChangedListener() {
        this.edPrice.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == getResources().getInteger(R.integer.int_0)) {
                    edPrice.setTextSize(2, getResources().getInteger(R.integer.int_11));
                } else {
                    edPrice.setTextSize(2, getResources().getInteger(R.integer.int_15));
                }
            }
        });
    }

    /**
     * These three checks read editingOpOrder without a null test, so they may only run while an
     * order is being edited.
     */
    private boolean checkMaxShown() {
        return (editingOpOrder.getMaxShown() != null && (editingOpOrder.getMaxShown().longValue() != getResources().getInteger(R.integer.int_0)));
    }

    private boolean checkMinQuantity() {
        return (editingOpOrder.getMinimumQuantity() != null && editingOpOrder.getMinimumQuantity().longValue() != getResources().getInteger(R.integer.int_0));
    }

    private boolean checkValidityDay() {
        return (editingOpOrder.getOrderValidity() != null && !editingOpOrder.getOrderValidity().toString().equalsIgnoreCase(OrderValidity.DAY.toString()));
    }

    /**
     * Bundle.getInt returns 0 when "itemNum" is absent. The R.integer.int_0 value is used only
     * when there is no intent or no extras.
     */
    private int getIntentItem() {
        int itemNum = getResources().getInteger(R.integer.int_0);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                itemNum = extras.getInt("itemNum");
            }
        }
        return itemNum;
    }

    /**
     * This only stores the new intent so that later getIntent calls see it. Nothing here re-reads
     * it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
    }

    /**
     * This resets the form to defaults: empty fields, zero minimum quantity and max shown, DAY
     * validity, and new request objects.
     */
    private void clearAfterSendOrder() {
        edPrice.setText("");
        edNumber.setText("");
        minimumQuantity = maxShown = 0L;
        edValidityDate.setSelection(getResources().getInteger(R.integer.int_0));
        orderValidity = OrderValidity.DAY;
        orderRequestTotal = new ModifyOrderRequest();
        orderRequestzTotal = new ModifyOrderRequest();
    }

    // Splits a large quantity into full orders of maxOrderQuantity; returns their count and the remainder
    private Long[] bigOrdersCount(String pureTotalQuantity) {
        BigDecimal b = new BigDecimal(StringUtil.removeComma(pureTotalQuantity));
        Long orderCount = Long.valueOf(getResources().getInteger(R.integer.int_1));
        BigDecimal subOfMaxQuantity = b.subtract(maxOrderQuantity);
        while (subOfMaxQuantity.compareTo(maxOrderQuantity) >= getResources().getInteger(R.integer.int_0)) {
            subOfMaxQuantity = subOfMaxQuantity.subtract(maxOrderQuantity);
            orderCount++;
        }
        return new Long[]{orderCount, subOfMaxQuantity.longValue()};
    }

    private void clickBuySellButton() {
        btBuy.setOnClickListener(v -> {
            orderRequestTotal.setOrderSide(OrderSide.BUY);
            orderRequestzTotal.setOrderSide(OrderSide.BUY);
            // Splitting only runs when divLargeOrders is on and the quantity field has text, so
            // bigOrdersCount never parses an empty field. Index R.integer.int_0 of the result is
            // the order count and index R.integer.int_1 is the remainder.
            if (this.divLargeOrders && getResources().getInteger(R.integer.int_0) < edNumber.getText().length()) {
                Long[] bigOrdersCountResult = bigOrdersCount(edNumber.getText().toString());
                addOrdersService(bigOrdersCountResult[getResources().getInteger(R.integer.int_0)], bigOrdersCountResult[getResources().getInteger(R.integer.int_1)]);
            } else {
                addOrderService();
            }
            // Fresh request objects are created so that the next click does not carry over the
            // side or fields of this one.
            orderRequestTotal = new ModifyOrderRequest();
            orderRequestzTotal = new ModifyOrderRequest();
            YoYo.with(Techniques.Pulse).duration(getResources().getInteger(R.integer.int_200)).playOn(btBuy);
        });
        btSell.setOnClickListener(v -> {
            orderRequestTotal.setOrderSide(OrderSide.SELL);
            orderRequestzTotal.setOrderSide(OrderSide.SELL);
            if (this.divLargeOrders && getResources().getInteger(R.integer.int_0) < edNumber.getText().length()) {
                Long[] bigOrdersCountResult = bigOrdersCount(edNumber.getText().toString());
                addOrdersService(bigOrdersCountResult[getResources().getInteger(R.integer.int_0)], bigOrdersCountResult[getResources().getInteger(R.integer.int_1)]);
            } else {
                addOrderService();
            }
            orderRequestTotal = new ModifyOrderRequest();
            orderRequestzTotal = new ModifyOrderRequest();
            YoYo.with(Techniques.Pulse).duration(getResources().getInteger(R.integer.int_200)).playOn(btSell);
        });
        btnDraft.setOnClickListener(v -> {
            // A true result aborts the draft. The draft is built from orderRequestTotal as it
            // stands after that call. getPrice().longValue() drops any fraction and requires a
            // non-null price.
            if (addOrderServiceRequest())
                return;

            DraftOrder dd = new DraftOrder();
            dd.setUsername(Setting.getInstance(this).getUser());
            dd.setSymbolISIN(orderRequestTotal.getSymbolISIN());
            dd.setMaxShown(orderRequestTotal.getMaxShown());
            dd.setMinimumQuantity(orderRequestTotal.getMinimumQuantity());
            dd.setPrice(orderRequestTotal.getPrice().longValue());
            dd.setTotalQuantity(orderRequestTotal.getTotalQuantity());
            dd.setValidity(orderRequestTotal.getValidity());
            dd.setValidityDate(orderRequestTotal.getValidityDate());
            dd.setFinancialId(orderRequestTotal.getFinancialId());
            // The creation time is stored in seconds, not milliseconds.
            dd.setCreateDate(System.currentTimeMillis() / 1000);
            dd.setSymbolName(tvTitleSymbol.getText().toString());
            DraftOrderDialog draftOrderDialog = DraftOrderDialog.newInstance(dd);
            draftOrderDialog.setCallback(draftOrder -> {
                dbViewModel.insertDraftOrder(draftOrder);
                draftOrderDialog.dismiss();
            });
            draftOrderDialog.show(getSupportFragmentManager(), null);
        });

        btEdit.setOnClickListener(v -> {
            // A draft being edited is updated in the local database and the screen closes without
            // sending anything. Orders that are not drafts go to the edit service.
            if (editingOpOrder != null && editingOpOrder.isFromDraft()) {
                if (editOrderRequest())
                    return;

                DraftOrder dd = editingOpOrder.getDraftOrder();
                dd.setSymbolISIN(orderRequestTotal.getSymbolISIN());
                dd.setMaxShown(orderRequestTotal.getMaxShown());
                dd.setMinimumQuantity(orderRequestTotal.getMinimumQuantity());
                dd.setPrice(orderRequestTotal.getPrice().longValue());
                dd.setTotalQuantity(orderRequestTotal.getTotalQuantity());
                dd.setValidity(orderRequestTotal.getValidity());
                dd.setValidityDate(orderRequestTotal.getValidityDate());
                dd.setFinancialId(orderRequestTotal.getFinancialId());
                dd.setCreateDate(System.currentTimeMillis() / 1000);
                dd.setSymbolName(tvTitleSymbol.getText().toString());
                dbViewModel.updateDraftOrder(dd);
                finish();
            } else
                editOrderService();
            orderRequestTotal = new ModifyOrderRequest();
            YoYo.with(Techniques.Pulse).duration(getResources().getInteger(R.integer.int_200)).playOn(btEdit);
        });

    }

    private void clickFinancialProviders() {
        checkDbForFinancialproviders();
        edAccountType.setOnClickListener(v -> {
            showDialogFinancialProviders();
            // The dialog is shown only if it is not already visible, so repeated taps do not stack
            // it.
            if (!dialogFinancialProviderType.isShowing()) dialogFinancialProviderType.show();
        });
    }

    /**
     * These watchers add thousands separators as the user types, which is why bigOrdersCount
     * strips commas before parsing.
     */
    private void textWatcherPriceAndVolume() {
        this.edPrice.addTextChangedListener(new TextWatcherInsertComma(edPrice));
        this.edNumber.addTextChangedListener(new TextWatcherInsertComma(edNumber));
    }

    /**
     * The last-price view and its layout params are only created here. They are not attached to
     * any layout in this method.
     */
    private void createLastPriceTextViewInSeekBar() {
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvLastTradePrice = new TextView(this);
    }

    private void clickPriceSeekbar() {
        seekPrice.setOnClickListener(view -> showTip(tip));
    }

    private void clickCalculatorButton() {
        imCalculator.setOnClickListener(view -> {
            // The calculator dialog is rebuilt and shown only while the flag is false. The first
            // click sets the flag, so later clicks do nothing.
            if (!this.showMultiCalcDialog) {
                initializeDialogCalculator();
                dialogCalc.show();
            }
            showMultiCalcDialog = true;
        });
    }

    private void clickAdvancedOrderButton() {
        btAdvanced.setOnClickListener(view -> {
            // This works the same as the calculator button: after the first click sets
            // showMultiAdvDialog, the advanced dialog is not rebuilt or shown again.
            if (!showMultiAdvDialog) {
                initializeDialogAdvanced();
                dialogAdvOrder.show();
            }
            this.showMultiAdvDialog = true;
        });
    }

}
