/*
 * Runs a tablet order-entry panel: bus events choose a symbol, and that triggers requests for its
 * price limits, quantity limits and commission rates, which are drawn on a price range bar and
 * shown in the field hints. The user types a price and a volume, and can also open an advanced
 * dialog (validity, minimum and shown quantity, remain and split switches) and a calculator dialog
 * that turns an amount of cash into a quantity. Buy and sell copy the fields and the fragment
 * state into ModifyOrderRequest objects, then post either one add-order call or, when splitting is
 * on, one add-orders batch. A symbol must be chosen first, because the ISIN, maxOrderQuantity and
 * the allowed prices are set only along that path.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityOpenOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.AdapterFinancialProvider;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.FragmentPagerAdapterSendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addOrders.AddOrdersRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.commisionDetails.CommissionRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.remain.remainQuantityRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolPriceWithFirstQueueRequest.SymbolPriceWithFirstQueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails.CommissionDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.Remain;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.RemainQuantity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddOrders;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceCommisionDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceFinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceGetRemain;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceGetRemainQuantity;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceSymbolPriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.CheckErrorCode;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.TextWatcherInsertComma;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianCalendar;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianDatePicker;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.PricesRangeBar;
import com.tooltip.Tooltip;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentSendOrderBigTablet extends FragmentBase {

    /**
     * Prefix for the Logger.i messages written in this class.
     */
    private static final String TAG = "ActivitySendOrder";

    /**
     * These wrap a negative account balance in the calculator dialog. ClickCopyRemainAccountCalc
     * looks for the opening one so it can drop both before copying.
     */
    private static final String STRING_OP_PR = "(";
    private static final String STRING_CLOSE_PR = ")";

    @BindView(R.id.bt_sell)
    CButton btSell;

    @BindView(R.id.bt_buy)
    CButton btBuy;

    @BindView(R.id.seekPrice)
    PricesRangeBar seekPrice;
    @BindView(R.id.ed_account_type)
    CEditText edAccountType;
    @BindView(R.id.login_loading_view_background)
    LinearLayout linProgress;

    /**
     * Formats the account balance with at most two decimals and no grouping, for example 1234.567
     * gives 1234.57. StringUtil.insertComma then adds the grouping commas.
     */
    final NumberFormat formatter = new DecimalFormat("####.##");

    @BindView(R.id.im_calculator)
    ImageButton imCalculator;

    @BindView(R.id.ed_price)
    CEditText edPrice;
    @BindView(R.id.ed_number)
    CEditText edNumber;

    @BindView(R.id.btn_addOrder_draft)
    Button btnDraft;
    @BindView(R.id.bt_advanced)
    CButton btAdvanced;
    @BindView(R.id.bt_edit)
    CButton btEdit;

    /**
     * The validity spinner and the two quantity fields belong to the advanced dialog, not to the
     * fragment layout, so they stay null until initializeDialogAdvanced has run once.
     * clearAfterSendOrder checks edValidityDate for null before using it.
     */
    Spinner edValidityDate;
    private CEditText edMinVol;
    private CEditText edShowVol;

    /**
     * datePicker is replaced on each opening of the advanced dialog. selectedPersianCalendar keeps
     * the date accepted with OK, and checkActiveAdvancedSetting puts it back into the new picker.
     */
    PersianDatePicker datePicker;
    PersianCalendar selectedPersianCalendar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.bt_up_price)
    ImageButton btUpPrice;

    @BindView(R.id.bt_down_price)
    ImageButton btDownPrice;

    @BindView(R.id.bt_up_count)
    ImageButton btUpCount;

    @BindView(R.id.bt_down_count)
    ImageButton btDownCount;

    @BindView(R.id.rel_last_trade_price)
    RelativeLayout relLastTradePrice;
    @BindView(R.id.tv_lower_allowed_price)
    CTextView tvLowerAllowedPrice;
    @BindView(R.id.tv_upper_allowed_price)
    CTextView tvUpperAllowedPrice;
    @BindView(R.id.tv_tip)
    CTextView tvTip;


    /**
     * initializeDialogCalculator builds the calculator dialog and its inflated view again each
     * time it is opened.
     */
    Dialog dialogCalc;
    View dialogViewCalc;
    /**
     * Created once per resume by createLastPriceTextViewInSeekBar. initViewLastTradedPrice moves
     * the label by changing leftMargin on these same params.
     */
    RelativeLayout.LayoutParams params;
    TextView tvLastTradePrice;
    private Typeface face;

    /**
     * The down buttons subtract one only while the value is above nStart, so they never take a
     * price or volume below it.
     */
    int nStart = 0;
    /**
     * Range-bar positions, scaled to the range 0 to seekPrice.getMaxValue(). They are computed in
     * ResponsePriceFirstQueueSubscriber and passed to setSeekPriceValues.
     */
    int relativeYesterdayPrice;
    int relativeUppperPriceDay;
    int relativeLowerPriceDay;

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    LinearLayout linDateEditLayout;
    /**
     * Quantity limits as text for the volume hint, with any decimal part cut off.
     */
    String getMaxQuantityOrder;
    String getMinQuantityOrder;


    Dialog dialogAdvOrder;
    View dialogAdvView;

    /**
     * Stores the last loaded account balance as the float remainReal each time the calculator
     * receives it.
     */
    SharedPreferences prefremain;
    SharedPreferences.Editor editorremain;

    /**
     * Holds the providers from the last successful response. The adapter wraps this same list, and
     * changeSymbol reads its first entry.
     */
    List<FinancialProviders> financialList = new ArrayList<>();
    /**
     * orderRequestTotal carries a single order, or the remainder of a split. orderRequestzTotal
     * carries the full-size chunk that a split batch repeats. A buy or sell press replaces both
     * with new objects, and so does a send response unless remainInfo is on.
     */
    ModifyOrderRequest orderRequestTotal = new ModifyOrderRequest();
    ModifyOrderRequest orderRequestzTotal = new ModifyOrderRequest();
    private AdapterFinancialProvider adapterFinancialProvider;
    private OrderValidity orderValidity;
    /**
     * Set from the advanced dialog. imCloseClickListener, changeSymbol and clearAfterSendOrder
     * reset both to zero.
     */
    private Long minimumQuantity;
    private Long maxShown;
    /**
     * Date string for good-till-date. It is built from the picker's Persian date by
     * StringUtil.convertShamsiToMiladiDateString when OK is pressed, or taken from the order being
     * edited.
     */
    private String validityDate;
    private List<String> validityList = new ArrayList<>();
    /**
     * Starts at 1. The send path rejects any value below the int_1 resource with a select-account
     * alert. It changes when a provider is picked in the dialog, and changeSymbol sets it to the
     * first provider.
     */
    private Long financialId = 1L;
    private JellyToggleButton swRemainOrderInfo;
    private JellyToggleButton swOrderDiv;
    Dialog dialogFinancialProviderType;
    View dialogFinancialProviderTypeView;
    /**
     * -1 means no provider is highlighted yet. In that state the first providers response shows
     * the name of the first entry.
     */
    private int selectedPosFinancial = -1;
    /**
     * Commission figures for the current symbol, filled field by field from the commission
     * response. The calculator helpers treat a null figure as zero or skip the term that uses it.
     */
    private CommissionDetail tempCommissionDetail = new CommissionDetail();
    /**
     * true means buy and false means sell. The calculator's radio group sets it, and the group is
     * checked from it again when the calculator reopens.
     */
    private boolean buyOrSellCalculator = true;

    /**
     * calculatedCount is the unrounded quantity from the last calculation. calculatedCountTemp is
     * the whole-number quantity that the calculator's OK copies into the volume field.
     */
    private BigDecimal calculatedCount;
    private BigInteger calculatedCountTemp;
    private CTextView tvCalcFinalCount;
    private CTextView tvCalcValueTradeCost;
    private CTextView tvCalcValueTotal;
    CEditText edCalcEnteredPrice;
    CEditText edCalcPrice;
    /**
     * When true, a send response leaves the form filled instead of calling clearAfterSendOrder.
     */
    private boolean remainInfo = false;
    /**
     * These flags stop a second tap from opening another calculator or advanced dialog while one
     * is open. Dismissing the dialog clears them.
     */
    private boolean showMultiCalcDialog;
    /**
     * When true, buy and sell go through the split batch path instead of a single add-order.
     */
    private boolean divLargeOrders = false;
    private boolean showMultiAdvDialog;
    /**
     * Set to true when the advanced dialog is accepted. It decides whether the next opening
     * refills the dialog from the stored values.
     */
    private boolean activeAdvanced = false;
    /**
     * Allowed price limits from the last price response. The high and low marks that arrive later
     * by bus event are scaled against them.
     */
    private Long highAllowedPrice;
    private Long lowAllowedPrice;
    CTextView tvTitleRemainQuantityCalc;
    CTextView tvValueRemainAccountCalc;
    CTextView tvValueRemainQuantityCalc;
    ImageView imCopyRemainAccountCalc;
    private Setting setting = Setting.getInstance(getActivity());
    ExceptionDialog netWorkDialog;

    /**
     * Start at 0. When a price response lacks the matching price, they keep the value from the
     * previous symbol.
     */
    int relativeLastTradedPrice = 0;
    int relativeLowerTradedPrice = 0;
    int relativeUpperTradedPrice = 0;
    /**
     * Largest quantity for one order, taken from the price response. It is the chunk size when an
     * order is split.
     */
    private BigDecimal maxOrderQuantity;
    /**
     * Drives the blinking copy icon in the calculator. Its callbacks are removed on dismiss, on
     * copy and in onDestroy.
     */
    private Handler handlerCopy = new Handler();
    private Runnable runnableCopy;
    private String font;
    /**
     * ISIN of the current symbol. Only changeSymbol sets it, and every order, commission and
     * remain-quantity request carries it.
     */
    private String isinFilter;
    /**
     * Tooltip text listing the day's traded low and high. It is rebuilt on each price response and
     * on each high or low bus event.
     */
    private String tip;
    private BigDecimal lowTradedPrice;
    private BigDecimal highTradedPrice;
    /**
     * Order being edited. When it is set, the providers response selects that order's provider and
     * locks the account field, and the advanced dialog loads the order's values.
     */
    private Order editingOpOrder;
    /**
     * Trading state from the price response. checkStatus uses it to decide whether the range bar
     * shows traded prices.
     */
    private SymbolState symbolState;
    private Context context;
    RecyclerView rvFinancialProv;
    LinearLayout LoadingViewBackground;

    /**
     * Opens two preference files and keeps their editors for later writes, which is why
     * CommitPrefEdits is suppressed.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws at once if the fragment is not attached to an activity.
        prefremain = Objects.requireNonNull(getActivity()).getSharedPreferences("checkfirst", Context.MODE_PRIVATE);
        editorremain = prefremain.edit();
        pref = getActivity().getSharedPreferences("checkTokenExpire", Context.MODE_PRIVATE);
        editor = pref.edit();

    }


    /**
     * ButterKnife binds the views first, so every bound field is ready before the listeners below
     * use it. The tablet flag in Setting stays on until onDestroy clears it.
     */
    @Override
    protected void setupViews() {
        ButterKnife.bind(this, rootView);
        Setting.getInstance().setIsTabletFragmentSendOrder(true);
        context = getActivity();
        edPriceTextChangedListener();
        edNumberTextChangedListener();
        // The hint color changes only when the stored theme flag is true. A null flag is handled
        // like false.
        if (setting.getStateTheme() != null && setting.getStateTheme()) {
            edPrice.setHintTextColor(getResources().getColor(R.color.color_gray_3));
            edNumber.setHintTextColor(getResources().getColor(R.color.color_gray_3));
        }
    }


    /**
     * Wires the range-bar label, the dialogs, the step buttons, the comma watchers, the provider
     * picker, buy and sell, and the view pager. It is called from onResume, not from setupViews,
     * so it runs on every resume.
     */
    private void initSendOrder() {
        createLastPriceTextViewInSeekBar();
        clickAdvancedOrderButton();
        clickCalculatorButton();
        clickPriceSeekbar();
        touchCountUpDown();
        touchPriceUpDown();
        textWatcherPriceAndVolume();
        clickFinancialProviders();
        clickBuySellButton();
        initViewsPagerSendOrder();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_total_send_order;

    }

    /**
     * Turns off the tablet flag and stops the copy-icon loop. Without that, the runnable would
     * keep reposting itself on handlerCopy after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Setting.getInstance().setIsTabletFragmentSendOrder(false);
        handlerCopy.removeCallbacks(runnableCopy);

    }

    /**
     * Uses the int_11 size in sp while the field is empty and its hint shows, and the int_15 size
     * once it has text. The length is compared with the int_0 resource.
     */
    private void edNumberTextChangedListener() {
        edNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == getResources().getInteger(R.integer.int_0)) {
                    edNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.int_11));
                } else {
                    edNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.int_15));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Same sizing rule as the volume field: int_11 sp while empty, int_15 sp with text.
     */
    private void edPriceTextChangedListener() {
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == getResources().getInteger(R.integer.int_0)) {
                    edPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.int_11));
                } else {
                    edPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.int_15));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Runs after a send response when remainInfo is off. It empties price and volume, zeroes the
     * advanced quantities, sets validity back to DAY and replaces both requests. validityDate,
     * financialId, activeAdvanced and the remain and split flags are not changed here.
     */
    private void clearAfterSendOrder() {
        edPrice.setText("");
        edNumber.setText("");
        minimumQuantity = maxShown = 0L;
        if (edValidityDate != null) {
            edValidityDate.setSelection(getResources().getInteger(R.integer.int_0));
        }
        orderValidity = OrderValidity.DAY;
        orderRequestTotal = new ModifyOrderRequest();
        orderRequestzTotal = new ModifyOrderRequest();
    }

    /**
     * Splits a volume into full chunks of maxOrderQuantity plus what is left. One chunk is taken
     * on each pass while the rest still holds a whole chunk, so the count is the number of
     * passes. With 25,000 and a maximum of 10,000 the
     * rest goes 15,000, then 5,000, so two chunks are taken and 5,000 is left. With 20,000 the
     * rest ends at 0. maxOrderQuantity is assigned only from a price response, so a symbol must
     * have been loaded first.
     */
    private Long[] bigOrdersCount(String strAllTotal) {

        // removeComma turns shown text such as 25,000 into plain digits for BigDecimal. Text that
        // is not a number throws NumberFormatException.
        BigDecimal allTotal = new BigDecimal(StringUtil.removeComma(strAllTotal));
        long bigOrdersCount = getResources().getInteger(R.integer.int_0);
        BigDecimal tempAllTotal = allTotal;
        while (tempAllTotal.compareTo(maxOrderQuantity) >= getResources().getInteger(R.integer.int_0)) {
            tempAllTotal = tempAllTotal.subtract(maxOrderQuantity);
            bigOrdersCount++;
        }
        // Returns {chunk count, remainder}. Callers read positions int_0 and int_1 as
        // bigOrdersCount and remainOrderCalc. The remainder is narrowed with longValue.
        return new Long[]{bigOrdersCount, tempAllTotal.longValue()};
    }


    /**
     * Both buttons follow the same steps. They set the side on both requests, since the request
     * builders fill every other field. Then they take the split path if divLargeOrders is on and
     * the volume field has text, and the single-order path otherwise. Finally they replace both
     * requests, so the side does not carry over to the next press. Replacing the fields does not
     * change the objects already passed to the service calls.
     */
    private void clickBuySellButton() {
        btBuy.setOnClickListener(v -> {
            orderRequestTotal.setOrderSide(OrderSide.BUY);
            orderRequestzTotal.setOrderSide(OrderSide.BUY);
            // The length check keeps bigOrdersCount away from an empty field, which would not
            // parse. An empty volume goes to addOrderService instead, and that shows the volume
            // alert.
            if (divLargeOrders && getResources().getInteger(R.integer.int_0) < edNumber.getText().length()) {
                Long[] variables = bigOrdersCount(edNumber.getText().toString());
                addOrdersService(variables[getResources().getInteger(R.integer.int_0)], variables[getResources().getInteger(R.integer.int_1)]);
            } else {
                addOrderService();
            }
            orderRequestTotal = new ModifyOrderRequest();
            orderRequestzTotal = new ModifyOrderRequest();
            YoYo.with(Techniques.Pulse).duration(getResources().getInteger(R.integer.int_200)).playOn(btBuy);
        });
        btSell.setOnClickListener(v -> {
            orderRequestTotal.setOrderSide(OrderSide.SELL);
            orderRequestzTotal.setOrderSide(OrderSide.SELL);
            if (divLargeOrders && getResources().getInteger(R.integer.int_0) < edNumber.getText().length()) {
                Long[] variables = bigOrdersCount(edNumber.getText().toString());
                addOrdersService(variables[getResources().getInteger(R.integer.int_0)], variables[getResources().getInteger(R.integer.int_1)]);
            } else {
                addOrderService();
            }
            orderRequestTotal = new ModifyOrderRequest();
            orderRequestzTotal = new ModifyOrderRequest();
            YoYo.with(Techniques.Pulse).duration(getResources().getInteger(R.integer.int_200)).playOn(btSell);
        });
    }

    /**
     * Every tap builds the provider dialog again, which also sends a new providers request, and
     * then shows the dialog.
     */
    private void clickFinancialProviders() {
        edAccountType.setOnClickListener(v -> {
            showDialogFinancialProviders();
            if (!dialogFinancialProviderType.isShowing()) {
                dialogFinancialProviderType.show();
            }
        });
    }

    /**
     * Comma-grouping watchers, added alongside the font-size watchers from setupViews. The send
     * path removes the commas again before parsing.
     */
    private void textWatcherPriceAndVolume() {
        edPrice.addTextChangedListener(new TextWatcherInsertComma(edPrice));
        edNumber.addTextChangedListener(new TextWatcherInsertComma(edNumber));
    }

    /**
     * Builds the last-price label that initViewLastTradedPrice later places inside
     * relLastTradePrice. Both views are new objects on each resume.
     */
    private void createLastPriceTextViewInSeekBar() {
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvLastTradePrice = new TextView(getActivity());

    }

    /**
     * Tapping the range bar shows the traded low and high. tip stays null until a price response
     * or a high/low bus event sets it.
     */
    private void clickPriceSeekbar() {
        seekPrice.setOnClickListener(v -> {
            showTip(tip);
        });
    }

    /**
     * The flag is set even when the dialog already exists, so further taps do nothing until the
     * dialog is closed or dismissed.
     */
    private void clickCalculatorButton() {
        imCalculator.setOnClickListener(v -> {
            if (!showMultiCalcDialog) {
                initializeDialogCalculator();
                dialogCalc.show();
            }
            showMultiCalcDialog = true;
        });
    }

    /**
     * Same guard as the calculator. The advanced dialog is rebuilt, and its fields refilled, each
     * time it opens.
     */
    private void clickAdvancedOrderButton() {
        btAdvanced.setOnClickListener(v -> {
            if (!showMultiAdvDialog) {
                initializeDialogAdvanced();
                dialogAdvOrder.show();
            }
            showMultiAdvDialog = true;
        });
    }

    /**
     * Chooses the tooltip font by app language: English and Farsi each map to a font asset, and
     * any other language leaves font at its last value. A true theme flag gives a green
     * background, false gives white, and null leaves the style's own color.
     */
    private void showTip(String tip) {
        if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR))) {
            font = getResources().getString(R.string.font_name_califr);
        } else if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR))) {
            font = getResources().getString(R.string.font_name_iran_sans_bold);
        }
        Typeface fontStyle = Typeface.createFromAsset(getResources().getAssets(), font);
        Tooltip.Builder builder = new Tooltip.Builder(tvTip, R.style.Tooltip);
        builder.setText(tip);
        builder.setTypeface(fontStyle);
        builder.setCancelable(true);
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                builder.setBackgroundColor(getResources().getColor(R.color.color_green_5));
            } else {
                builder.setBackgroundColor(getResources().getColor(R.color.color_white));
            }
        }
        builder.show();
    }

    /**
     * On every resume the listeners are wired again and the provider list is requested again.
     */
    @Override
    public void onResume() {
        super.onResume();
        initSendOrder();
        financialProvidersService();
    }

    /**
     * Acts only on ACTION_DOWN, so one press changes the value by exactly one. Returning false
     * leaves the touch unconsumed, so the button still handles the event itself. An empty field
     * counts as the int_0 resource, and commas are removed before parsing and put back after, so
     * 1,999 becomes 2,000.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void touchCountUpDown() {

        btUpCount.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
            String condition = StringUtil.removeComma(String.valueOf(edNumber.getText()).trim());
            long volume = Long.parseLong(TextUtils.isEmpty(condition) ? String.valueOf(getResources().getInteger(R.integer.int_0)) : condition);
            volume = volume + 1;
            edNumber.setText(StringUtil.insertComma(String.valueOf(volume)));
            return false;
        });


        // Subtracts one only while the value is above nStart, so the volume stops at nStart.
        btDownCount.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
            String condition = StringUtil.removeComma(String.valueOf(edNumber.getText()).trim());
            long volume = Long.parseLong(TextUtils.isEmpty(condition) ? String.valueOf(getResources().getInteger(R.integer.int_0)) : condition);
            if (volume > nStart) {
                volume = volume - 1;
                edNumber.setText(StringUtil.insertComma(String.valueOf(volume)));
            }
            return false;
        });
    }

    /**
     * Price steps by one unit per press under the same rules as the volume buttons, for example
     * 12,345 down gives 12,344. Text that is not a whole number, such as a price with decimals,
     * makes Long.parseLong throw.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void touchPriceUpDown() {

        btUpPrice.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
            String condition = StringUtil.removeComma(String.valueOf(edPrice.getText()).trim());
            long volume = Long.parseLong(TextUtils.isEmpty(condition) ? String.valueOf(getResources().getInteger(R.integer.int_0)) : condition);
            volume = volume + 1;
            edPrice.setText(StringUtil.insertComma(String.valueOf(volume).trim()));
            return false;
        });


        btDownPrice.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
            String condition = StringUtil.removeComma(String.valueOf(edPrice.getText()).trim());
            long volume = Long.parseLong(TextUtils.isEmpty(condition) ? String.valueOf(getResources().getInteger(R.integer.int_0)) : condition);
            if (volume > nStart) {
                volume = volume - 1;
                edPrice.setText(StringUtil.insertComma(String.valueOf(volume).trim()));
            }
            return false;
        });
    }

    /**
     * The child fragment manager is used because the pages live inside this fragment. An offscreen
     * limit of 3 keeps up to three pages on each side of the current one alive.
     */
    private void initViewsPagerSendOrder() {
        FragmentPagerAdapterSendOrder fragmentPagerAdapterSendOrder = new FragmentPagerAdapterSendOrder(getChildFragmentManager());
        viewPager.setPageTransformer(true, new AccordionTransformer());
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(fragmentPagerAdapterSendOrder);
    }

    /**
     * Builds the advanced dialog again on each opening. The validity list order (day, fill-kill,
     * good-till-cancel, good-till-date) must match positions int_0 to int_3 used by setSelection
     * in checkEditingOrderValidity and checkActiveAdvancedSetting. MyOnItemSelectedListener
     * matches by the same string resources.
     */
    private void initializeDialogAdvanced() {
        validityList.clear();
        validityList.add(getResources().getString(R.string.send_order_day));
        validityList.add(getResources().getString(R.string.send_order_fill_kill));
        validityList.add(getResources().getString(R.string.send_order_good_till_cancel));
        validityList.add(getResources().getString(R.string.send_order_good_till_date));
        dialogAdvOrder = new Dialog(Objects.requireNonNull(getActivity()));
        dialogAdvOrder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAdvOrder.setCancelable(true);
        dialogAdvView = getActivity().getLayoutInflater().inflate(R.layout.dialog_adv_order, null);
        ImageView imgClose = dialogAdvView.findViewById(R.id.imgClose);
        CButton btOk = dialogAdvView.findViewById(R.id.bt_ok);
        datePicker = dialogAdvView.findViewById(R.id.date_picker);
        swRemainOrderInfo = dialogAdvView.findViewById(R.id.sw_remain_order_info);
        swOrderDiv = dialogAdvView.findViewById(R.id.sw_order_div);
        edMinVol = dialogAdvView.findViewById(R.id.edtSymbol);
        edShowVol = dialogAdvView.findViewById(R.id.spinnerOrderState);
        // The dialog's quantity fields also get comma grouping. imBtOkAdvClickListener removes the
        // commas before parsing.
        edMinVol.addTextChangedListener(new TextWatcherInsertComma(edMinVol));
        edShowVol.addTextChangedListener(new TextWatcherInsertComma(edShowVol));

        edValidityDate = dialogAdvView.findViewById(R.id.spinnerOrderType);
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_list_spinner_wheel, R.id.tv_name, validityList);
        edValidityDate.setAdapter(arrayAdapter);
        linDateEditLayout = dialogAdvView.findViewById(R.id.lin_date_time_ed);
        // Restores the switches from the remain and split flags, then the accepted advanced
        // values. checkActiveAdvancedSetting also resets orderValidity to DAY when the dialog was
        // not accepted before.
        checkLargOrdersSetting();
        checkRemainInfoSetting();
        checkActiveAdvancedSetting();
        edValidityDateItemSelectedListener();

        // An order being edited overrides the restored values. A missing shown or minimum quantity
        // is displayed as the int_0 resource.
        if (editingOpOrder != null) {
            edShowVol.setText(editingOpOrder.getMaxShown() != null ? StringUtil.insertComma(String.valueOf(editingOpOrder.getMaxShown()))
                    : String.valueOf(getResources().getInteger(R.integer.int_0)));

            edMinVol.setText(editingOpOrder.getMinimumQuantity() != null ? StringUtil.insertComma(String.valueOf(editingOpOrder.getMinimumQuantity()))
                    : String.valueOf(getResources().getInteger(R.integer.int_0)));
            checkEditingOrderValidity();
        }
        btOk.setOnClickListener(view -> imBtOkAdvClickListener());
        imgClose.setOnClickListener(view -> imCloseClickListener());

        // Closing the dialog by back or by an outside tap also clears the open flag, so the button
        // works again.
        dialogAdvOrder.setOnDismissListener(dialog -> showMultiAdvDialog = false);
        dialogAdvOrder.setContentView(dialogAdvView);
    }


    /**
     * If both quantity fields are empty and no good-till-date applies, OK behaves like close:
     * every advanced setting is reset and the plain icon is shown. Otherwise it stores the typed
     * quantities, the date when one applies, and both switches, sets activeAdvanced and shows the
     * checked icon.
     */
    private void imBtOkAdvClickListener() {
        if (edShowVol.getText().toString().length() == 0 && edMinVol.getText().toString().length() == 0 && !isv1Boolean() && !isv2Boolean()) {
            imCloseClickListener();
            btAdvanced.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_advanced_not_ckeck), null, null, null);
        } else {
            // An empty field keeps the stored value. Only typed text replaces it.
            if (!TextUtils.isEmpty(edShowVol.getText().toString().trim())) {
                maxShown = Long.valueOf(StringUtil.removeComma(edShowVol.getText().toString().trim()));
            }
            if (!TextUtils.isEmpty(edMinVol.getText().toString().trim())) {
                minimumQuantity = Long.valueOf(StringUtil.removeComma(edMinVol.getText().toString().trim()));
            }
            // The picker date is read only for good-till-date validity. Any other validity keeps
            // the previous validityDate.
            if (isv1Boolean() && isv2Boolean()) {
                validityDate = StringUtil.convertShamsiToMiladiDateString(datePicker.getDisplayPersianDate().getPersianYear(), datePicker.getDisplayPersianDate().getPersianMonth(), datePicker.getDisplayPersianDate().getPersianDay());
                selectedPersianCalendar = datePicker.getDisplayPersianDate();
            }
            checkRemainInfo();
            checkDivLargeOrders();
            activeAdvanced = true;
            dialogAdvOrder.dismiss();
            showMultiAdvDialog = false;
            btAdvanced.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_advanced_ckeck), null, null, null);

        }
    }

    /**
     * Puts every advanced setting back to its default: zero quantities, DAY validity with the
     * spinner at its first item, a hidden date row, and the remain and split flags off.
     * validityDate is not cleared.
     */
    private void imCloseClickListener() {
        activeAdvanced = false;
        maxShown = getResources().getInteger(R.integer.int_0) + 0L;
        minimumQuantity = getResources().getInteger(R.integer.int_0) + 0L;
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
        return !TextUtils.isEmpty(String.valueOf(datePicker.getDisplayPersianDate().getPersianMonth()))
                && !TextUtils.isEmpty(String.valueOf(datePicker.getDisplayPersianDate().getPersianDay()));
    }

    /**
     * True only when the chosen validity is good-till-date. The OK handler pairs it with
     * isv2Boolean to decide whether to read the picker.
     */
    private boolean isv1Boolean() {
        return orderValidity == OrderValidity.GOOD_TILL_DATE &&
                !TextUtils.isEmpty(String.valueOf(datePicker.getDisplayPersianDate().getPersianYear()));
    }

    /**
     * Takes the switch state only when OK is accepted. Closing the dialog resets remainInfo
     * instead.
     */
    private void checkRemainInfo() {
        remainInfo = swRemainOrderInfo.isChecked();
    }

    private void checkDivLargeOrders() {
        divLargeOrders = swOrderDiv.isChecked();
    }

    /**
     * Maps the edited order's validity to a spinner position and to orderValidity, and shows the
     * date row only for good-till-date. In that case the order's own validity date is reused. A
     * null or unmatched validity falls back to DAY. The last test compares by enum name, ignoring
     * case.
     */
    private void checkEditingOrderValidity() {
        if (editingOpOrder.getOrderValidity() != null && editingOpOrder.getOrderValidity().equals(OrderValidity.DAY)) {
            edValidityDate.setSelection(getResources().getInteger(R.integer.int_0));
            orderValidity = OrderValidity.DAY;
            linDateEditLayout.setVisibility(View.GONE);
        } else if (editingOpOrder.getOrderValidity() != null && editingOpOrder.getOrderValidity().equals(OrderValidity.FILL_KILL)) {
            edValidityDate.setSelection(getResources().getInteger(R.integer.int_1));
            orderValidity = OrderValidity.FILL_KILL;
            linDateEditLayout.setVisibility(View.GONE);
        } else if (editingOpOrder.getOrderValidity() != null && editingOpOrder.getOrderValidity().equals(OrderValidity.GOOD_TILL_CANCEL)) {
            edValidityDate.setSelection(getResources().getInteger(R.integer.int_2));
            orderValidity = OrderValidity.GOOD_TILL_CANCEL;
            linDateEditLayout.setVisibility(View.GONE);
        } else if (editingOpOrder.getOrderValidity() != null && editingOpOrder.getOrderValidity().toString().equalsIgnoreCase(OrderValidity.GOOD_TILL_DATE.name())) {
            edValidityDate.setSelection(getResources().getInteger(R.integer.int_3));
            orderValidity = OrderValidity.GOOD_TILL_DATE;
            linDateEditLayout.setVisibility(View.VISIBLE);
            validityDate = editingOpOrder.getOrderValidityDate();
        } else {
            edValidityDate.setSelection(getResources().getInteger(R.integer.int_0));
            orderValidity = OrderValidity.DAY;
            linDateEditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is attached after the restored selection has been set, and it keeps
     * orderValidity and the date row in step with later choices.
     */
    private void edValidityDateItemSelectedListener() {
        edValidityDate.setOnItemSelectedListener(new MyOnItemSelectedListener());
    }

    /**
     * If the dialog was accepted before, it refills both quantities with commas, sets the spinner
     * position and date row from orderValidity, and gives the picker selectedPersianCalendar back
     * for good-till-date. If it was not, only orderValidity is reset to DAY.
     */
    private void checkActiveAdvancedSetting() {
        if (activeAdvanced) {

            edShowVol.setText(!TextUtils.isEmpty(String.valueOf(maxShown)) ? StringUtil.insertComma(String.valueOf(maxShown)) : String.valueOf(getResources().getInteger(R.integer.int_0)));
            edMinVol.setText(StringUtil.insertComma(String.valueOf(minimumQuantity)));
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
                datePicker.setDisplayPersianDate(selectedPersianCalendar);
            } else {
                edValidityDate.setSelection(getResources().getInteger(R.integer.int_0));
                orderValidity = OrderValidity.DAY;
                linDateEditLayout.setVisibility(View.GONE);
            }
        } else {
            orderValidity = OrderValidity.DAY;
        }
    }

    /**
     * Only turns the switch on. A false flag leaves the newly inflated switch at its layout
     * default.
     */
    private void checkRemainInfoSetting() {
        if (remainInfo) {
            swRemainOrderInfo.setChecked(true);
        }
    }

    /**
     * Same rule for the split switch: it is turned on only when divLargeOrders is already true.
     */
    private void checkLargOrdersSetting() {
        if (divLargeOrders) {
            swOrderDiv.setChecked(true);
        }
    }

    /**
     * Builds a new calculator dialog on each opening. It restores the buy or sell choice, starts
     * the blinking copy icon, and sends the balance and remain-quantity requests for the current
     * isinFilter, whose responses fill the dialog's text views. The amounts are worked out in
     * calculate, driven by the text watchers and the radio group, using the last commission
     * figures.
     */
    private void initializeDialogCalculator() {
        dialogCalc = new Dialog(Objects.requireNonNull(getActivity()));
        dialogCalc.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCalc.setCancelable(true);
        dialogViewCalc = getActivity().getLayoutInflater().inflate(R.layout.dialog_calculator, null);
        ImageView imgClose = dialogViewCalc.findViewById(R.id.imgClose);
        tvCalcFinalCount = dialogViewCalc.findViewById(R.id.tv_value_final_count);
        CButton btOk = dialogViewCalc.findViewById(R.id.bt_ok);
        tvCalcValueTradeCost = dialogViewCalc.findViewById(R.id.tv_value_trade_cost);
        tvCalcValueTotal = dialogViewCalc.findViewById(R.id.tv_value_total);
        tvValueRemainAccountCalc = dialogViewCalc.findViewById(R.id.tv_value_remain_account_calc);
        tvValueRemainQuantityCalc = dialogViewCalc.findViewById(R.id.tv_value_remain_quantity_calc);
        tvTitleRemainQuantityCalc = dialogViewCalc.findViewById(R.id.tv_title_remain_quantity_calc);
        imCopyRemainAccountCalc = dialogViewCalc.findViewById(R.id.im_copy_remain_account_calc);
        LoadingViewBackground = dialogViewCalc.findViewById(R.id.loading_view_background);
        edCalcPrice = dialogViewCalc.findViewById(R.id.ed_price);
        edCalcEnteredPrice = dialogViewCalc.findViewById(R.id.ed_entered_price);
        RadioGroup RdGrType = dialogViewCalc.findViewById(R.id.rd_gr_type);
        // The radio is checked before the change listener is attached, so restoring the choice
        // does not run calculate on the empty fields.
        buyOrSellCalc(RdGrType);
        rdCalcGroupTypeCkeckChangedListener(RdGrType);
        // Blink period in milliseconds, which is also the delay before the first swap.
        int duration = 500;
        final int[] imageArray = {R.mipmap.ic_copy, R.mipmap.ic_copy_light};

        // blinks the copy icon until it is clicked, the dialog is dismissed or the panel is destroyed
        runnableCopy = new Runnable() {
            // Index into imageArray. It runs 0, 1, 0, 1, so the two copy icons alternate.
            int i = 0;

            public void run() {

                imCopyRemainAccountCalc.setImageResource(imageArray[i]);
                i++;

                if (i > imageArray.length - 1) {
                    i = 0;
                }
                // The runnable posts itself again, so the loop stops only through removeCallbacks.
                handlerCopy.postDelayed(this, duration);

            }
        };
        handlerCopy.postDelayed(runnableCopy, duration);

        // The close button dismisses the dialog, which also runs the dismiss listener below that
        // stops the blinking.
        imgClose.setOnClickListener(v -> {
            dialogCalc.dismiss();
            showMultiCalcDialog = false;
        });
        btOkCalcClickListener(btOk);
        edCalcEnteredPrice.addTextChangedListener(new TextWatcherInsertComma(edCalcEnteredPrice));
        edCalcPrice.addTextChangedListener(new TextWatcherInsertComma(edCalcPrice));
        edCalcPriceTextChangedListener();
        edCalcEnteredPriceTextChangedListener();
        Objects.requireNonNull(dialogCalc.getWindow()).setBackgroundDrawable(getResources().getDrawable(R.drawable.background_round_corner_5));
        // Stops the loop on dismiss, so the runnable no longer changes the icon of a closed
        // dialog.
        dialogCalc.setOnDismissListener(dialog -> {
            showMultiCalcDialog = false;
            handlerCopy.removeCallbacks(runnableCopy);
        });
        // Both requests run on every opening. Until their responses arrive, and if they fail, the
        // balance and quantity texts keep their layout defaults.
        getRemainServiceCalc();
        getRemainQuantityServiceCalc(isinFilter);
        ClickCopyRemainAccountCalc();
        dialogCalc.setContentView(dialogViewCalc);
    }

    /**
     * Copies the balance into the amount field. A negative balance is shown in parentheses, which
     * are dropped: (12,500) becomes 12,500. The length check keeps
     * subSequence in range. Clicking also stops the blinking icon.
     */
    private void ClickCopyRemainAccountCalc() {
        imCopyRemainAccountCalc.setOnClickListener(v -> {
            YoYo.with(Techniques.Pulse).duration(getResources().getInteger(R.integer.int_200)).playOn(edCalcEnteredPrice);
            edCalcEnteredPrice.setText("");
            if (tvValueRemainAccountCalc.getText().toString().startsWith(STRING_OP_PR) && tvValueRemainAccountCalc.getText().toString().length() >= 2) {
                edCalcEnteredPrice.setText(tvValueRemainAccountCalc.getText().subSequence(1, tvValueRemainAccountCalc.getText().length() - 1).toString());
            } else {
                edCalcEnteredPrice.setText(tvValueRemainAccountCalc.getText().toString());
            }
            handlerCopy.removeCallbacks(runnableCopy);
        });
    }

    /**
     * Sends the balance request on a new thread and delivers the result on the main thread, where
     * ResponseRemainCalcSubscriber can update views.
     */
    private void getRemainServiceCalc() {
        ServiceGetRemain serviceGetRemain = ServiceFactory.createRetrofitService(ServiceGetRemain.class,
                ConstantApp.getServiceUrl("not_rlc"), "remain", getActivity());
        serviceGetRemain.resp()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseRemainCalcSubscriber());
    }

    /**
     * Asks for the remaining quantity of the given symbol. With no symbol chosen yet, the request
     * carries a null ISIN.
     */
    private void getRemainQuantityServiceCalc(String symbolISIN) {
        remainQuantityRequest remainQuantityRequest = new remainQuantityRequest();
        remainQuantityRequest.setSymbolISIN(symbolISIN);
        ServiceGetRemainQuantity serviceRemainQuantity = ServiceFactory.createRetrofitService(ServiceGetRemainQuantity.class,
                ConstantApp.getServiceUrl("not_rlc"), "remain-quantity", getActivity());
        serviceRemainQuantity.resp(remainQuantityRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseRemainQuantityCalcSubscriber());
    }


    /**
     * Copies the calculated whole quantity and the calculator's price into the order fields. If
     * nothing has been calculated yet, the volume field is emptied. The price is copied as shown,
     * commas included.
     */
    private void btOkCalcClickListener(CButton btOk) {
        btOk.setOnClickListener(v -> {
            edNumber.setText(calculatedCountTemp != null ? String.valueOf(calculatedCountTemp) : "");
            edPrice.setText(edCalcPrice.getText().toString().trim());
            dialogCalc.dismiss();
            showMultiCalcDialog = false;
        });
    }


    /**
     * Adds the full chunks first and the remainder after them. It returns true to stop sending
     * once an alert has been shown, and an empty volume gives the volume alert.
     */
    private boolean calcTotalBigOrders(Long bigOrdersCount, Long remainOrderCalc, List<ModifyOrderRequest> modifyOrderRequests) {
        if (!TextUtils.isEmpty(edNumber.getText().toString().trim())) {
            calcBigOrders(bigOrdersCount, modifyOrderRequests);
            return calcRemainOfBigOrders(remainOrderCalc, modifyOrderRequests);
        } else {
            netWorkDialog = new ExceptionDialog(getActivity(),
                    getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.send_order_validate_volume));
            netWorkDialog.show();
            return true;
        }
    }

    /**
     * Every edit of the cash amount recalculates with the current buy or sell choice.
     */
    private void edCalcEnteredPriceTextChangedListener() {
        edCalcEnteredPrice.addTextChangedListener(new TextWatcher() {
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

    /**
     * Every edit of the calculator price also recalculates, so the result follows either input.
     */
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

    /**
     * Changing the side stores it and recalculates at once. A checked id of -1 means nothing is
     * checked and is ignored.
     */
    private void rdCalcGroupTypeCkeckChangedListener(RadioGroup RdGrType) {

        RdGrType.setOnCheckedChangeListener((group, checkedId) -> {
            int selectedId = group.getCheckedRadioButtonId();

            if (selectedId != -1) {
                if (selectedId == R.id.rd_buy) {

                    buyOrSellCalculator = true;
                    calculate(true);

                } else if (selectedId == R.id.rd_sell) {
                    buyOrSellCalculator = false;
                    calculate(false);

                }
            }
        });
    }

    /**
     * Checks the radio that matches the stored side, so a reopened calculator shows the last
     * choice.
     */
    private void buyOrSellCalc(RadioGroup RdGrType) {
        if (buyOrSellCalculator) {
            RdGrType.check(R.id.rd_buy);
        } else {
            RdGrType.check(R.id.rd_sell);
        }
    }

    /**
     * Collects the cash amount, the price and the commission figures, reading missing minimum fees
     * as zero, and passes them to checkAndCalculateBuySell. Division uses the int_6 resource as
     * scale with HALF_UP. zero is built at that same scale because the branch guards compare with
     * BigDecimal.equals, which also compares scale.
     */
    private void calculate(boolean buyCalc) {
        int scale = getResources().getInteger(R.integer.int_6);
        BigDecimal zero = BigDecimal.ZERO.setScale(scale, RoundingMode.HALF_UP);
        calculatedCount = BigDecimal.ZERO;
        BigDecimal buyBrokerCommission = tempCommissionDetail.getBuyCommissionBroker();
        BigDecimal sellBrokerCommission = tempCommissionDetail.getSellCommissionBroker();
        // The cash amount is parsed with Long.parseLong, so it must be a whole number. The price
        // goes straight into BigDecimal and may have decimals.
        BigDecimal enteredPrice = TextUtils.isEmpty(edCalcEnteredPrice.getText().toString()) ? BigDecimal.ZERO : new BigDecimal(Long.parseLong(StringUtil.removeComma(edCalcEnteredPrice.getText().toString())));
        BigDecimal price = TextUtils.isEmpty(edCalcPrice.getText().toString()) ? BigDecimal.ZERO : new BigDecimal(StringUtil.removeComma(edCalcPrice.getText().toString()));
        BigDecimal minBuyCommissionPrice = tempCommissionDetail.getMinBuyBrokerCommissionPrice() == null ? BigDecimal.ZERO : (tempCommissionDetail.getMinBuyBrokerCommissionPrice());
        BigDecimal minSellCommissionPrice = tempCommissionDetail.getMinSellBrokerCommissionPrice() == null ? BigDecimal.ZERO : (tempCommissionDetail.getMinSellBrokerCommissionPrice());
        BigDecimal totalBuyCommission = calcTotalBuyCommission();
        BigDecimal totalSellCommission = calcTotalSellCommission();

        BigDecimal tempBuyComparingCommission = calcTempBuyComparingCommission(scale);

        BigDecimal tempSellComparingCommission = calcTempSellComparingCommission(scale);

        checkAndCalculateBuySell(buyCalc, scale, zero, buyBrokerCommission, sellBrokerCommission, enteredPrice, price, minBuyCommissionPrice, minSellCommissionPrice, totalBuyCommission, totalSellCommission, tempBuyComparingCommission, tempSellComparingCommission);

    }

    /**
     * Cash level at which the sell broker fee reaches its minimum: the minimum fee divided by the
     * broker rate. A minimum of 5,000 at a rate of 0.005 gives 1,000,000. Amounts below that take
     * the minimum-fee branch. If either figure is missing the result is zero.
     */
    private BigDecimal calcTempSellComparingCommission(int scale) {
        BigDecimal tempSellComparingCommission = BigDecimal.ZERO;
        if (tempCommissionDetail.getMinSellBrokerCommissionPrice() != null && tempCommissionDetail.getSellCommissionBroker() != null) {
            tempSellComparingCommission = tempCommissionDetail.getMinSellBrokerCommissionPrice().divide(tempCommissionDetail.getSellCommissionBroker(), scale, RoundingMode.HALF_UP);
        }
        return tempSellComparingCommission;
    }

    /**
     * Same level on the buy side: the minimum buy fee over the buy broker rate, for example 5,000
     * / 0.005 = 1,000,000.
     */
    private BigDecimal calcTempBuyComparingCommission(int scale) {
        BigDecimal tempBuyComparingCommission = BigDecimal.ZERO;
        if (tempCommissionDetail.getMinBuyBrokerCommissionPrice() != null && tempCommissionDetail.getBuyCommissionBroker() != null) {
            tempBuyComparingCommission = tempCommissionDetail.getMinBuyBrokerCommissionPrice().divide(tempCommissionDetail.getBuyCommissionBroker(), scale, RoundingMode.HALF_UP);
        }
        return tempBuyComparingCommission;
    }

    /**
     * Share of the price kept per sold unit, 1 minus the broker and other rates: 0.005 and 0.003
     * give 0.992. If either rate is missing it is zero, and then the first sell branch's guard
     * fails.
     */
    private BigDecimal calcTotalSellCommission() {
        BigDecimal totalSellCommission = BigDecimal.ZERO;
        if (tempCommissionDetail.getSellCommissionBroker() != null && tempCommissionDetail.getSellCommissionOther() != null) {
            totalSellCommission = BigDecimal.ONE.subtract(tempCommissionDetail.getSellCommissionBroker().add(tempCommissionDetail.getSellCommissionOther()));
        }
        return totalSellCommission;
    }

    /**
     * Cost per bought unit as a multiple of the price, 1 plus both rates: 0.005 and 0.003 give
     * 1.008. If either rate is missing it is zero.
     */
    private BigDecimal calcTotalBuyCommission() {
        BigDecimal totalBuyCommission = BigDecimal.ZERO;

        if (tempCommissionDetail.getBuyCommissionBroker() != null && tempCommissionDetail.getBuyCommissionOther() != null) {
            totalBuyCommission = tempCommissionDetail.getBuyCommissionBroker().add(tempCommissionDetail.getBuyCommissionOther()).add(BigDecimal.ONE);
        }
        return totalBuyCommission;
    }

    /**
     * Picks one of four branches by side and by whether the cash reaches the comparing level. Each
     * branch guard checks that its product with the price is not zero at the working scale before
     * dividing by it. The results are cleared first, so when no branch runs the three fields stay
     * empty. Sell branches round quantities up with roundSellCalculator, and buy branches cut them
     * down with toBigInteger.
     */
    private void checkAndCalculateBuySell(boolean buyCalc, int scale, BigDecimal zero, BigDecimal buyBrokerCommission, BigDecimal sellBrokerCommission, BigDecimal enteredPrice, BigDecimal price, BigDecimal minBuyCommissionPrice, BigDecimal minSellCommissionPrice, BigDecimal totalBuyCommission, BigDecimal totalSellCommission, BigDecimal tempBuyComparingCommission, BigDecimal tempSellComparingCommission) {
        tvCalcFinalCount.setText("");
        tvCalcValueTradeCost.setText("");
        tvCalcValueTotal.setText("");
        // Example sell at or above the level: cash 1,000,000, price 1,000, rates 0.005 and 0.003.
        // The quantity is 1,000,000 / 992 = 1008.06, rounded up to 1,009. The cost is 0.008 ×
        // 1,000 × 1,009 = 8,072, and the total is |8,072 − 1,009,000| = 1,000,928.
        if (!buyCalc && enteredPrice.compareTo(tempSellComparingCommission) >= getResources().getInteger(R.integer.int_0) && !totalSellCommission.multiply(price).setScale(scale, RoundingMode.HALF_UP).equals(zero)) {
            calculatedCount = (enteredPrice.divide(totalSellCommission.multiply(price), scale, RoundingMode.HALF_UP));
            calculatedCountTemp = roundSellCalculator(calculatedCount).toBigInteger();
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(calculatedCount))));
            BigDecimal tradeCost = ((tempCommissionDetail.getSellCommissionBroker().add(tempCommissionDetail.getSellCommissionOther())).multiply(price)).multiply(roundSellCalculator(calculatedCount));
            tvCalcValueTradeCost.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(tradeCost))));
            BigDecimal total = roundSellCalculator(((tradeCost.subtract((price.multiply(roundSellCalculator(calculatedCount)))))).abs());
            tvCalcValueTotal.setText(StringUtil.insertComma(String.valueOf(total)));

        } else if (!buyCalc && enteredPrice.compareTo(tempSellComparingCommission) < getResources().getInteger(R.integer.int_0) && !totalSellCommission.subtract(sellBrokerCommission).multiply(price).setScale(scale, RoundingMode.HALF_UP).equals(zero)) {
            calculatedCount = ((enteredPrice.add((minSellCommissionPrice.subtract(sellBrokerCommission.multiply(enteredPrice))))).divide(totalSellCommission.multiply(price), scale, RoundingMode.HALF_UP));
            calculatedCountTemp = roundSellCalculator(calculatedCount).toBigInteger();
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(calculatedCountTemp)));
            BigDecimal tradeCost = ((((tempCommissionDetail.getSellCommissionOther()).multiply(price)).multiply(roundSellCalculator(calculatedCount))).add(tempCommissionDetail.getMinSellBrokerCommissionPrice()));
            tvCalcValueTradeCost.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(tradeCost))));
            BigDecimal total = roundSellCalculator(tradeCost).subtract((price.multiply(roundSellCalculator(calculatedCount)))).abs();
            tvCalcValueTotal.setText(StringUtil.insertComma(String.valueOf(total)));

        } else if (buyCalc && enteredPrice.compareTo(tempBuyComparingCommission) >= getResources().getInteger(R.integer.int_0) && !totalBuyCommission.multiply(price).setScale(scale, RoundingMode.HALF_UP).equals(zero)) {
            calculatedCount = (enteredPrice.divide(totalBuyCommission.multiply(price), scale, RoundingMode.HALF_UP));
            calculatedCountTemp = calculatedCount.toBigInteger();
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(calculatedCountTemp)));
            BigDecimal tradeCost = ((((tempCommissionDetail.getBuyCommissionBroker()).add(tempCommissionDetail.getBuyCommissionOther())).multiply(price)).multiply(new BigDecimal(String.valueOf(calculatedCount.toBigInteger()))));
            tvCalcValueTradeCost.setText(StringUtil.insertComma(String.valueOf((tradeCost.setScale(getResources().getInteger(R.integer.int_0), RoundingMode.HALF_UP)))));
            BigDecimal total = (((tradeCost.setScale(getResources().getInteger(R.integer.int_0), RoundingMode.HALF_UP))).add((price).multiply(new BigDecimal(String.valueOf(calculatedCount.toBigInteger())))));
            tvCalcValueTotal.setText(StringUtil.insertComma(String.valueOf(total)));

        } else if (buyCalc && enteredPrice.compareTo(tempBuyComparingCommission) < getResources().getInteger(R.integer.int_0) && !totalBuyCommission.subtract(buyBrokerCommission).multiply(price).setScale(scale, RoundingMode.HALF_UP).equals(zero)) {
            calculatedCount = ((enteredPrice.subtract((minBuyCommissionPrice.subtract(buyBrokerCommission.multiply(enteredPrice)))).divide(totalBuyCommission.multiply(price), scale, RoundingMode.HALF_UP)));
            calculatedCountTemp = calculatedCount.toBigInteger();
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(calculatedCountTemp)));
            BigDecimal tradeCost = ((((tempCommissionDetail.getBuyCommissionOther()).multiply(price)).multiply(new BigDecimal(String.valueOf(calculatedCount.toBigInteger()))).add(tempCommissionDetail.getMinBuyBrokerCommissionPrice())));
            tvCalcValueTradeCost.setText(StringUtil.insertComma(String.valueOf(tradeCost.setScale(getResources().getInteger(R.integer.int_0), RoundingMode.HALF_UP))));
            BigDecimal total = ((tradeCost.setScale(getResources().getInteger(R.integer.int_0), RoundingMode.HALF_UP)).add((price).multiply(new BigDecimal(String.valueOf(calculatedCount.toBigInteger())))));
            tvCalcValueTotal.setText(StringUtil.insertComma(String.valueOf(total)));

        }
    }

    // Rounds up to the next whole number when there is a fractional part
    private BigDecimal roundSellCalculator(BigDecimal calculatedCount) {
        // The difference between the value and its integer part is the fraction. Only a positive
        // fraction moves the result up one step, so a whole value comes back unchanged.
        BigDecimal calculatedCountMinusIntegerPart = calculatedCount.subtract(new BigDecimal(String.valueOf(calculatedCount.toBigInteger())));
        BigDecimal roundOfResult;
        if (calculatedCountMinusIntegerPart.compareTo(BigDecimal.ZERO) > 0) {
            roundOfResult = new BigDecimal(calculatedCount.toBigInteger().add(BigInteger.ONE));
        } else {
            roundOfResult = new BigDecimal(calculatedCount.toBigInteger());
        }

        return roundOfResult;
    }

    /**
     * A null list means a check failed and its alert is already showing, so nothing is sent. The
     * progress view appears only once the batch is really going out, and ResponseSubscriber hides
     * it.
     */
    private void addOrdersService(Long bigOrdersCount, Long remainOrderCalc) {

        List<ModifyOrderRequest> addOrderRequests = getModifyOrderRequests(bigOrdersCount, remainOrderCalc);
        if (addOrderRequests == null) return;

        AddOrdersRequest addOrdersRequest = new AddOrdersRequest();
        addOrdersRequest.setAddOrders(addOrderRequests);
        linProgress.setVisibility(View.VISIBLE);

        ServiceAddOrders serviceAddOrders = ServiceFactory.createRetrofitService(ServiceAddOrders.class,
                ConstantApp.getServiceUrl("not_rlc"), "add-orders", getActivity());
        serviceAddOrders.resp(addOrdersRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber());
    }

    /**
     * Fills orderRequestzTotal with price, symbol, validity, both quantities, date and account in
     * that order, stopping at the first failed check. calcTotalBigOrders then adds the chunks and
     * the remainder. With 25,000 and a maximum of 10,000, the list holds orderRequestzTotal twice
     * with 10,000 each, then orderRequestTotal with 5,000.
     */
    @Nullable
    private List<ModifyOrderRequest> getModifyOrderRequests(Long bigOrdersCount, Long remainOrderCalc) {
        if (orderRequestzTotalSetPrice())
            return null;

        orderRequestzTotal.setSymbolISIN(isinFilter);
        orderRequestzTotalSetValidity();
        orderRequestzTotalSetMaxShown();
        orderRequestzTotalSetMinimumQuantity();
        if (orderRequestzTotalSetValidityDate()) return null;
        if (orderRequestzTotalSetFinancialId()) return null;
        List<ModifyOrderRequest> modifyOrderRequests = new ArrayList<>();
        if (calcTotalBigOrders(bigOrdersCount, remainOrderCalc, modifyOrderRequests)) return null;
        return modifyOrderRequests;
    }

    /**
     * Fills orderRequestTotal for one order and returns true at the first failed check, once its
     * alert is shown. The order of checks is price, a non-empty volume within the maximum, then
     * validity date and account.
     */
    private boolean addOrderServiceRequest() {
        if (orderRequestTotalSetPrice())
            return true;
        if (!TextUtils.isEmpty(edNumber.getText().toString().trim())) {
            if (orderRequestTotalSetTotalQuantityAddService()) return true;
        } else {
            netWorkDialog = new ExceptionDialog(getActivity(),
                    getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.send_order_validate_volume));
            netWorkDialog.show();
            return true;
        }
        orderRequestTotal.setSymbolISIN(isinFilter);
        orderRequestTotalSetValidity();
        orderRequestTotalSetMaxShown();
        orderRequestTotalSetMinimumQuantity();
        if (orderRequestTotalSetValidityDate()) return true;
        if (orderRequestTotalSetFinancialId()) return true;
        return false;
    }

    /**
     * Sets the chunk quantity from maxOrderQuantity, then adds orderRequestzTotal once per chunk.
     * Every chunk entry is the same object, so all of them carry the same fields.
     */
    private void calcBigOrders(Long bigOrdersCount, List<ModifyOrderRequest> modifyOrderRequests) {
        orderRequestzTotal.setTotalQuantity(maxOrderQuantity.longValue());
        for (int i = getResources().getInteger(R.integer.int_0); i < bigOrdersCount; i++) {
            modifyOrderRequests.add(orderRequestzTotal);
        }
    }


    /**
     * Only a non-zero remainder adds an entry: orderRequestTotal, filled by the same checks as the
     * single path but with the remainder as its quantity. The Long is unboxed for the comparison,
     * so the values are compared, not references. With 20,000 over a maximum of 10,000 no
     * remainder entry is added.
     */
    private boolean calcRemainOfBigOrders(Long remainOrderCalc, List<ModifyOrderRequest> modifyOrderRequests) {
        if (remainOrderCalc != getResources().getInteger(R.integer.int_0)) {
            orderRequestTotal.setTotalQuantity(remainOrderCalc);
            if (orderRequestTotalSetPrice())
                return true;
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


    /**
     * A financialId below the int_1 resource means no account has been chosen. The account alert
     * is shown and true stops sending.
     */
    private boolean orderRequestTotalSetFinancialId() {
        if (financialId >= getResources().getInteger(R.integer.int_1)) {
            orderRequestTotal.setFinancialId(financialId);
        } else {
            netWorkDialog = new ExceptionDialog(getActivity(),
                    getResources().getString(R.string.dialog_alert_str),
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
            if (!TextUtils.isEmpty(orderRequestTotal.getValidity().toString().trim())) {
                netWorkDialog = new ExceptionDialog(getActivity(),
                        getResources().getString(R.string.dialog_alert_str),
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
            orderRequestTotal.setMaxShown(getResources().getInteger(R.integer.int_0) + 0L);
        }
    }

    /**
     * If no validity has been chosen, the request gets DAY.
     */
    private void orderRequestTotalSetValidity() {
        if (orderValidity != null) {
            orderRequestTotal.setValidity(orderValidity);
        } else {
            orderRequestTotal.setValidity(OrderValidity.DAY);
        }
    }

    /**
     * An empty price shows the price alert and returns true to stop sending. Otherwise the text
     * without commas is parsed as a BigDecimal, so decimals are kept.
     */
    private boolean orderRequestTotalSetPrice() {
        if (!TextUtils.isEmpty(edPrice.getText().toString().trim())) {
            orderRequestTotal.setPrice(new BigDecimal(StringUtil.removeComma(edPrice.getText().toString().trim())));
        } else {
            netWorkDialog = new ExceptionDialog(getActivity(),
                    getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.send_order_validate_price));
            netWorkDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Same account check as orderRequestTotalSetFinancialId, applied to the chunk request.
     */
    private boolean orderRequestzTotalSetFinancialId() {
        if (financialId >= getResources().getInteger(R.integer.int_1)) {
            orderRequestzTotal.setFinancialId(financialId);
        } else {
            netWorkDialog = new ExceptionDialog(getActivity(),
                    getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.send_order_validate_select_account));
            netWorkDialog.show();
            return true;
        }
        return false;
    }

    private boolean orderRequestzTotalSetValidityDate() {
        if (!TextUtils.isEmpty(String.valueOf(validityDate))) {
            orderRequestzTotal.setValidityDate(validityDate);
        } else {
            if (!TextUtils.isEmpty(orderRequestzTotal.getValidity().toString().trim())) {
                netWorkDialog = new ExceptionDialog(getActivity(),
                        getResources().getString(R.string.dialog_alert_str),
                        getResources().getString(R.string.send_order_validate_date));
                netWorkDialog.show();
                return true;
            } else {
                orderRequestzTotal.setValidityDate("");
            }

        }
        return false;
    }

    private void orderRequestzTotalSetMinimumQuantity() {
        if (!TextUtils.isEmpty(String.valueOf(minimumQuantity))) {
            orderRequestzTotal.setMinimumQuantity(minimumQuantity);
        } else {
            orderRequestzTotal.setMinimumQuantity(getResources().getInteger(R.integer.int_0) + 0L);
        }
    }

    private void orderRequestzTotalSetMaxShown() {
        if (!TextUtils.isEmpty(String.valueOf(maxShown))) {
            orderRequestzTotal.setMaxShown(maxShown);
        } else {
            orderRequestzTotal.setMaxShown(getResources().getInteger(R.integer.int_0) + 0L);
        }
    }

    /**
     * If no validity has been chosen, the chunk request gets DAY as well.
     */
    private void orderRequestzTotalSetValidity() {
        if (orderValidity != null) {
            orderRequestzTotal.setValidity(orderValidity);
        } else {
            orderRequestzTotal.setValidity(OrderValidity.DAY);
        }
    }

    /**
     * Same price check and parsing as orderRequestTotalSetPrice, applied to the chunk request.
     */
    private boolean orderRequestzTotalSetPrice() {
        if (!TextUtils.isEmpty(edPrice.getText().toString().trim())) {
            orderRequestzTotal.setPrice(new BigDecimal(StringUtil.removeComma(edPrice.getText().toString().trim())));
        } else {
            netWorkDialog = new ExceptionDialog(getActivity(),
                    getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.send_order_validate_price));
            netWorkDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Posts orderRequestTotal to add-order only after addOrderServiceRequest has filled and
     * checked it. ResponseAddOrderSubscriber hides the progress view and reports the order id.
     */
    private void addOrderService() {
        if (addOrderServiceRequest()) return;
        linProgress.setVisibility(View.VISIBLE);
        ServiceAddOrder serviceAddOrder = ServiceFactory.createRetrofitService(ServiceAddOrder.class,
                ConstantApp.getServiceUrl("not_rlc"), "add-order", getActivity());
        serviceAddOrder.resp(orderRequestTotal)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseAddOrderSubscriber());

    }

    /**
     * Builds a new dialog and RecyclerView on each opening. The adapter from the last providers
     * response is attached at once, with the stored selection. The request sent here creates a new
     * adapter but does not attach it to this RecyclerView, so the new list appears from the next
     * opening on. Before any response has arrived, no adapter is attached.
     */
    private void showDialogFinancialProviders() {
        dialogFinancialProviderType = new Dialog(getActivity());
        dialogFinancialProviderType.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFinancialProviderType.setCancelable(true);
        dialogFinancialProviderTypeView = getActivity().getLayoutInflater().inflate(R.layout.dialog_financial_providers, null);
        ImageView imgClose = dialogFinancialProviderTypeView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(view -> dialogFinancialProviderType.dismiss());
        dialogFinancialProviderType.setContentView(dialogFinancialProviderTypeView);
        rvFinancialProv = dialogFinancialProviderType.findViewById(R.id.rv_financial_prov);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvFinancialProv.setLayoutManager(linearLayoutManager);
        rvFinancialProv.setItemAnimator(new DefaultItemAnimator());
        financialProvidersService();
        if (adapterFinancialProvider != null) {
            adapterFinancialProvider.setSelectedPos(selectedPosFinancial);
            rvFinancialProv.setAdapter(adapterFinancialProvider);
        }
    }


    /**
     * The volume must not exceed Setting.getMaxQuantityOrder, compared through its intValue. A
     * larger volume shows the maximum-quantity alert and returns true.
     */
    private boolean orderRequestTotalSetTotalQuantityAddService() {
        if (Long.valueOf(StringUtil.removeComma(edNumber.getText().toString().trim())) <= Setting.getMaxQuantityOrder().intValue()) {
            orderRequestTotal.setTotalQuantity(Long.valueOf(StringUtil.removeComma(edNumber.getText().toString().trim())));
        } else {
            netWorkDialog = new ExceptionDialog(getActivity(),
                    getResources().getString(R.string.dialog_alert_str),
                    getResources().getString(R.string.send_order_validate_max_quantity));
            netWorkDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Copies the minimum quantity from the advanced dialog onto the single-order request.
     */
    private void orderRequestTotalSetMinimumQuantity() {
        if (!TextUtils.isEmpty(String.valueOf(minimumQuantity))) {
            orderRequestTotal.setMinimumQuantity(minimumQuantity);
        } else {
            orderRequestTotal.setMinimumQuantity(getResources().getInteger(R.integer.int_0) + 0L);
        }
    }

    /**
     * True for six states: AUTHORIZED_FROZEN, AUTHORIZED_SUSPENDED, FORBIDDEN, FORBIDDEN_FROZEN,
     * FORBIDDEN_SUSPENDED and FORBIDDEN_RESERVED. For these, setSeekPriceValues zeroes the traded
     * marks instead of drawing prices. A null state gives false.
     */
    private boolean checkStatus() {
        return symbolState == SymbolState.AUTHORIZED_FROZEN
                || iscBoolean();
    }

    private boolean iscBoolean() {
        return isaBoolean()
                || isbBoolean()
                || symbolState == SymbolState.FORBIDDEN_RESERVED;
    }

    private boolean isbBoolean() {
        return symbolState == SymbolState.FORBIDDEN_FROZEN || symbolState == SymbolState.FORBIDDEN_SUSPENDED;
    }

    private boolean isaBoolean() {
        return symbolState == SymbolState.AUTHORIZED_SUSPENDED || symbolState == SymbolState.FORBIDDEN;
    }

    /**
     * This is the only request in the class that uses the rlc service URL; the others use not_rlc.
     * The progress view stays visible until the response or an error hides it.
     */
    private void symbolPriceWithFirstQueueService(String symbolISIN) {

        SymbolPriceWithFirstQueueRequest symbolPriceWithFirstQueueRequest = new SymbolPriceWithFirstQueueRequest();
        symbolPriceWithFirstQueueRequest.setSymbolISIN(symbolISIN);
        ServiceSymbolPriceWithFirstQueue serviceSymbolPriceWithFirstQueue = ServiceFactory.createRetrofitService(ServiceSymbolPriceWithFirstQueue.class,
                ConstantApp.getServiceUrl("rlc"), "symbol-price-with-first-queue", getActivity());
        linProgress.setVisibility(View.VISIBLE);
        serviceSymbolPriceWithFirstQueue.resp(symbolPriceWithFirstQueueRequest).
                subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponsePriceFirstQueueSubscriber());
    }

    /**
     * Places the last-price label at the bar's relative position: maxValue × (last − low) / (high
     * − low), in int arithmetic that cuts down. With maxValue 100, limits 1,000 and 1,100 and a
     * last price of 1,050, the margin is 100 × 50 / 100 = 50. The high limit must be above the low
     * one.
     */
    private void initViewLastTradedPrice(Response<PriceWithFirstQueue> priceWithFirstQueue) {

        int start_tv_price_relative = seekPrice.getMaxValue() * (priceWithFirstQueue.getResponse().getLastTradedPrice().intValue() - priceWithFirstQueue.getResponse().getLowAllowedPrice().intValue()) / (priceWithFirstQueue.getResponse().getHighAllowedPrice().intValue() - priceWithFirstQueue.getResponse().getLowAllowedPrice().intValue());
        params.leftMargin = start_tv_price_relative;
        tvLastTradePrice.setText(StringUtil.insertComma(String.valueOf(priceWithFirstQueue.getResponse().getLastTradedPrice().intValue())));
        // The font follows the app language. For any other language, face keeps its previous
        // value.
        if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR))) {
            face = Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.font_name_califr));
        } else if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR))) {
            face = Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.font_name_iran_sans_light));
        }
        tvLastTradePrice.setTypeface(face);
        tvLastTradePrice.setTextSize(getResources().getInteger(R.integer.int_20));

        tvLastTradePrice.setTextColor(getResources().getColor(R.color.color_white));
        tvLastTradePrice.setLayoutParams(params);
        // The same TextView is reused, and a view can have only one parent, so the container is
        // emptied before the label is added again.
        relLastTradePrice.removeAllViews();

        relLastTradePrice.addView(tvLastTradePrice);
    }

    /**
     * Both limits are shown as whole numbers through intValue, with grouping commas.
     */
    private void setTextAllowedPrice(Response<PriceWithFirstQueue> priceWithFirstQueue) {
        tvLowerAllowedPrice.setText(StringUtil.insertComma(String.valueOf(priceWithFirstQueue.getResponse().getLowAllowedPrice().intValue())));
        tvUpperAllowedPrice.setText(StringUtil.insertComma(String.valueOf(priceWithFirstQueue.getResponse().getHighAllowedPrice().intValue())));
    }

    /**
     * For a symbol outside the blocked states, the traded marks are set only if shares have
     * traded. The day ends, the yesterday position and the real yesterday price (the two day
     * positions added and divided by the int_2 resource) are always set. For a blocked state, only
     * the traded low and high are zeroed, so the other marks keep their earlier values.
     */
    private void setSeekPriceValues(int relativeYesterdayPrice, int relativeUppperPriceDay, int relativeLowerPriceDay, int relativeLastTradedPrice, int relativeLowerTradedPrice, int relativeUpperTradedPrice, long totalNumberOfSharesTraded) {
        if (!checkStatus()) {
            if (totalNumberOfSharesTraded > 0) {
                seekPrice.setLastTradedPrice(relativeLastTradedPrice);
                seekPrice.setLowerTradedPrice(relativeLowerTradedPrice);
                seekPrice.setUpperTradedPrice(relativeUpperTradedPrice);
            }
            seekPrice.setUpperPriceDay(relativeUppperPriceDay);
            seekPrice.setLowerPriceDay(relativeLowerPriceDay);
            seekPrice.setRelativeYesterdayPrice(relativeYesterdayPrice);
            seekPrice.setRealYesterdayPrice((relativeUppperPriceDay + relativeLowerPriceDay) / getResources().getInteger(R.integer.int_2));
        } else {
            seekPrice.setLowerTradedPrice(0);
            seekPrice.setUpperTradedPrice(0);
        }
    }

    /**
     * Sends the language code that matches the app language. Any other language leaves it unset.
     * The response replaces financialList and builds a new adapter.
     */
    private void financialProvidersService() {
        Request request = new Request();
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
        }
        ServiceFinancialProviders serviceFinancialProviders = ServiceFactory.createRetrofitService(
                ServiceFinancialProviders.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "symbol-price-with-first-queue",
                getActivity());
        serviceFinancialProviders.resp(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseFinancialProvidersSubscriber());
    }

    /**
     * Runs only when editingOpOrder is set. It puts the name of the provider whose id matches the
     * edited order into the account field.
     */
    private void walkFinancialList() {
        for (FinancialProviders financialProviders : financialList) {
            edAccountTypeSetText(financialProviders);
        }
    }

    private void edAccountTypeSetText(FinancialProviders f) {
        if (editingOpOrder.getFinancialId().equals(f.getFinancialId())) {
            edAccountType.setText(f.getName());
        }
    }

    /**
     * Shows the text1 message from the bus in an alert, once per distinct text: the text is stored
     * in Setting, and a text equal to the stored one is ignored. Only the part before the first
     * underscore is shown, with its HTML stripped, and one known message is swapped for a fixed
     * shorter text. When an order is being edited, accepting the alert opens ActivityOpenOrder.
     */
    private void eventGetText01Received(Object event) {
        if (event instanceof Events.EventGetText1Received) {
            if (((Events.EventGetText1Received) event).getMessage().equalsIgnoreCase("text1Received")) {
                if ("null" != ((Events.EventGetText1Received) event).getText1() && !((Events.EventGetText1Received) event).getText1().equalsIgnoreCase(String.valueOf(Setting.getInstance().getText1Temp()))) {
                    Setting.getInstance().setText1Temp(((Events.EventGetText1Received) event).getText1().trim());
                    String firstString = Setting.getInstance().getText1Temp().substring(0, Setting.getInstance().getText1Temp().indexOf('_'));
                    String html = StringUtil.stripHtml(firstString);
                    String finalText1;
                    if (html.contains("\u0645\u0627\u0646\u062f\u0647 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc \u0628\u0627\u0634\u062f \u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631")) {
                        finalText1 = "\u0645\u0627\u0646\u062f\u0647 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.";
                    } else {
                        finalText1 = html;
                    }
                    ExceptionDialog dialogException = new ExceptionDialog(getActivity(),
                            getResources().getString(R.string.dialog_alert_str),
                            finalText1);
                    dialogException.show();
                    dialogException.acceptButton.setOnClickListener(v -> {
                        if (editingOpOrder != null) {
                            startActivity(new Intent(getActivity(), ActivityOpenOrder.class));
                        }
                        dialogException.dismiss();
                    });
                }
            }
        }
    }

    /**
     * The language code is always the Farsi one, whatever the app language. The response updates
     * tempCommissionDetail for the calculator.
     */
    private void commissionDetailService(String symbolISIN) {

        CommissionRequest request = new CommissionRequest();
        request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
        request.setSymbolISIN(symbolISIN);

        ServiceCommisionDetails serviceCommisionDetails = ServiceFactory.createRetrofitService(
                ServiceCommisionDetails.class, ConstantApp.getServiceUrl("not_rlc"), "commission-detail", getActivity());
        serviceCommisionDetails.resp(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCommissionDetailSubscriber());
    }

    /**
     * Each handler checks the event type itself, so every event passes through all seven and only
     * the matching ones act.
     */
    @Override
    protected void handlerBus(Object event) {
        eventOrderPriceBox(event);
        eventOrderCountBox(event);
        eventSelectedSymSendOrder(event);
        eventSelectedFinancialProv(event);
        eventLowPrice(event);
        eventHighPrice(event);
        eventGetText01Received(event);
    }

    /**
     * The helper thread only posts to runOnUiThread, and the mark is placed on the UI thread by
     * seekPriceSetUpperTradedPrice. The try covers only building and starting the thread.
     */
    private void eventHighPrice(Object event) {
        if (event instanceof Events.EventHighPrice) {
            if (((Events.EventHighPrice) event).getMessage().equalsIgnoreCase("changeHighPrice")) {
                try {
                    final BigDecimal highTradedPrice = ((Events.EventHighPrice) event).getHighPrice();

                    Thread seekBarHighPrice = new Thread(() -> Objects.requireNonNull(getActivity()).runOnUiThread(() -> seekPriceSetUpperTradedPrice(highTradedPrice)));
                    seekBarHighPrice.setPriority(Thread.MIN_PRIORITY);
                    seekBarHighPrice.start();
                } catch (Exception e) {
                    Logger.i(TAG + e);
                }
            }
        }
    }

    /**
     * Same route as the high price: a low-priority thread posts seekPriceSetLowerTradedPrice to
     * the UI thread.
     */
    private void eventLowPrice(Object event) {
        if (event instanceof Events.EventLowPrice) {
            if (((Events.EventLowPrice) event).getMessage().equalsIgnoreCase("changeLowPrice")) {
                try {
                    final BigDecimal lowTradedPrice = ((Events.EventLowPrice) event).getLowPrice();
                    Thread seekBarLowPrice = new Thread(() -> Objects.requireNonNull(getActivity()).runOnUiThread(() -> seekPriceSetLowerTradedPrice(lowTradedPrice)));
                    seekBarLowPrice.setPriority(Thread.MIN_PRIORITY);
                    seekBarLowPrice.start();
                } catch (Exception e) {
                    Logger.i(TAG + e);
                }
            }
        }
    }

    /**
     * Stores the chosen provider's position and id, shows its trimmed name and closes the provider
     * dialog. It uses adapterFinancialProvider and dialogFinancialProviderType as they are at that
     * moment.
     */
    private void eventSelectedFinancialProv(Object event) {
        if (event instanceof Events.EventSelectedFinancialProv) {
            if (((Events.EventSelectedFinancialProv) event).getMessage().equalsIgnoreCase("financialProvId")) {
                selectedPosFinancial = ((Events.EventSelectedFinancialProv) event).getSelectedPos();
                adapterFinancialProvider.setSelectedPos(selectedPosFinancial);
                financialId = ((Events.EventSelectedFinancialProv) event).getFinancialProv().getFinancialId();
                edAccountType.setText(((Events.EventSelectedFinancialProv) event).getFinancialProv()
                        .getName().trim());
                dialogFinancialProviderType.dismiss();
            }
        }
    }

    /**
     * Three event types each carry a symbol, and each one passes its trimmed ISIN to changeSymbol.
     */
    private void eventSelectedSymSendOrder(Object event) {
        if (event instanceof Events.EventSelectedSymSendOrder) {
            if (((Events.EventSelectedSymSendOrder) event).getMessage().equalsIgnoreCase("changeSelectedSymbolSendOrder")) {
                changeSymbol(((Events.EventSelectedSymSendOrder) event).getSymbol().getSymbolISIN().trim());
            }
        }
        if (event instanceof Events.EventSelectedSymFavouriteTablet) {
            if (((Events.EventSelectedSymFavouriteTablet) event)
                    .getMessage().equalsIgnoreCase("changeSelectedSymbolFavouriteTablet")) {
                changeSymbol(((Events.EventSelectedSymFavouriteTablet) event)
                        .getSymbol().getSymbolISIN().trim());
            }
        }
        if (event instanceof Events.EventSelectedSymPortfolioTablet) {
            if (((Events.EventSelectedSymPortfolioTablet) event)
                    .getMessage().equalsIgnoreCase("changeSelectedSymbolPortfolioTablet")) {
                changeSymbol(((Events.EventSelectedSymPortfolioTablet) event)
                        .getSymbol().getSymbolISIN().trim());
            }
        }
    }

    /**
     * Empties the form, resets all advanced settings and stores the new ISIN. It then sends the
     * price and commission requests, whose responses fill the limits, the range bar and the
     * calculator figures. The parent id on both requests is set to zero and the buttons go back to
     * new-order mode.
     */
    private void changeSymbol(String symbolISIN) {
        edPrice.setText("");
        edNumber.setText("");
        activeAdvanced = false;
        maxShown = getResources().getInteger(R.integer.int_0) + 0L;
        minimumQuantity = getResources().getInteger(R.integer.int_0) + 0L;
        orderValidity = OrderValidity.DAY;
        remainInfo = false;
        divLargeOrders = false;
        isinFilter = symbolISIN;
        symbolPriceWithFirstQueueService(isinFilter);
        commissionDetailService(isinFilter);
        orderRequestTotal.setParentId(getResources().getInteger(R.integer.int_0) + 0L);
        orderRequestzTotal.setParentId(getResources().getInteger(R.integer.int_0) + 0L);
        btBuy.setVisibility(View.VISIBLE);
        btSell.setVisibility(View.VISIBLE);
        btnDraft.setVisibility(View.VISIBLE);
        btEdit.setVisibility(View.GONE);
        btAdvanced.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_advanced_not_ckeck), null, null, null);
        // With no focused view, requireNonNull throws and the catch only logs it, so the keyboard
        // stays as it is.
        try {
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Objects.requireNonNull(getActivity().getCurrentFocus()).getWindowToken(), getResources().getInteger(R.integer.int_0));
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
        // The first provider is selected again for the new symbol, and financialId follows it.
        if (!financialList.isEmpty()) {
            selectedPosFinancial = getResources().getInteger(R.integer.int_0);
            financialId = financialList.get(getResources().getInteger(R.integer.int_0)).getFinancialId();
            edAccountType.setText(financialList.get(getResources().getInteger(R.integer.int_0)).getName());
        }
    }

    /**
     * Copies the event's text into the volume field. The comma watcher formats it.
     */
    private void eventOrderCountBox(Object event) {
        if (event instanceof Events.EventOrderCountBox) {
            edNumber.setText(((Events.EventOrderCountBox) event)
                    .getMessage().trim());
        }
    }

    /**
     * Copies the event's text into the price field and moves focus to the volume field, which
     * comes next.
     */
    private void eventOrderPriceBox(Object event) {
        if (event instanceof Events.EventOrderPriceBox) {
            edPrice.setText(((Events.EventOrderPriceBox) event)
                    .getMessage().trim());
            edNumber.requestFocus();
        }
    }

    /**
     * Same relative position as the other bar marks, computed in BigDecimal. The quotient is cut
     * to a whole number, so 1,000 over a range of 3,000 gives 0. It throws before a price
     * response has set the allowed limits, and the catch then leaves the mark and the tip as
     * they were.
     */
    private void seekPriceSetUpperTradedPrice(BigDecimal highTradedPrice) {
        try {
            BigDecimal allRequestPriceRelative = new BigDecimal(seekPrice.getMaxValue()).
                    multiply(highTradedPrice.
                            subtract((new BigDecimal(lowAllowedPrice.longValue())))).
                    divide(new BigDecimal(highAllowedPrice.longValue() - lowAllowedPrice.longValue()), 0, RoundingMode.DOWN);

            int start_tv_price_relative = allRequestPriceRelative.intValue();
            seekPrice.setUpperTradedPrice(start_tv_price_relative);
            this.highTradedPrice = highTradedPrice;
            tip = getResources().getString(R.string.send_order_lower_price)
                    + StringUtil.insertComma(String.valueOf(lowTradedPrice)) + "\n" + getResources()
                    .getString(R.string.send_order_upper_price)
                    + StringUtil.insertComma(String.valueOf(highTradedPrice));
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Places the low mark the same way seekPriceSetUpperTradedPrice places the high one. With
     * maxValue 100, limits 1,000 and 1,100 and a traded low of 1,030, the position is 100 × 30 /
     * 100 = 30.
     */
    private void seekPriceSetLowerTradedPrice(BigDecimal lowTradedPrice) {
        try {
            BigDecimal allRequestPriceRelative = new BigDecimal(seekPrice.getMaxValue()).
                    multiply(lowTradedPrice.
                            subtract((new BigDecimal(lowAllowedPrice.longValue())))).
                    divide(new BigDecimal(highAllowedPrice.longValue() - lowAllowedPrice.longValue()), 0, RoundingMode.DOWN);
            int start_tv_price_relative = allRequestPriceRelative.intValue();
            seekPrice.setLowerTradedPrice(start_tv_price_relative);
            this.lowTradedPrice = lowTradedPrice;
            tip = getResources().getString(R.string.send_order_lower_price)
                    + StringUtil.insertComma(String.valueOf(lowTradedPrice)) + "\n" + getResources()
                    .getString(R.string.send_order_upper_price)
                    + StringUtil.insertComma(String.valueOf(highTradedPrice));
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Handles the single-order result. It hides the progress view first, then on success posts a
     * colored notice with the order id in parentheses, or passes the response to CheckErrorCode.
     * The form is cleared in both cases unless remainInfo is on.
     */
    private class ResponseAddOrderSubscriber extends Subscriber<Response<AddOrder>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // ConnectionCheck receives the error to check for token expiry. Anything that throws
            // here, including while hiding the progress view, is dropped.
            try {
                linProgress.setVisibility(View.GONE);
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onNext(Response<AddOrder> response) {
            linProgress.setVisibility(View.GONE);
            // A null or unsuccessful response goes to CheckErrorCode, null included. A success
            // without an order id posts no notice.
            if (response != null && response.isSuccessful()) {
                if (NullChecker.NotNull(response.getResponse().getOrderId())) {
                    RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.send_order_message_sent) + "(" + response.getResponse().getOrderId() + ")"));
                }

            } else {
                CheckErrorCode.addOrderCheckErrorCode(response, getResources());

            }
            if (!remainInfo) {
                clearAfterSendOrder();
            }
        }
    }

    /**
     * Refills financialList with the new providers and builds a new adapter around it. For an
     * edited order, the account field shows that order's provider and can no longer be clicked.
     * Otherwise the first name is shown only while no provider is selected yet (-1). financialId
     * is not changed here.
     */
    private class ResponseFinancialProvidersSubscriber extends Subscriber<Response<List<FinancialProviders>>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "58");
                Logger.i(TAG + e);
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response<List<FinancialProviders>> response) {
            if (response != null) {
                if (response.isSuccessful()) {
                    financialList.clear();
                    financialList.addAll(response.getResponse());
                    adapterFinancialProvider = new AdapterFinancialProvider(financialList, getActivity());
                    adapterFinancialProvider.notifyDataSetChanged();
                    if (editingOpOrder != null) {
                        walkFinancialList();
                        edAccountType.setClickable(false);

                    } else if (!financialList.isEmpty() && selectedPosFinancial == -1) {
                        selectedPosFinancial = getResources().getInteger(R.integer.int_0);
                        edAccountType.setText(financialList.get(getResources().getInteger(R.integer.int_0))
                                .getName());
                    }
                } else {
                    Logger.i(TAG + response.isSuccessful());
                }
            }
        }
    }

    /**
     * Handles the batch result. Success posts the sent notice without an order id, and failures go
     * to CheckErrorCode.
     */
    private class ResponseSubscriber extends Subscriber<Response> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            try {
                linProgress.setVisibility(View.GONE);
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onNext(Response response) {
            linProgress.setVisibility(View.GONE);
            if (response != null && response.isSuccessful()) {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.send_order_message_sent)));

            } else {
                CheckErrorCode.addOrderCheckErrorCode(response, getResources());

            }
            // Same rule as for the single order: the form is kept only when remainInfo is on.
            if (!remainInfo) {
                clearAfterSendOrder();
            }
        }
    }

    /**
     * Turns the price response into limits, hints, range-bar positions and tip text. An error only
     * hides the progress view and checks for token expiry.
     */
    private class ResponsePriceFirstQueueSubscriber extends Subscriber<Response<PriceWithFirstQueue>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "57");
                linProgress.setVisibility(View.GONE);
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response<PriceWithFirstQueue> response) {
            linProgress.setVisibility(View.GONE);
            if (response != null && response.isSuccessful()) {

                PriceWithFirstQueue priceWithFirstQueue = response.getResponse();
                // Each limit goes into Setting only when it is present, so a missing value leaves
                // the previous symbol's value there.
                if (NullChecker.NotNull(priceWithFirstQueue.getLowAllowedPrice())) {
                    Setting.setMinDayPrice(priceWithFirstQueue.getLowAllowedPrice());
                }
                if (NullChecker.NotNull(priceWithFirstQueue.getHighAllowedPrice())) {
                    Setting.setMaxDayPrice(priceWithFirstQueue.getHighAllowedPrice());
                }
                if (NullChecker.NotNull(priceWithFirstQueue.getMinQuantityOrder())) {
                    Setting.setMinQuantityOrder(priceWithFirstQueue.getMinQuantityOrder());
                }
                if (NullChecker.NotNull(priceWithFirstQueue.getMaxQuantityOrder())) {
                    Setting.setMaxQuantityOrder(priceWithFirstQueue.getMaxQuantityOrder());
                }
                if (NullChecker.NotNull(priceWithFirstQueue.getLowAllowedPrice()) && NullChecker.NotNull(priceWithFirstQueue.getHighAllowedPrice())) {
                    // The price hint shows the allowed range as "low - high", with commas.
                    edPrice.setHint(StringUtil.insertComma(String.valueOf(priceWithFirstQueue.getLowAllowedPrice())) + " - " + StringUtil.insertComma(String.valueOf(priceWithFirstQueue.getHighAllowedPrice())));
                }

                if (NullChecker.NotNull(priceWithFirstQueue.getMinQuantityOrder())) {
                    getMinQuantityOrder = String.valueOf(priceWithFirstQueue.getMinQuantityOrder());
                }
                if (NullChecker.NotNull(priceWithFirstQueue.getMaxQuantityOrder())) {
                    getMaxQuantityOrder = String.valueOf(priceWithFirstQueue.getMaxQuantityOrder());
                }
                // Cuts any decimal part from the text, so 1000.00 becomes 1000 in the volume hint.
                if (getMinQuantityOrder.contains(".")) {
                    getMinQuantityOrder = getMinQuantityOrder.
                            substring(0,
                                    getMinQuantityOrder.indexOf("."));

                }
                if (getMaxQuantityOrder.contains(".")) {
                    getMaxQuantityOrder = getMaxQuantityOrder.
                            substring(0,
                                    getMaxQuantityOrder.indexOf("."));

                }
                edNumber.setHint(getMinQuantityOrder + " - " + getMaxQuantityOrder);
                // The split path's chunk size changes only when the response carries a maximum.
                if (NullChecker.NotNull(priceWithFirstQueue.getMaxQuantityOrder())) {
                    maxOrderQuantity = priceWithFirstQueue.getMaxQuantityOrder();
                }
                // Tells bus listeners that the day limits are now stored in Setting.
                RxBus.getInstance().send(new Events.EventDayMinMaxPrice("minMaxPriceReceived"));
                if (NullChecker.NotNull(priceWithFirstQueue.getSymbolState())) {
                    symbolState = priceWithFirstQueue.getSymbolState();
                }
                // The day limits mark the two ends of the bar: the int_0 resource and maxValue.
                relativeLowerPriceDay = getResources().getInteger(R.integer.int_0);
                relativeUppperPriceDay = seekPrice.getMaxValue();
                if (NullChecker.NotNull(priceWithFirstQueue.getLowPrice().intValue()) && NullChecker.NotNull(priceWithFirstQueue.getLowAllowedPrice()) && NullChecker.NotNull(priceWithFirstQueue.getHighAllowedPrice())) {
                    // Each traded position is maxValue × (price − low limit) / (high limit − low
                    // limit) in int arithmetic, which cuts down. With maxValue 100, limits 1,000
                    // and 1,100 and a low of 1,025, the result is 100 × 25 / 100 = 25.
                    relativeLowerTradedPrice = seekPrice.getMaxValue() * (priceWithFirstQueue.getLowPrice().intValue() - priceWithFirstQueue.getLowAllowedPrice().intValue()) / (priceWithFirstQueue.getHighAllowedPrice().intValue() - priceWithFirstQueue.getLowAllowedPrice().intValue());
                }
                if (NullChecker.NotNull(priceWithFirstQueue.getHighPrice()) && NullChecker.NotNull(priceWithFirstQueue.getLowAllowedPrice())) {
                    relativeUpperTradedPrice = seekPrice.getMaxValue() * (priceWithFirstQueue.getHighPrice().intValue() - priceWithFirstQueue.getLowAllowedPrice().intValue()) / (priceWithFirstQueue.getHighAllowedPrice().intValue() - priceWithFirstQueue.getLowAllowedPrice().intValue());
                }
                if (NullChecker.NotNull(priceWithFirstQueue.getLastTradedPrice()) && NullChecker.NotNull(priceWithFirstQueue.getLowAllowedPrice())) {
                    relativeLastTradedPrice = seekPrice.getMaxValue() * (priceWithFirstQueue.getLastTradedPrice().intValue() - priceWithFirstQueue.getLowAllowedPrice().intValue()) / (priceWithFirstQueue.getHighAllowedPrice().intValue() - priceWithFirstQueue.getLowAllowedPrice().intValue());
                }

                // Yesterday's mark is maxValue divided by the int_2 resource.
                relativeYesterdayPrice = seekPrice.getMaxValue() / getResources().getInteger(R.integer.int_2);
                // These fields are what the later high and low bus events scale against, so they
                // must be set before those events arrive.
                if (NullChecker.NotNull(priceWithFirstQueue.getLowAllowedPrice())) {
                    lowAllowedPrice = priceWithFirstQueue.getLowAllowedPrice();
                }
                if (NullChecker.NotNull(priceWithFirstQueue.getHighAllowedPrice())) {
                    highAllowedPrice = priceWithFirstQueue.getHighAllowedPrice();
                }
                // The helper thread only posts to the UI thread. The bar, the limit texts and the
                // last-price label are all updated there from the captured response.
                Thread t1 = new Thread(() ->
                        getActivity().runOnUiThread(() ->
                        {
                            setSeekPriceValues(relativeYesterdayPrice, relativeUppperPriceDay,
                                    relativeLowerPriceDay,
                                    relativeLastTradedPrice,
                                    relativeLowerTradedPrice,
                                    relativeUpperTradedPrice, priceWithFirstQueue.getTotalNumberOfSharesTraded()
                            );
                            setTextAllowedPrice(response);
                            initViewLastTradedPrice(response);
                        }));
                t1.setPriority(Thread.MIN_PRIORITY);
                t1.start();
                // Kept so the high and low bus handlers can rebuild tip with the value from the
                // other side.
                lowTradedPrice = priceWithFirstQueue.getLowPrice();
                highTradedPrice = priceWithFirstQueue.getHighPrice();
                tip = getResources().getString(R.string.send_order_lower_price)
                        + StringUtil.insertComma(String.valueOf(priceWithFirstQueue.getLowPrice().intValue())) + "\n" + getResources()
                        .getString(R.string.send_order_upper_price)
                        + StringUtil.insertComma(String.valueOf(priceWithFirstQueue.getHighPrice().intValue()));

            } else {
                if (response != null) {
                    Logger.i(TAG + response.isSuccessful());
                }
            }

        }
    }

    /**
     * Stores the balance as the float remainReal and shows it: a non-negative value as grouped
     * text, a negative one as its absolute value in parentheses, so -12500 shows as (12,500). A
     * missing balance counts as 0. The progress view is hidden only on success.
     */
    private class ResponseRemainCalcSubscriber extends Subscriber<Response<Remain>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            try {
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<Remain> response) {
            if (response != null) {
                if (response.isSuccessful()) {
                    double remainApi = 0;
                    if (NullChecker.NotNull(response.getResponse().getAccountBalance())) {
                        remainApi = Double.parseDouble(String.valueOf(response.getResponse().getAccountBalance()));
                    }
                    editorremain.putFloat("remainReal", (float) remainApi);
                    editorremain.apply();
                    double remain = 0;
                    if (NullChecker.NotNull(response.getResponse().getAccountBalance())) {
                        remain = Double.parseDouble(String.valueOf(response.getResponse().getAccountBalance()));
                    }
                    tvValueRemainAccountCalc.setText(remain >= 0 ? StringUtil.insertComma(formatter.format(remain)) : STRING_OP_PR + StringUtil.insertComma(formatter.format(Math.abs(remain)))
                            + STRING_CLOSE_PR);
                    linProgress.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A missing body or quantity shows 0. An unsuccessful response leaves the text as it was.
     */
    private class ResponseRemainQuantityCalcSubscriber extends Subscriber<Response<RemainQuantity>> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            try {
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<RemainQuantity> response) {
            if (response.isSuccessful()) {
                if (response.getResponse() != null) {


                    tvValueRemainQuantityCalc.setText(String.valueOf(response.getResponse().getRemainQuantity() != null ?
                            StringUtil.insertComma(String.valueOf(response.getResponse().getRemainQuantity())) : "0"));
                } else {
                    tvValueRemainQuantityCalc.setText("0");
                }
            }

        }
    }

    /**
     * Copies only the non-null figures into tempCommissionDetail, so any figure missing from the
     * response keeps the previous symbol's value.
     */
    private class ResponseCommissionDetailSubscriber extends Subscriber<Response<CommissionDetail>> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            try {
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<CommissionDetail> response) {
            if (response.isSuccessful()) {
                if (NullChecker.NotNull(response.getResponse().getBuyCommissionBroker())) {
                    tempCommissionDetail.setBuyCommissionBroker(response.getResponse().getBuyCommissionBroker());
                }
                if (NullChecker.NotNull(response.getResponse().getBuyCommissionOther())) {
                    tempCommissionDetail.setBuyCommissionOther(response.getResponse().getBuyCommissionOther());
                }
                if (NullChecker.NotNull(response.getResponse().getSellCommissionBroker())) {
                    tempCommissionDetail.setSellCommissionBroker(response.getResponse().getSellCommissionBroker());
                }
                if (NullChecker.NotNull(response.getResponse().getSellCommissionOther())) {
                    tempCommissionDetail.setSellCommissionOther(response.getResponse().getSellCommissionOther());
                }
                if (NullChecker.NotNull(response.getResponse().getMinBuyBrokerCommissionPrice())) {
                    tempCommissionDetail.setMinBuyBrokerCommissionPrice(response.getResponse().getMinBuyBrokerCommissionPrice());
                }
                if (NullChecker.NotNull(response.getResponse().getMinSellBrokerCommissionPrice())) {
                    tempCommissionDetail.setMinSellBrokerCommissionPrice(response.getResponse().getMinSellBrokerCommissionPrice());
                }

            } else {
                Logger.i(TAG + response.isSuccessful());
            }
        }
    }

    /**
     * Matches the chosen text against the same string resources that filled the list, ignoring
     * case, and sets orderValidity from it. The date row is visible only for good-till-date, and
     * text that matches nothing changes nothing.
     */
    private class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            Object item = parent.getItemAtPosition(pos);
            if (item.toString().equalsIgnoreCase(getResources().getString(R.string.send_order_day))) {
                orderValidity = OrderValidity.DAY;
                linDateEditLayout.setVisibility(View.GONE);
            } else if (item.toString().equalsIgnoreCase(getResources().getString(R.string.send_order_fill_kill))) {
                orderValidity = OrderValidity.FILL_KILL;
                linDateEditLayout.setVisibility(View.GONE);
            } else if (item.toString().equalsIgnoreCase(getResources().getString(R.string.send_order_good_till_cancel))) {
                orderValidity = OrderValidity.GOOD_TILL_CANCEL;
                linDateEditLayout.setVisibility(View.GONE);
            } else if (item.toString().equalsIgnoreCase(getResources().getString(R.string.send_order_good_till_date))) {
                orderValidity = OrderValidity.GOOD_TILL_DATE;
                linDateEditLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }

}
