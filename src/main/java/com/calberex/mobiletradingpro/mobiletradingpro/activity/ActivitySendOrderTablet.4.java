package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.TextWatcherInsertComma;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianCalendar;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianDatePicker;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Tablet order-entry screen. It takes buy/sell and real/legal trade selections from its fragments
 * and owns the advanced-order and calculator dialogs.
 */
public class ActivitySendOrderTablet extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener,
        FragmentRealLegalTrades.onRealLegalTradesSelectedListener {
    LinearLayout LoadingViewBackground;
    CTextView tvTitleRemainQuantityCalc;
    Dialog dialogCalc;
    View dialogViewCalc;

    @BindView(R.id.bt_advanced)
    CButton btAdvanced;

    @BindView(R.id.ed_price)
    CEditText edPrice;
    @BindView(R.id.ed_number)
    CEditText edNumber;

    private String isinFilter;

    private CTextView tvCalcFinalCount;
    private CTextView tvCalcValueTradeCost;
    private CTextView tvCalcBreakEvenPrice;
    private CTextView tvCalcValueTotal;

    /**
     * Passed to calculate(). The calculator starts in the mode that this true value selects.
     */
    private boolean buyOrSellCalculator = true;

    PersianCalendar selectedPersianCalendar;
    String hint = "";

    private BigInteger calculatedCountTemp;


    //region Advanced design components

    private boolean showMultiAdvDialog;
    View dialogAdvView;
    Dialog dialogAdvOrder;
    private CEditText edShowVol;
    private CEditText edMinVol;
    Spinner edValidityDate;
    PersianDatePicker datePicker;
    LinearLayout linDateEditLayout;
    private List<String> validityList = new ArrayList<>();
    private JellyToggleButton swRemainOrderInfo;
    private JellyToggleButton swOrderDiv;
    /**
     * These fields survive dialog rebuilds. They are written only when the dialog is accepted or
     * closed.
     */
    private boolean divLargeOrders = false;

    private boolean remainInfo = false;
    private int advancedYear;
    private int advancedMonth;
    private int advancedDay;

    private boolean activeAdvanced = false;
    private String validityDate;
    private Order editingOpOrder;
    private Long maxShown;
    private Long minimumQuantity;
    private OrderValidity orderValidity;
    //endregion

    private void initializeDialogAdvanced() {
        // Positions in this list are the spinner indices passed to setSelection elsewhere (DAY,
        // FILL_KILL, GOOD_TILL_CANCEL, GOOD_TILL_DATE), so the order must stay in step with those
        // calls.
        validityList.clear();
        validityList.add(getResources().getString(R.string.send_order_day));
        validityList.add(getResources().getString(R.string.send_order_fill_kill));
        validityList.add(getResources().getString(R.string.send_order_good_till_cancel));
        validityList.add(getResources().getString(R.string.send_order_good_till_date));
        dialogAdvOrder = new Dialog(this);
        dialogAdvOrder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAdvOrder.setCancelable(true);
        dialogAdvView = getLayoutInflater().inflate(R.layout.dialog_adv_order, null);
        ImageView imCloseAdvDialog = (ImageView) dialogAdvView.findViewById(R.id.imgClose);
        CButton btAdvOrderOk = (CButton) dialogAdvView.findViewById(R.id.bt_ok);
        datePicker = (PersianDatePicker) dialogAdvView.findViewById(R.id.date_picker);
        swRemainOrderInfo = (JellyToggleButton) dialogAdvView.findViewById(R.id.sw_remain_order_info);
        swOrderDiv = (JellyToggleButton) dialogAdvView.findViewById(R.id.sw_order_div);
        edMinVol = (CEditText) dialogAdvView.findViewById(R.id.edtSymbol);
        edShowVol = (CEditText) dialogAdvView.findViewById(R.id.spinnerOrderState);
        // If a comma formatter cannot be attached, the error is only logged. The fields still work
        // without grouping.
        try {
            edMinVol.addTextChangedListener(new TextWatcherInsertComma(edMinVol));
            edShowVol.addTextChangedListener(new TextWatcherInsertComma(edShowVol));
        } catch (Exception e) {
            e.printStackTrace();
        }
        edValidityDate = (Spinner) dialogAdvView.findViewById(R.id.spinnerOrderType);
        ArrayAdapter adapter = new ArrayAdapter
                (this, R.layout.item_list_spinner_wheel,
                        R.id.tv_name, validityList);
        edValidityDate.setAdapter(adapter);
        linDateEditLayout = (LinearLayout) dialogAdvView.findViewById(R.id.lin_date_time_ed);

        // Restores the choices from the last accepted dialog. This runs before the selection
        // listener is attached and before the edited order's values, which override it.
        checkLargOrdersSetting();
        checkRemainInfoSetting();
        checkActiveAdvancedSetting();

        edValidityDateItemSelectedListener();

        final TextView eddate = (TextView) dialogAdvView.findViewById(R.id.txtOrderType);
        datePicker.setOnDateChangedListener(new PersianDatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(int year, int month, int day) {
                // Keeps the first 13 characters of the label and appends the picked date, so each
                // change replaces the old date instead of adding to it. The label must be at least
                // 13 characters long, or substring throws.
                eddate.setText(eddate.getText().toString().substring(0, 13) + "    " + year + "/" + month + "/" + day);
            }
        });

        // An edited order's own volumes and validity replace whatever was restored above. A
        // missing volume shows as the zero resource.
        if (editingOpOrder != null) {
            edShowVol.setText(editingOpOrder.getMaxShown() != null ? StringUtil.insertComma(String.valueOf(editingOpOrder.getMaxShown())) : String.valueOf(getResources().getInteger(R.integer.int_0)));
            edMinVol.setText(editingOpOrder.getMinimumQuantity() != null ? StringUtil.insertComma(String.valueOf(editingOpOrder.getMinimumQuantity())) : String.valueOf(getResources().getInteger(R.integer.int_0)));
            checkEditingOrderValidity();
        }

        btAdvOrderOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imBtOkAdvClickListener();
            }
        });

        imCloseAdvDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imCloseClickListener();
            }
        });
        // The dialog is cancelable, so back and outside touches also end here. Clearing the flag
        // lets the dialog be shown again.
        dialogAdvOrder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showMultiAdvDialog = false;
            }
        });
        dialogAdvOrder.setContentView(dialogAdvView);
    }

    private void imBtOkAdvClickListener() {
        // An empty field counts as zero. Commas are stripped before parsing, so "1,500" becomes
        // 1500. Any other non-digit text makes Long.valueOf throw.
        if (!TextUtils.isEmpty((edShowVol.getText().toString().trim())))
            maxShown = Long.valueOf(StringUtil.removeComma(edShowVol.getText().toString().trim()));
        else maxShown = Long.valueOf(getResources().getInteger(R.integer.int_0));
        if (!TextUtils.isEmpty((edMinVol.getText().toString().trim())))
            minimumQuantity = Long.valueOf(StringUtil.removeComma(edMinVol.getText().toString().trim()));
        else minimumQuantity = Long.valueOf(getResources().getInteger(R.integer.int_0));

        // Show Volume
        if (!TextUtils.isEmpty((edShowVol.getText().toString().trim())))
            maxShown = Long.valueOf(StringUtil.removeComma(edShowVol.getText().toString().trim()));

        // Minimum Volume
        if (!TextUtils.isEmpty((edMinVol.getText().toString().trim())))
            minimumQuantity = Long.valueOf(StringUtil.removeComma(edMinVol.getText().toString().trim()));

        // The date is read only for GOOD_TILL_DATE. For other validities, validityDate and the
        // stored year, month and day keep their previous values.
        if (isv1Boolean() && isv2Boolean()) {
            // validityDate holds the converted Gregorian string for the request. The Persian parts
            // are kept separately so the picker can be shown again.
            validityDate = StringUtil.convertShamsiToMiladiDateString(datePicker.getDisplayPersianDate().getPersianYear(),
                    datePicker.getDisplayPersianDate().getPersianMonth(),
                    datePicker.getDisplayPersianDate().getPersianDay());
            advancedYear = datePicker.getDisplayPersianDate().getPersianYear();
            advancedMonth = datePicker.getDisplayPersianDate().getPersianMonth();
            advancedDay = datePicker.getDisplayPersianDate().getPersianDay();
            selectedPersianCalendar = datePicker.getDisplayPersianDate();
        }
        checkRemainInfo();
        checkDivLargeOrders();
        // Once set, checkActiveAdvancedSetting refills the fields the next time the dialog is
        // built. maxShown and minimumQuantity are always non-null at this point.
        activeAdvanced = true;
        dialogAdvOrder.dismiss();
        showMultiAdvDialog = false;
        btAdvanced.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_advanced_ckeck), null, null, null);
    }

    /**
     * Closing discards the advanced options: every value goes back to its default and the button
     * icon shows unchecked.
     */
    private void imCloseClickListener() {
        activeAdvanced = false;
        maxShown = Long.valueOf(getResources().getInteger(R.integer.int_0));
        minimumQuantity = Long.valueOf(getResources().getInteger(R.integer.int_0));
        edValidityDate.setSelection(getResources().getInteger(R.integer.int_0));
        orderValidity = OrderValidity.DAY;
        linDateEditLayout.setVisibility(View.GONE);
        remainInfo = false;
        divLargeOrders = false;
        dialogAdvOrder.dismiss();
        showMultiAdvDialog = false;
        btAdvanced.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_advanced_not_ckeck), null, null, null);
    }

    private boolean isv2Boolean() {
        return !TextUtils.isEmpty(String.valueOf(datePicker.getDisplayPersianDate().getPersianMonth())) &&
                !TextUtils.isEmpty(String.valueOf(datePicker.getDisplayPersianDate().getPersianDay()));
    }

    private boolean isv1Boolean() {
        return orderValidity == OrderValidity.GOOD_TILL_DATE && !TextUtils.isEmpty(String.valueOf(datePicker.getDisplayPersianDate().getPersianYear()));
    }

    private void checkRemainInfo() {
        remainInfo = swRemainOrderInfo.isChecked();
    }

    private void checkDivLargeOrders() {
        divLargeOrders = swOrderDiv.isChecked();
    }

    /**
     * Any validity other than GOOD_TILL_CANCEL or GOOD_TILL_DATE, FILL_KILL included, is shown and
     * stored as DAY. The edited order's validity must be non-null, because a switch on a null enum
     * throws.
     */
    private void checkEditingOrderValidity() {
        orderValidity = editingOpOrder.getOrderValidity();
        switch (orderValidity) {
            default:
                edValidityDate.setSelection(getResources().getInteger(R.integer.int_0));
                orderValidity = OrderValidity.DAY;
                linDateEditLayout.setVisibility(View.GONE);
                break;
            case GOOD_TILL_CANCEL:
                edValidityDate.setSelection(getResources().getInteger(R.integer.int_2));
                linDateEditLayout.setVisibility(View.GONE);
                break;
            case GOOD_TILL_DATE:
                edValidityDate.setSelection(getResources().getInteger(R.integer.int_3));
                linDateEditLayout.setVisibility(View.VISIBLE);
                validityDate = editingOpOrder.getOrderValidityDate();
                break;
        }
    }

    private void edValidityDateItemSelectedListener() {
        edValidityDate.setOnItemSelectedListener(new MyOnItemSelectedListener());
    }


    private void checkActiveAdvancedSetting() {
        if (activeAdvanced) {
            // Needs maxShown and minimumQuantity non-null whenever activeAdvanced is true, because
            // comparing with 0L unboxes them. A zero shows as the zero resource string.
            edShowVol.setText(!TextUtils.isEmpty(String.valueOf(maxShown)) && maxShown != 0L ? StringUtil.insertComma(String.valueOf(maxShown)) : String.valueOf(getResources().getInteger(R.integer.int_0)));
            edMinVol.setText(!TextUtils.isEmpty(String.valueOf(minimumQuantity)) && minimumQuantity != 0L ? StringUtil.insertComma(String.valueOf(minimumQuantity)) : String.valueOf(getResources().getInteger(R.integer.int_0)));
            if (orderValidity != null && orderValidity.equals(OrderValidity.DAY)) {
                edValidityDate.setSelection(getResources().getInteger(R.integer.int_0));
                orderValidity = OrderValidity.DAY;
                linDateEditLayout.setVisibility(View.GONE);
            } else if (orderValidity != null && orderValidity.equals(OrderValidity.FILL_KILL)) {
                edValidityDate.setSelection(getResources().getInteger(R.integer.int_1));
                orderValidity = OrderValidity.FILL_KILL;
                linDateEditLayout.setVisibility(View.GONE);
            } else if (orderValidity != null && orderValidity.equals(OrderValidity.GOOD_TILL_CANCEL)) {
                edValidityDate.setSelection(getResources().getInteger(R.integer.int_2));
                orderValidity = OrderValidity.GOOD_TILL_CANCEL;
                linDateEditLayout.setVisibility(View.GONE);
            } else if (orderValidity != null && orderValidity.toString().equalsIgnoreCase(OrderValidity.GOOD_TILL_DATE.name())) {
                edValidityDate.setSelection(getResources().getInteger(R.integer.int_3));
                orderValidity = OrderValidity.GOOD_TILL_DATE;
                linDateEditLayout.setVisibility(View.VISIBLE);
            } else {
                edValidityDate.setSelection(getResources().getInteger(R.integer.int_0));
                orderValidity = OrderValidity.DAY;
                linDateEditLayout.setVisibility(View.GONE);
            }
        } else {
            // With no accepted advanced settings, validity always starts as DAY.
            orderValidity = OrderValidity.DAY;
        }
    }

    /**
     * Only ever turns the switch on. When remainInfo is false the switch keeps its layout default.
     */
    private void checkRemainInfoSetting() {
        if (remainInfo) {
            swRemainOrderInfo.setChecked(true);
        }
    }

    private void checkLargOrdersSetting() {
        if (divLargeOrders) {
            swOrderDiv.setChecked(true);
        }
    }

    private boolean showMultiCalcDialog;
    CEditText edCalcPrice;
    CEditText edCalcEnteredPrice;
    ImageView imCopyRemainAccountCalc;
    CTextView tvValueRemainAccountCalc, tvValueRemainQuantityCalc;
    private Runnable runnableCopy;
    private Handler handlerCopy = new Handler();

    private void initializeDialogCalculator() {
        dialogCalc = new Dialog(this);
        dialogCalc.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCalc.setCancelable(true);
        dialogViewCalc = getLayoutInflater().inflate(R.layout.dialog_calculator, null);
        ImageView imCloseAdvDialog = (ImageView) dialogViewCalc.findViewById(R.id.imgClose);
        tvCalcFinalCount = (CTextView) dialogViewCalc.findViewById(R.id.tv_value_final_count);
        CButton btAdvOrderOk = (CButton) dialogViewCalc.findViewById(R.id.bt_ok);
        tvCalcValueTradeCost = (CTextView) dialogViewCalc.findViewById(R.id.tv_value_trade_cost);
        tvCalcBreakEvenPrice = (CTextView) dialogViewCalc.findViewById(R.id.tv_value_break_price);
        tvCalcValueTotal = (CTextView) dialogViewCalc.findViewById(R.id.tv_value_total);
        tvValueRemainAccountCalc = (CTextView) dialogViewCalc.findViewById(R.id.tv_value_remain_account_calc);
        tvValueRemainQuantityCalc = (CTextView) dialogViewCalc.findViewById(R.id.tv_value_remain_quantity_calc);
        tvTitleRemainQuantityCalc = (CTextView) dialogViewCalc.findViewById(R.id.tv_title_remain_quantity_calc);
        imCopyRemainAccountCalc = (ImageView) dialogViewCalc.findViewById(R.id.im_copy_remain_account_calc);
        LoadingViewBackground = (LinearLayout) dialogViewCalc.findViewById(R.id.loading_view_background);
        edCalcPrice = (CEditText) dialogViewCalc.findViewById(R.id.ed_price);
        edCalcEnteredPrice = (CEditText) dialogViewCalc.findViewById(R.id.ed_entered_price);
        // The nested small tags shrink the hint text inside the price field.
        edCalcPrice.setHint(Html.fromHtml("<small><small>" + hint + "</small></small>"));
        edCalcPrice.setHintTextColor(getResources().getColor(R.color.color_gray_3_alpha));
        edCalcEnteredPrice.setHintTextColor(getResources().getColor(R.color.color_gray_3));

        RadioGroup rdGroupType;
        rdGroupType = (RadioGroup) dialogViewCalc.findViewById(R.id.rd_gr_type);

        buyOrSellCalc(rdGroupType);
        rdCalcGroupTypeCkeckChangedListener(rdGroupType);


        // Blink the copy icon of the remaining account until it is clicked
        final int[] imageArray = new int[]{
                R.mipmap.ic_copy,
                R.mipmap.ic_copy_light
        };
        // Alternates the two icons every 500 ms: i runs 0, 1, 0, ... It reposts itself with no
        // end; only a click on the copy icon removes it.
        runnableCopy = new Runnable() {
            int i = 0;

            @Override
            public void run() {
                imCopyRemainAccountCalc.setImageResource(imageArray[i]);
                i++;
                if (i > imageArray.length - 1) {
                    i = 0;
                }
                handlerCopy.postDelayed(this, 500);
            }
        };
        handlerCopy.postDelayed(runnableCopy, 500);

        imCloseAdvDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalc.dismiss();
                showMultiCalcDialog = false;
            }
        });

        btOkCalcClickListener(btAdvOrderOk);

        // The comma formatters are registered before the calculation listeners, so they are
        // notified first. Keep this order.
        edCalcEnteredPrice.addTextChangedListener(new TextWatcherInsertComma(edCalcEnteredPrice));
        edCalcPrice.addTextChangedListener(new TextWatcherInsertComma(edCalcPrice));
        edCalcPriceTextChangedListener();
        edCalcEnteredPriceTextChangedListener();
        dialogCalc.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.background_round_corner_5));
        dialogCalc.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showMultiCalcDialog = false;
            }
        });
        // Remaining account and remaining quantity are requested each time the calculator is
        // built. The quantity is for the current isinFilter.
        getRemainServiceCalc();
        getRemainQuantityServiceCalc(isinFilter);
        ClickCopyRemainAccountCalc();
        dialogCalc.setContentView(dialogViewCalc);
    }

    private void ClickCopyRemainAccountCalc() {
        imCopyRemainAccountCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.Pulse)
                        .duration(getResources().getInteger(R.integer.int_200))
                        .playOn(edCalcEnteredPrice);
                edCalcEnteredPrice.setText("");
                // Drops the first and last character of the displayed remaining amount, so a
                // 7-character text yields its 5 middle characters. Texts shorter than 2 leave the
                // field empty.
                if (tvValueRemainAccountCalc.getText().toString().length() >= 2)
                    edCalcEnteredPrice.setText(tvValueRemainAccountCalc.getText().subSequence(1, tvValueRemainAccountCalc.getText().length() - 1).toString());
                // Stops the blinking once the value has been copied.
                handlerCopy.removeCallbacks(runnableCopy);
            }
        });
    }


    private void btOkCalcClickListener(CButton btAdvOrderOk) {
        btAdvOrderOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no calculated count yet, the order's number field is cleared.
                edNumber.setText(calculatedCountTemp != null ? String.valueOf(calculatedCountTemp) : "");
                // Copies the calculator's trimmed price into the order's price field.
                edPrice.setText(edCalcPrice.getText().toString().trim() != null ? edCalcPrice.getText().toString().trim() : "");
                dialogCalc.dismiss();
                showMultiCalcDialog = false;
            }
        });
    }

    private void edCalcEnteredPriceTextChangedListener() {
        edCalcEnteredPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recalculates on every edit of the entered amount, using the current buy/sell
                // mode.
                if (!s.equals("")) calculate(buyOrSellCalculator);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


}
