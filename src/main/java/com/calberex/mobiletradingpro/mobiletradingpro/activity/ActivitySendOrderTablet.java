/*
 * Drives a tablet order form for one exchange symbol. A symbol picked in the search dialog, passed
 * in as a favourite, or taken from an order being edited sets isinFilter and starts the price,
 * commission and remaining-quantity requests; their answers fill the price bar, hints, limits and
 * the fields the order checks read. Live price, clock and message events arrive through handlerBus
 * and update the same views and fields. Buy, sell, draft and edit validate the form into the
 * shared ModifyOrderRequest fields, then send one order, send a batch of size-capped chunks, or
 * save a local draft. The advanced and calculator dialogs are rebuilt on each opening and write
 * back into shared fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lightstreamer.client.ClientListener;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.AdapterFinancialProvider;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.AdapterSendOrderSymbols;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.FragmentPagerAdapterSendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails.CommissionDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentChart;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianCalendar;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianDatePicker;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.PricesRangeBar;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import rx.Subscription;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addOrders.AddOrdersRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.commisionDetails.CommissionRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange.ExchangeCompanyRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.remain.remainQuantityRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolPriceWithFirstQueueRequest.SymbolPriceWithFirstQueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.Remain;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.RemainQuantity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.time.MarketTime;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.FavExchanges;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.FinancialProvidersList;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddOrders;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceCommisionDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceEditOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceExchanges;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceFinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceGetRemain;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceGetRemainQuantity;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceSymbolPriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceTime;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.CheckErrorCode;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.TextWatcherInsertComma;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.DraftOrderDialog;
import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dunst.check.CheckableButton;
import com.orhanobut.logger.Logger;
import com.tooltip.Tooltip;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;
import rx.Subscriber;

/**
 * Tablet order-entry screen. It hosts the buy/sell, chart and real/legal trades fragments in their
 * own frames and receives selections from the first and last through the listener interfaces.
 * <p>
 * Tablet order-entry screen. It takes buy/sell and real/legal trade selections from its fragments
 * and owns the advanced-order and calculator dialogs.
 * <p>
 * Tablet send-order screen. It splits a volume into maximum-size orders plus a remainder, and
 * hosts a calculator that turns an amount into a unit count, commission, total and break-even
 * price.
 * <p>
 * Tablet screen for sending new orders and editing existing ones. Add and edit both fill the
 * shared orderRequestTotal field, so a value set by one attempt stays on the object until a later
 * call overwrites it.
 * <p>
 * Tablet order-entry screen. It receives buy/sell and real/legal trade selections from its
 * fragments, and fills its views from three server responses: commission details, symbol price
 * with first queue, and financial providers.
 */
public class ActivitySendOrderTablet extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener, FragmentRealLegalTrades.onRealLegalTradesSelectedListener
{

    private static final String TAG = "ActivitySendOrderTablet";
    /**
     * Intent extra key for an Order to edit. onCreate checks it first, so an order to edit wins
     * over a favourite symbol passed under FAVOURITEOBJ.
     */
    public static final String EDITORDEROBJ = "editOrderObj";
    /**
     * Intent extra key for an Exchange picked from favourites. It is used only when no order to
     * edit was passed, and it opens the form on that symbol with buy, sell and draft shown.
     */
    public static final String FAVOURITEOBJ = "sendOrderFavorites";
    private static final String STRING_CLOSE_PR = ")";
    /**
     * Opening parenthesis that the balance views put around negative amounts; the calculator's
     * copy action tests for it so it can strip the parentheses.
     */
    private static final String STRING_OP_PR = "(";
    FragmentManager fm;

    private Context context;
    private static final long DELAY = 300;
    private Setting setting;

    private ActionBar actionBar;
    private FragmentPagerAdapterSendOrder adapter;
    private AdapterFinancialProvider adapterFinancialProvider;
    AdapterSendOrderSymbols adapterSymbol;
    private CTextView tvCalcFinalCount, tvCalcValueTradeCost, tvCalcValueTotal, tvCalcBreakEvenPrice;

        /**
     * True from each price answer until the next price update has seeded last2 successfully.
     */
    Boolean TEST_PRICECHANGE = true;
    /**
     * Prints at most two fraction digits and no grouping separators, e.g. 1234.567 gives "1234.57",
     * 12.50 gives "12.5" and 5.0 gives "5".
     */
    final NumberFormat formatter = new DecimalFormat("####.##");
    private OrderValidity orderValidity;
    private Order editingOpOrder;
    private String tip;
    private Exchange isFromFavourite;

        /**
     * Read when the first price update after a price answer seeds last2. It must hold a signed
     * integer, with commas and spaces allowed.
     */
    String lastTradePriceChange = "";
    /**
     * Floor for the down-price button, which lowers the price only while the current value is
     * above nStart. It starts at 0 and nothing in this class changes it.
     */
    int nStart = 0;

    private String tempText1;
    private String tempText0;

    Dialog dialogCalc;
    /**
     * Editor on the checkTokenExpire preferences; the order error handlers write pagenumber
     * through it after ConnectionCheck has looked at the error.
     */
    SharedPreferences.Editor editor;
    View dialogViewCalc;
    Dialog dialogFinancialProviderType;
    View dialogFinancialProviderTypeView;
    Dialog dialogAdvOrder;
    View dialogAdvView;
    String hint = "";
    CEditText edCalcEnteredPrice;
    CEditText edCalcPrice;

    RecyclerView rvFinancialProv;
    RecyclerView rvSymbols;
    LinearLayoutManager mLayoutManager;
    List<FinancialProviders> financialList = new ArrayList<>();
        /**
     * Holds the order that add and edit send, and the remainder order that is sent after the
     * full-size chunks.
     */
    ModifyOrderRequest orderRequestTotal = new ModifyOrderRequest();
    /**
     * Shared by every full-size chunk order.
     * Filled only by the orderRequestz methods, and kept separate from orderRequestTotal, which
     * add and edit send.
     */
    ModifyOrderRequest orderRequestzTotal = new ModifyOrderRequest();

    LinearLayout LoadingViewBackground;
        //region Advanced design components
    private boolean showMultiAdvDialog;
    private boolean showMultiCalcDialog;
    PersianCalendar selectedPersianCalendar;
    private int advancedYear, advancedMonth, advancedDay;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;
    @BindView(R.id.scroll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_title_remain_quantity)
    CTextView tvTitleRemainQuantity;
    @BindView(R.id.tv_value_remain_blocked)
    CTextView tvValueRemainBlocked;
    @BindView(R.id.rel_parent)
    RelativeLayout relParent;
    @BindView(R.id.login_loading_view_background)
    LinearLayout linProgress;
    @BindView(R.id.seekPrice)
    PricesRangeBar seekPrice;
    @BindView(R.id.tv_time)
    CTextView tvTime;
    @BindView(R.id.tv_tip)
    CTextView tvTip;
    @BindView(R.id.bt_up_price)
    ImageButton btUpPrice;
    @BindView(R.id.bt_down_price)
    ImageButton btDownPrice;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar_send_order)
    Toolbar toolbarSendOrder;
    @BindView(R.id.bt_sell)
    CButton btSell;
    @BindView(R.id.bt_buy)
    CButton btBuy;
    @BindView(R.id.bt_advanced)
    CButton btAdvanced;
    @BindView(R.id.bt_edit)
    CButton btEdit;
    @BindView(R.id.im_calculator)
    ImageButton imCalculator;
    @BindView(R.id.rel_last_trade_price)
    RelativeLayout relLastTradePrice;
    @BindView(R.id.ed_account_type)
    CEditText edAccountType;
    @BindView(R.id.lin_scroll_view)
    LinearLayout linScrollView;
    @BindView(R.id.tv_no_data)
    CTextView tvNoData;
    @BindView(R.id.btn_addOrder_draft)
    CButton btnDraft;
    @BindView(R.id.tv_value_close_price)
    CTextView tvValueClosePrice;
    @BindView(R.id.tv_value_close_price_change)
    CTextView tvValueClosePriceChange;
    @BindView(R.id.tv_value_close_price_percent)
    CTextView tvValueClosePricePercent;
    @BindView(R.id.tv_value_volume)
    CTextView tvValueVolume;
    @BindView(R.id.tv_value_remain_account)
    CTextView tvValueRemainAccount;
    @BindView(R.id.tv_value_remain_real)
    CTextView tvValueRemainReal;
    @BindView(R.id.tv_value_remain_quantity)
    CTextView tvValueRemainQuantity;
    @BindView(R.id.cord)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tv_lower_allowed_price)
    CTextView tvLowerAllowedPrice;
    @BindView(R.id.tv_upper_allowed_price)
    CTextView tvUpperAllowedPrice;
    CTextView tvCopyRemainAccountCalc;
    CTextView tvValueRemainAccountCalc;
    CTextView tvTitleRemainQuantityCalc;
    PersianDatePicker datePicker;
    CTextView tvValueRemainQuantityCalc;
    ImageView imCopyRemainAccountCalc;
    TextView textView;
    LinearLayout linDateEditLayout;
    LinearLayout linFilterButtonBar;
    Spinner edValidityDate;
    CTextView tvTitleSymbol;
    TextView tvLastTradePrice;
    CTextView tvLastPriceChangePercent, tvLastPriceChange, tvLastPrice;
    CEditText edSearch;
    View dialogSearchView;
    Dialog dialogSearch;
    ImageView imCloseSearchMode;
    ImageView imageViewBack;
    Subscription subSearch;
    ExceptionDialog netWorkDialog;
    RelativeLayout.LayoutParams params;

    /**
     * Read from the ten_inch_device boolean resource in onCreate. When true, fragments skip the
     * back stack, the collapsing toolbar gets other scroll flags, the search dialog takes half the
     * screen width and the seek bar's upper day position comes from getMaxValueBigTablet.
     */
    private Boolean isBigTablet;
    /**
     * ISIN of the symbol the form works on. Price, commission and remaining-quantity requests,
     * both calculator requests, and every order sent or saved as a draft take their symbol from
     * here, so it must be set before any of them runs.
     */
    private String isinFilter;
    private String searchString;
    private CEditText edMinVol;
    private CEditText edShowVol;
    private JellyToggleButton swOrderDiv;
    private JellyToggleButton swRemainOrderInfo;
    DBViewModel dbViewModel;
    SharedPreferences pref;
    SharedPreferences prefremain;
    SharedPreferences.Editor editorremain;
    SharedPreferences selectedPageNumberSh;
    private Handler handler;
    private Handler handlerCopy = new Handler();
    private Runnable runnableCopy;
    private int brokerCodeTemp = 0;
    SharedPreferences.Editor editorselectedPageNumberSh;

    private Typeface face;
    private String font;
    private ClientListener currentListener;
    private SymbolState symbolState;
    /**
     * Unrounded unit count from the last calculator run, kept at the calculator's scale; calculate
     * resets it to zero before it picks a branch.
     */
    private BigDecimal calculatedCount;
    /**
     * Whole unit count shown by the calculator, which its OK button copies into edNumber. Only a
     * matching branch of checkAndCalculateBuySell sets it, so when no branch applies it keeps the
     * last matched value.
     */
    private BigInteger calculatedCountTemp;
    /**
     * Largest quantity one order may carry, taken from the price answer. bigOrdersCount splits a
     * volume by it and calcBigOrders gives each full chunk this quantity, so splitting needs a
     * price answer for the current symbol first.
     */
    private BigDecimal maxOrderQuantity;
    /**
     * Reference price from the price answer; closing-price events measure their change and percent
     * against it.
     */
    private BigDecimal refrencePrice;
    /**
     * Shown volume from the advanced dialog. It starts as null and is set by the dialog's OK and X
     * buttons, by a symbol change and by clearAfterSendOrder; the order builders copy it into each
     * new order.
     */
    private Long maxShown;
    private Long minimumQuantity;
    String getMaxQuantityOrder;
    String getMinQuantityOrder;
    /**
     * Daily allowed price bounds from the price answer. Every seek-bar mapping divides by
     * highAllowedPrice minus lowAllowedPrice, so an answer with equal bounds makes those divisions
     * fail.
     */
    private int highAllowedPrice;
    private int lowAllowedPrice;
    /**
     * Traded high from the price answer and from later high events. seekPriceSetLowerTradedPrice
     * pairs it with a new low when it rebuilds the tooltip.
     */
    private int highTradedPrice;
    private int lowTradedPrice;
    private int lastTradedPrice;
    private int pastVisibleItems;
    private int visibleItemCount;
    private String stockOwnedValue;
    /**
     * Gregorian date string for GOOD_TILL_DATE orders. It is set from the Persian date picker by
     * the advanced OK button, or taken from the order being edited.
     */
    private String validityDate;

    /**
     * Backing list of the search dialog's symbol adapter. Recent symbols from Room, search pages
     * and clears all change this list and then notify adapterSymbol.
     */
    private List<Exchange> symbolArrayList = new ArrayList<>();
    /**
     * Debounce timer for symbol search. Each keystroke cancels it, and a text long enough for a
     * search gets a new Timer; onDestroy cancels the last one.
     */
    private Timer timer = new Timer();
    private List<String> validityList = new ArrayList<>();
    private boolean stockOwnedState = false;
    /**
     * Financial provider id for new orders. It starts at 1 and follows the provider picked in the
     * provider dialog, or the first provider when a new symbol is chosen.
     */
    private Long financialId = 1L;
    /**
     * Position of the chosen provider in financialList. -1 means nothing is chosen yet, which lets
     * the loaders pick the first provider once without overriding a later choice.
     */
    private int selectedPosFinancial = -1;
    /**
     * Commission rates used by the calculator. ResponseCommissionDetailSubscriber copies in only
     * the non-null fields, so a field missing from one symbol's answer keeps the previous symbol's
     * value.
     */
    private CommissionDetail tempCommissionDetail = new CommissionDetail();
    /**
     * Passed to calculate(): true means the calculator works on the buy side, false on the sell
     * side, so it starts on the buy side.
     */
    private boolean buyOrSellCalculator = true;
    /**
     * When true, the form keeps its values after an order answer; when false, clearAfterSendOrder
     * empties it. The advanced dialog's switch sets it on OK.
     */
    private boolean remainInfo = false;
    /**
     * When true, buy and sell split the volume into maxOrderQuantity chunks and send them as one
     * batch. The advanced dialog's switch sets it on OK.
     */
    private boolean divLargeOrders = false;
    /**
     * Set true only by the advanced dialog's OK; it makes initializeDialogAdvanced refill the
     * dialog from the stored fields. The X button and a symbol change clear it.
     */
    private boolean activeAdvanced = false;
    /**
     * Running price change shown in tvLastPriceChange, in price units. The first live price update
     * after each price answer seeds it from lastTradePriceChange.
     */
    int last2 = 0;
    private boolean isConnectionExpected = false;
    /**
     * Tracks the search's page and whether a page is loading. It is reset when the search text
     * changes, when the dialog is built and when a first page arrives.
     */
    private PagingHandler<PageableResponse<Exchange>> pagingHandler = new PagingHandler<>();
    /**
     * Phrase looked for in the stripped text1 message; when the message contains it,
     * moreDetailRemain is shown instead.
     */
    private String moreDetail = "\u0645\u0627\u0646\u062f\u0647 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc \u0628\u0627\u0634\u062f \u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631";
    private String moreDetailRemain = "\u0645\u0627\u0646\u062f\u0647 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.";
    /**
     * Shared by the three toggles in the search dialog; false means the symbol list is currently
     * shown.
     */
    Boolean FLAG_CLICK_LIST = false;

    /**
     * Clock fields ticked by updateTimeTask. setTime sets them again from the device clock, and
     * eventChangeClock from clock events.
     */
    int hour = 0, min = 0, sec = 0;
    private Handler updateTimeHandler = new Handler();
    // Ticks the clock every second and shows the network state icon next to it
    private Runnable updateTimeTask = new Runnable() {
        @Override
        public void run() {
            // Seconds run 0 to 59, then wrap to 0 and advance the minute; only setTime and
            // eventChangeClock change hour.
            if (sec < 59)
                sec++;
            else {
                sec = 0;
                min++;
                if (min == 59) {
                    min = 0;
                }

            }

            // Pads each part to two digits: hour 9, minute 5 and second 7 give "09:05:07".
            String strTime = ((hour < 10 ? "0" + hour : hour) + ":" + (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec));
            tvTime.setText(strTime);
            // The plug icon is checked on every tick, so it turns red within a second of the
            // network being lost.
            if (!ConnectionCheck.isConnectToNetwork(getApplicationContext())) {
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plug_red, 0, 0, 0);

            } else {
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plug_light, 0, 0, 0);
            }

            // Reposting itself keeps the clock running. onResume starts the chain and onPause
            // removes it, so no chain runs while the screen is paused and resuming does not start
            // a second one.
            updateTimeHandler.postDelayed(updateTimeTask, 1000);

        }

    };


    /**
     * Intent extra key whose value getIntentItem reads to decide which pane onResume selects.
     */
    public static final String ITEM_NUM = "itemNum";

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the one-second clock while the screen is paused; onResume posts it again.
        updateTimeHandler.removeCallbacks(updateTimeTask);

    }

    @Override
    protected void onDestroy() {
        // Cancels a pending debounced search and the copy-icon blinking, so neither touches the
        // views after the screen is gone.
        timer.cancel();
        handlerCopy.removeCallbacks(runnableCopy);
        super.onDestroy();
    }

    public void showBuySellFragment() {
        // Each call builds a new fragment and replaces whatever the frame holds. On smaller
        // tablets the replacement also goes on the back stack, so back undoes it before leaving
        // the screen.
        fm = getSupportFragmentManager();

        FragmentBuySell fragmentBuySell = new FragmentBuySell();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_buy_sell, fragmentBuySell);
        if (!isBigTablet) {
            ft.addToBackStack(null);
        }

        ft.commit();
    }

    public void showSymHistoryChartFragment() {
        fm = getSupportFragmentManager();

        FragmentChart fragmentSymHistoryChart = new FragmentChart();
        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.frame_chart, fragmentSymHistoryChart);
        if (!isBigTablet) {
            ft.addToBackStack(null);
        }

        ft.commit();

    }

    /**
     * Same replace-and-back-stack rule as the buy/sell pane, applied to the real/legal trades
     * frame.
     */
    public void showRealLegalFragment() {
        fm = getSupportFragmentManager();

        FragmentRealLegalTrades fragmentRealLegalTrades = new FragmentRealLegalTrades();
        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.frame_real_legal, fragmentRealLegalTrades);
        if (!isBigTablet) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    SharedPreferences TimePref;
    SharedPreferences.Editor Timeeditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_order_tablet);

        dbViewModel = ViewModelProviders.of(this).get(DBViewModel.class);
        // broker_code_temp must hold an integer string. Integer.parseInt throws on anything else,
        // and onCreate stops here.
        brokerCodeTemp = Integer.parseInt(SharedPrefsUtils.getStringPreference(this, "broker_code_temp"));

        // checkfirst preferences, where ResponseRemainSubscriber saves the real balance as
        // remainReal.
        prefremain = getSharedPreferences("checkfirst", 0);
        editorremain = prefremain.edit();

        // Writes page number 1 to the pageselect preferences; onStart and onResume write the same
        // value again.
        selectedPageNumberSh = getSharedPreferences("pageselect", 0);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        editorselectedPageNumberSh.putInt("pagenumber", 1);
        editorselectedPageNumberSh.apply();

        TimePref = getSharedPreferences("Time", 0);
        Timeeditor = TimePref.edit();

        // Views are bound here, before initCollapseToolbar and the init paths touch edPrice,
        // edNumber or the toolbar.
        ButterKnife.bind(this);
        //Declaration objects related to managing preference
        pref = getSharedPreferences("checkTokenExpire", 0);
        editor = pref.edit();
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
        context = this;
        // setting must be assigned before initCollapseToolbar, because that method reads its theme
        // state.
        setting = Setting.getInstance(context);
        //collapsing Toolbar
        initCollapseToolbar();

        // Reads both extras; in the branch below, an order to edit takes priority over a favourite
        // symbol.
        if (getIntent() != null) {

            editingOpOrder = (Order) getIntent().getSerializableExtra(EDITORDEROBJ);
            isFromFavourite = (Exchange) getIntent().getSerializableExtra(FAVOURITEOBJ);
        }

        //Text Changed
        edPriceTextChangedListener();
        edNumberTextChangedListener();

        // initialize for an edited order, a favourite symbol or a new order
        if (editingOpOrder != null)
            initEditingOrder();

        else if (isFromFavourite != null)
            initFomFavourite();
        else
            initSendOrder();

    }

    // sets up a new order when neither an edited order nor a favourite symbol was passed
    private void initSendOrder() {
        // Every init path sets this flag at its end, so only the very first visit can skip this
        // branch. Later new-order visits start with the form hidden and tvNoData shown, and
        // eventSelectedSymSendOrder reveals the form once a symbol is picked.
        if (Setting.getInstance(this).getFirstRunActivitySendOrder()) {
            linScrollView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);

        } else {
            // On the first visit a big tablet still hides the form, while a smaller tablet shows
            // it at once.
            if (isBigTablet) {
                linScrollView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                nestedScrollView.fullScroll(View.FOCUS_DOWN);


            } else {
                linScrollView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);

            }
        }
        // The search dialog opens straight away so a symbol can be chosen. The advanced and
        // calculator dialogs are not built here; their buttons build them when first pressed.
        showSearchDialog();
        createLastPriceTextViewInSeekBar();
        clickAdvancedOrderButton();
        clickCalculatorButton();
        clickPriceSeekbar();
        touchPriceUpDown();
        clickFinancialProviders();
        clickBuySellButton();
        initTabletSendOrderFragments();
        Setting.getInstance(this).setFirstRunActivitySendOrder(true);
    }

        /**
     * for send request of Add Order <p/>
     */
    @BindView(R.id.ed_price)
    CEditText edPrice;
    @BindView(R.id.ed_number)
    CEditText edNumber;

    /**
     * Fills the form from the Order passed for editing and turns the buttons into a single edit
     * action. The advanced dialog is built here, before any edit can be sent, because
     * editOrderRequest reads its volume fields and validity spinner.
     */
    private void initEditingOrder() {
        linScrollView.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        // Shows the order price without its fraction, so 1250.75 becomes 1250.
        edPrice.setText(String.valueOf(editingOpOrder.getOrderPrice().toBigInteger()));
        // Only the unexecuted part is offered for editing: a total of 1,000 with 300 executed puts
        // 700 in the field.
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
        // The advanced button shows its checked icon when the order has a validity other than DAY,
        // or a minimum quantity or maximum shown that differs from the int_0 resource.
        if (checkValidityDay() || checkMinQuantity() || checkMaxShown()) {
            btAdvanced.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_advanced_ckeck), null, null, null);
        } else {
            btAdvanced.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_advanced_not_ckeck), null, null, null);
        }
        Setting.getInstance(this).setFirstRunActivitySendOrder(true);
        // The title is disabled, so the symbol of an order being edited cannot be changed through
        // the search dialog.
        tvTitleSymbol.setText(editingOpOrder.getSymbolShortName().trim());
        tvTitleSymbol.setClickable(false);
        tvTitleSymbol.setEnabled(false);
        isinFilter = editingOpOrder.getSymbolISIN().trim();
        Exchange exchange = new Exchange();
        exchange.setSymbolISIN(isinFilter);
        exchange.setSymbolShortName(editingOpOrder.getSymbolShortName().trim());
        exchange.setSymbolCompleteName(editingOpOrder.getSymbolShortName().trim());
        // Broadcasts the symbol on the bus so listeners for a symbol change follow the edited
        // order's symbol.
        RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(exchange, "changeSelectedSymbolSendOrder"));
        symbolPriceWithFirstQueueService(isinFilter);
        commissionDetailService(isinFilter);
        getRemainQuantityService(isinFilter);
        // Side and parent id come from the edited order, so both requests point at it; the parent
        // id is set only when the order has an id.
        orderRequestTotal.setOrderSide(editingOpOrder.getOrderSide());
        orderRequestzTotal.setOrderSide(editingOpOrder.getOrderSide());
        if (editingOpOrder.getOrderId() != null) {
            orderRequestTotal.setParentId(editingOpOrder.getOrderId());
            orderRequestzTotal.setParentId(editingOpOrder.getOrderId());
        }
        // Only the edit button stays visible; buy, sell and draft are hidden.
        btBuy.setVisibility(View.GONE);
        btSell.setVisibility(View.GONE);
        btnDraft.setVisibility(View.GONE);
        btEdit.setVisibility(View.VISIBLE);
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when nothing has focus; the exception that follows is
            // caught and only logged.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), getResources().getInteger(R.integer.int_0));
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.i("ActivitySendOrderTablet" + e);
        }
    }

    /**
     * Reads cached provider lists from Room and uses the one stored under brokerCodeTemp. With no
     * rows, or no row stored under that id, it asks the server instead through
     * financialProvidersService.
     */
    private void checkDbForFinancialproviders() {
        dbViewModel.getFinancialProviders()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(financialProvidersLists -> {
                    if (financialProvidersLists.size() > 0) {
                        List<FinancialProviders> list = null;
                        // The loop does not stop at a match, so if several rows share the broker
                        // id, the last one wins.
                        for (FinancialProvidersList item : financialProvidersLists) {
                            if (item.getId() == brokerCodeTemp)
                                list = item.getFinancialProviders();
                        }
                        if (list != null) {
                            financialList.clear();
                            for (FinancialProviders f : list) {
                                financialList.add(f);
                            }
                            // A new adapter is built on every load, and the remembered position is
                            // applied again so the chosen provider stays marked.
                            adapterFinancialProvider = new AdapterFinancialProvider(financialList, this);
                            if (selectedPosFinancial != -1)
                                adapterFinancialProvider.setSelectedPos(selectedPosFinancial);
                            rvFinancialProv.setAdapter(adapterFinancialProvider);
                            adapterFinancialProvider.notifyDataSetChanged();
                            // When editing, the account field shows the edited order's provider
                            // and cannot be clicked. Otherwise the first provider is chosen, but
                            // only while nothing has been chosen yet.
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
     * Opens the form directly on a favourite symbol. Setup matches a new order, except that both
     * dialogs are built at once, the symbol's price, commission and remaining quantity are
     * requested, and buy, sell and draft are shown.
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
        // Unlike the edit path, the title stays clickable so another symbol can be searched.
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

    /**
     * Text size unit 2 is TypedValue.COMPLEX_UNIT_SP. The size comes from int_11 when the field is
     * empty and from int_15 otherwise, so the hint can be sized apart from typed digits.
     */
    private void edNumberTextChangedListener() {
        this.edNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == getResources().getInteger(R.integer.int_0)) {
                    edNumber.setTextSize(2, getResources().getInteger(R.integer.int_11));
                } else {
                    edNumber.setTextSize(2, getResources().getInteger(R.integer.int_15));
                }
            }
        });
    }

    /**
     * Same sizing rule as edNumberTextChangedListener, applied to the price field.
     */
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
     * These three checks read the order being edited, and initEditingOrder calls them only on that
     * path. A null value counts as not set.
     */
    private boolean checkMaxShown() {
        return (editingOpOrder.getMaxShown() != null && (editingOpOrder.getMaxShown().longValue() != getResources().getInteger(R.integer.int_0)));
    }

    private boolean checkMinQuantity() {
        return (editingOpOrder.getMinimumQuantity() != null && editingOpOrder.getMinimumQuantity().longValue() != getResources().getInteger(R.integer.int_0));
    }

    /**
     * Any validity other than DAY, compared by name ignoring case, counts as advanced; a null
     * validity does not.
     */
    private boolean checkValidityDay() {
        return (editingOpOrder.getOrderValidity() != null && !editingOpOrder.getOrderValidity().toString().equalsIgnoreCase(OrderValidity.DAY.toString()));
    }

    /**
     * Returns the itemNum extra, or the int_0 resource when there is no intent or no extras. When
     * extras exist but lack the key, Bundle.getInt returns 0.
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

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the stored intent makes the next onResume read itemNum from the newest intent,
        // not the one that started the screen.
        setIntent(intent);
    }

    /**
     * Empties the form after an order answer when remainInfo is off. Both requests are replaced
     * rather than cleared, so nothing from the sent order reaches the next one. edValidityDate is
     * created by initializeDialogAdvanced.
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
        // Commas are removed before parsing, so "250,000" is read as 250000.
        BigDecimal b = new BigDecimal(StringUtil.removeComma(pureTotalQuantity));
        Long orderCount = Long.valueOf(getResources().getInteger(R.integer.int_0));
        BigDecimal subOfMaxQuantity = b;
        // If int_0 holds 0: 250,000 with a maxOrderQuantity of 100,000 loops twice and returns [2,
        // 50000]; exactly 200,000 returns [2, 0]; 90,000 returns [0, 90000].
        while (subOfMaxQuantity.compareTo(maxOrderQuantity) >= getResources().getInteger(R.integer.int_0)) {
            subOfMaxQuantity = subOfMaxQuantity.subtract(maxOrderQuantity);
            orderCount++;
        }
        return new Long[]{orderCount, subOfMaxQuantity.longValue()};
    }

    private void clickBuySellButton() {
        // The side goes onto both requests first, because the financial-id step reads it. With
        // splitting on and a volume entered, the order goes out as a batch; otherwise it goes out
        // as one order.
        btBuy.setOnClickListener(v -> {
            orderRequestTotal.setOrderSide(OrderSide.BUY);
            orderRequestzTotal.setOrderSide(OrderSide.BUY);
            if (this.divLargeOrders && getResources().getInteger(R.integer.int_0) < edNumber.getText().length()) {
                Long[] bigOrdersCountResult = bigOrdersCount(edNumber.getText().toString());
                addOrdersService(bigOrdersCountResult[getResources().getInteger(R.integer.int_0)], bigOrdersCountResult[getResources().getInteger(R.integer.int_1)]);
            } else {
                addOrderService();
            }
            // The requests already handed to the services are left as they are; fresh objects
            // replace the fields so the next click starts empty.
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
        // The draft button runs the same checks and filling as a new order, and stops after
        // showing the alert if any check fails. The draft copies orderRequestTotal and gets its
        // side only when buy or sell is pressed in DraftOrderDialog.
        btnDraft.setOnClickListener(v -> {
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
            // Creation time in whole seconds since the epoch.
            dd.setCreateDate(System.currentTimeMillis() / 1000);
            dd.setSymbolName(tvTitleSymbol.getText().toString());
            DraftOrderDialog draftOrderDialog = DraftOrderDialog.newInstance(dd);
            draftOrderDialog.setCallback(new DraftOrderDialog.DraftOrderCallback() {
                public void onBuyClicked(DraftOrder order) {
                    order.setOrderSide(OrderSide.BUY);
                    dbViewModel.saveDraft(order);
                    draftOrderDialog.dismiss();
                }

                public void onSellClicked(DraftOrder order) {
                    order.setOrderSide(OrderSide.SELL);
                    dbViewModel.saveDraft(order);
                    draftOrderDialog.dismiss();
                }
            });
            draftOrderDialog.show(getSupportFragmentManager(), null);
        });

        btEdit.setOnClickListener(v -> {
            // A draft being edited is rewritten locally in Room and the screen closes; any other
            // order goes to the edit service. In both cases editOrderRequest fills
            // orderRequestTotal, and a failed check stops the action.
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
            // orderRequestzTotal is not replaced here because the edit path never fills it.
            orderRequestTotal = new ModifyOrderRequest();
            YoYo.with(Techniques.Pulse).duration(getResources().getInteger(R.integer.int_200)).playOn(btEdit);
        });

    }

    /**
     * Loads providers from the cache now. Each tap on the account field builds a fresh provider
     * dialog and shows it.
     */
    private void clickFinancialProviders() {
        checkDbForFinancialproviders();
        edAccountType.setOnClickListener(v -> {
            showDialogFinancialProviders();
            if (!dialogFinancialProviderType.isShowing()) dialogFinancialProviderType.show();
        });
    }

    private void textWatcherPriceAndVolume() {
        this.edPrice.addTextChangedListener(new TextWatcherInsertComma(edPrice));
        this.edNumber.addTextChangedListener(new TextWatcherInsertComma(edNumber));
    }

    /**
     * Creates the floating label and the layout params that initViewLastTradedPrice positions over
     * the seek bar. Every init path calls this before the price answer can arrive.
     */
    private void createLastPriceTextViewInSeekBar() {
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvLastTradePrice = new TextView(this);
    }

    private void clickPriceSeekbar() {
        // Shows the traded low/high tooltip held in tip.
        seekPrice.setOnClickListener(view -> showTip(tip));
    }

    private void clickCalculatorButton() {
        // showMultiCalcDialog blocks a second calculator while one is open; close, OK and dismiss
        // clear it. Each opening rebuilds the dialog and fetches both remain values again.
        imCalculator.setOnClickListener(view -> {
            if (!this.showMultiCalcDialog) {
                initializeDialogCalculator();
                dialogCalc.show();
            }
            showMultiCalcDialog = true;
        });
    }

    private void clickAdvancedOrderButton() {
        // Same single-instance guard as the calculator. The advanced dialog is rebuilt on every
        // opening and refilled from the stored fields.
        btAdvanced.setOnClickListener(view -> {
            if (!showMultiAdvDialog) {
                initializeDialogAdvanced();
                dialogAdvOrder.show();
            }
            this.showMultiAdvDialog = true;
        });
    }

    private void initCollapseToolbar() {
        // The title and price views are looked up inside toolbarSendOrder because ButterKnife does
        // not bind them.
        setSupportActionBar(toolbarSendOrder);
        actionBar = getSupportActionBar();

        btBack.setOnClickListener(view -> onBackPressed());

        tvTitleSymbol = toolbarSendOrder.findViewById(R.id.tv_title_symbol);
        tvLastPrice = toolbarSendOrder.findViewById(R.id.tv_last_price);
        tvLastPriceChange = toolbarSendOrder.findViewById(R.id.tv_last_price_change);
        tvLastPriceChangePercent = toolbarSendOrder.findViewById(R.id.tv_last_price_change_percent);


        // Big tablets replace the collapsing toolbar's scroll flags with their own value.
        if (isBigTablet) {
            AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            param.setScrollFlags(16);
            collapsingToolbar.setLayoutParams(param);
        }


        // A true theme state switches the title and both hints to other colours; false or unset
        // keeps the layout colours.
        if (setting.getStateTheme() != null && setting.getStateTheme()) {
            tvTitleSymbol.setTextColor(getResources().getColor(R.color.color_dark_blue_10));
            edPrice.setHintTextColor(getResources().getColor(R.color.color_gray_3));
            edNumber.setHintTextColor(getResources().getColor(R.color.color_gray_3));
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds a tooltip anchored on tvTip in the font for the current language. The background
     * follows the theme state and stays at the style default when the state is unset.
     */
    private void showTip(String Tip) {
        if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR)))
            font = getResources().getString(R.string.font_name_califr);
        else if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR)))
            font = getResources().getString(R.string.font_name_iran_sans_bold);
        Typeface myTypeFace = Typeface.createFromAsset(getResources().getAssets(), font);

        Tooltip.Builder builder = new Tooltip.Builder(tvTip, R.style.Tooltip);
        builder.setText(Tip);
        builder.setTypeface(myTypeFace);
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
     * Rebinds the title tap, refreshes the account balances, restarts the clock and selects a pane
     * on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        editorselectedPageNumberSh.putInt("pagenumber",1);
        editorselectedPageNumberSh.apply();
        clickTitleSymbolSearch();
        getRemainService();
        setTime();
        updateTimeHandler.post(updateTimeTask);
        // A missing or int_0 itemNum is replaced by int_2 before being passed to
        // onBuySellSelected.
        int position = getIntentItem();
        if(position==getResources().getInteger(R.integer.int_0))
            position=getResources().getInteger(R.integer.int_2);
        if(position!=getResources().getInteger(R.integer.int_0))
            onBuySellSelected(position);

    }
    /**
     * Sets the clock from the device time two seconds after resume; until then the clock ticks
     * from its earlier or event values.
     */
    private void setTime() {
        Handler handler = new Handler();
        Runnable runnable = () -> {
            String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
            // Reads fixed offsets of "HH:mm:ss": "09:41:07" gives hour 9, min 41 and sec 7.
            hour = Integer.parseInt(time.subSequence(0,2).toString());
            min = Integer.parseInt(time.subSequence(3,5).toString());
            sec = Integer.parseInt(time.subSequence(6,8).toString());
            Timeeditor.putString("Time",time);
            tvTime.setText(time);

        };

        handler.postDelayed(runnable, 2000);
    }
    private void clickTitleSymbolSearch() {
        // Tapping the title opens the symbol search again.
        tvTitleSymbol.setOnClickListener(view -> showSearchDialog());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Same page-number reset as in onCreate and onResume.
        editorselectedPageNumberSh.putInt("pagenumber", 1);
        editorselectedPageNumberSh.apply();
    }

    private void touchPriceUpDown() {
        // This is a touch listener, not a click listener, so it runs for every motion event; only
        // the press changes the price. Returning false lets the button keep its normal touch
        // handling.
        btUpPrice.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return false;
            String temp = String.valueOf(edPrice.getText()).trim();
            temp = StringUtil.removeComma(temp);
            if (TextUtils.isEmpty(temp)) {
                temp = String.valueOf(getResources().getInteger(R.integer.int_0));
            }
            // Example: "1,250" is read as 1250 and written back as 1251 through insertComma. Text
            // with any non-digit other than commas makes Long.parseLong throw.
            long number = Long.parseLong(temp) + 1;
            edPrice.setText(StringUtil.insertComma(String.valueOf(number).trim()));
            return false;
        });

        // Handles only the press, like the up button. The price drops only while it is above
        // nStart: "1,250" becomes 1249, but 0 stays 0.
        btDownPrice.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return false;
            String temp = String.valueOf(edPrice.getText()).trim();
            temp = StringUtil.removeComma(temp);
            if (TextUtils.isEmpty(temp)) {
                temp = String.valueOf(getResources().getInteger(R.integer.int_0));
            }
            long number = Long.parseLong(temp);
            if (number > nStart) {
                edPrice.setText(StringUtil.insertComma(String.valueOf(number - 1).trim()));
            }
            return false;
        });

    }

    /**
     * Fills the three panes; each show method creates a new fragment.
     */
    private void initTabletSendOrderFragments() {
        showBuySellFragment();
        showSymHistoryChartFragment();
        showRealLegalFragment();
    }

    private void showSearchDialog() {
        // A symbol ISIN left in Setting by another screen is taken once and cleared, so it applies
        // only to this entry.
        isinFilter = Setting.getInstance(ActivitySendOrderTablet.this).getIsinSendOrder();
        Setting.getInstance(ActivitySendOrderTablet.this).setIsinSendOrder("");
        // The arrow goes on the right of the title for English and on the left for Farsi; other
        // languages leave it unchanged.
        if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR)))
            tvTitleSymbol.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_up_white), null);
        else if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR)))
            tvTitleSymbol.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_up_white), null, null, null);
        initSearchDialog();
        // Keeps the window from resizing or panning while the search keyboard is up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        imCloseSearchMode = dialogSearchView.findViewById(R.id.SymbolBotton);
        imCloseSerachModeClickListener();
        imageViewBack = dialogSearchView.findViewById(R.id.imageViewBack);
        imageViewBackClickListener();
        textView = dialogSearchView.findViewById(R.id.t1);
        ((RelativeLayout) dialogSearchView.findViewById(R.id.lin)).setOnClickListener(v -> {
            // FLAG_CLICK_LIST false means the list is showing, so a tap hides it, shows the up
            // arrow and sets the flag; the next tap reverses that. The row, the t1 label and the
            // arrow share this one flag, so any of them toggles the same state.
            if (FLAG_CLICK_LIST == false) {
                imCloseSearchMode.setImageResource(R.mipmap.ic_up_white);
                rvSymbols.setVisibility(View.GONE);
            } else {
                imCloseSearchMode.setImageResource(R.mipmap.ic_down_white);
                rvSymbols.setVisibility(View.VISIBLE);

            }
            if (FLAG_CLICK_LIST == false) {
                FLAG_CLICK_LIST = true;
            } else if (FLAG_CLICK_LIST == true) {
                FLAG_CLICK_LIST = false;
            }
        });
        textView.setOnClickListener(v -> {
            if (FLAG_CLICK_LIST == false) {
                imCloseSearchMode.setImageResource(R.mipmap.ic_up_white);
                rvSymbols.setVisibility(View.GONE);
            } else {
                imCloseSearchMode.setImageResource(R.mipmap.ic_down_white);
                rvSymbols.setVisibility(View.VISIBLE);

            }
            if (FLAG_CLICK_LIST == false) {
                FLAG_CLICK_LIST = true;
            } else if (FLAG_CLICK_LIST == true) {
                FLAG_CLICK_LIST = false;
            }
        });
        linFilterButtonBar = dialogSearchView.findViewById(R.id.lin_filter_button_bar);
        initBtnTag();
        rvSymbols = dialogSearchView.findViewById(R.id.rv_symbols);
        initRvSymbol();
        // Paging state and search text are reset, so the first search in this dialog starts again
        // from the beginning.
        pagingHandler.reset();
        searchString = "";

        // take(1) reads the recent-symbols rows once, and the first row's exchanges fill the list
        // before anything is typed.
        dbViewModel.getFavExchanges()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(items -> {
                    // update UI with fetched results
                    if (items.size() > 0) {
                        symbolArrayList.addAll(items.get(0).getExchanges());
                        adapterSymbol.notifyDataSetChanged();
                    }
                }, error -> {
                    // There was an error
                    System.out.println("RoomWithRx: " + error.getMessage());
                });

        rvSymbolsScrollListener();
        edSearch = dialogSearchView.findViewById(R.id.ed_search);
        edSearchTextChangedListener();


    }

    /**
     * Picks the home screen from the defaulthomepage preference, using 3 when it is unset: 1 opens
     * ActivityRealTimePortfolio, 2 opens ActivityPortfolioFavour and 3 opens ActivityMarketView.
     * Any other value does nothing.
     */
    private void imageViewBackClickListener() {
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getSharedPreferences("defaulthomepage", MODE_PRIVATE);
                int selectedhomepage = prefs.getInt("defaulthomepage", 3);

                if (selectedhomepage == 2) {
                    Intent intent = new Intent(ActivitySendOrderTablet.this, ActivityPortfolioFavour.class);
                    startActivity(intent);
                } else if (selectedhomepage == 1) {
                    Intent intent = new Intent(ActivitySendOrderTablet.this, ActivityRealTimePortfolio.class);
                    startActivity(intent);
                } else if (selectedhomepage == 3) {
                    Intent intent = new Intent(ActivitySendOrderTablet.this, ActivityMarketView.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void initSearchDialog() {
        // Uses the platform Theme style, and the window below is sized to fill its parent.
        dialogSearch = new Dialog(this, android.R.style.Theme);
        dialogSearch.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSearch.setCancelable(true);
        dialogSearchView = getLayoutInflater().inflate(R.layout.dialog_plus_search, null);
        Window window = dialogSearch.getWindow();
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_round_corner_transparent));
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchored at the top, on the left for English and on the right for Farsi; y moves it down
        // 100 pixels. Clearing FLAG_DIM_BEHIND keeps the screen behind it undimmed.
        if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR)))
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
        else if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR)))
            wlp.gravity = Gravity.TOP | Gravity.RIGHT;
        wlp.y = 100;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Big tablets narrow it to half the display width.
        if (isBigTablet)
            window.setLayout(Resources.getSystem().getDisplayMetrics().widthPixels / 2, ViewGroup.LayoutParams.MATCH_PARENT);

        dialogSearch.setContentView(dialogSearchView);
        dialogSearch.show();

    }

    /**
     * Same toggle as the row and label taps, on the same shared flag.
     */
    private void imCloseSerachModeClickListener() {
        imCloseSearchMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FLAG_CLICK_LIST == false) {
                    imCloseSearchMode.setImageResource(R.mipmap.ic_up_white);
                    rvSymbols.setVisibility(View.GONE);
                } else {
                    imCloseSearchMode.setImageResource(R.mipmap.ic_down_white);
                    rvSymbols.setVisibility(View.VISIBLE);

                }

                if (FLAG_CLICK_LIST == false) {
                    FLAG_CLICK_LIST = true;
                } else if (FLAG_CLICK_LIST == true) {
                    FLAG_CLICK_LIST = false;
                }
            }
        });
    }

    /**
     * Adds the group filter buttons to the search dialog's button bar. Each label is
     * send_order_group followed by the loop index, except the int_5 button, which reads
     * send_order_all; ids are int_1 plus the index.
     */
    private void initBtnTag() {
        int btnCount = getResources().getInteger(R.integer.int_6);
        for (int i = getResources().getInteger(R.integer.int_1); i < btnCount; i++) {
            CheckableButton btnTag = new CheckableButton(this);
            btnTag.setTextColor(getResources().getColor(R.color.color_white));
            btnTag.setBackground(getResources().getDrawable(R.drawable.selectable_item_background));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            btnTag.setLayoutParams(params);

            btnTag.setText(getResources().getString(R.string.send_order_group) + i);
            if (i == getResources().getInteger(R.integer.int_5))
                btnTag.setText(getResources().getString(R.string.send_order_all));
            btnTag.setId(getResources().getInteger(R.integer.int_1)+i);
            linFilterButtonBar.addView(btnTag);
            btnTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CheckableButton keeps its own checked state; the click only sets the text
                    // colour from it.
                    if (btnTag.isChecked()) {
                        btnTag.setTextColor(getResources().getColor(R.color.color_accent));
                    } else {
                        btnTag.setTextColor(getResources().getColor(R.color.color_white));
                    }
                }
            });
        }
    }

    /**
     * Clears the list before building the adapter, so symbols from an earlier dialog do not show.
     */
    private void initRvSymbol() {
        mLayoutManager = new LinearLayoutManager(this);
        rvSymbols.setLayoutManager(mLayoutManager);
        rvSymbols.setItemAnimator(null);
        rvSymbols.setNestedScrollingEnabled(false);
        rvSymbols.setHasFixedSize(false);
        symbolArrayList.clear();
        adapterSymbol = new AdapterSendOrderSymbols(this, symbolArrayList);
        rvSymbols.setAdapter(adapterSymbol);
    }

    private void rvSymbolsScrollListener() {

        rvSymbols.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can load another page. The visible count plus the first
                // visible position tells pagingHandler how far down the list the user is.
                if (dy > getResources().getInteger(R.integer.int_0)) {

                    visibleItemCount = mLayoutManager.getChildCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (pagingHandler.shouldLoadNextPage(visibleItemCount + pastVisibleItems)) {
                        // Loads the next page for the text searched last; an empty searchString
                        // asks for pages of an empty search.
                        serviceSearchExchange(searchString);
                    }
                }
            }
        });
    }

    private void edSearchTextChangedListener() {
        edSearch.addTextChangedListener(new MyTextWatcher());
    }
    //endregion

    private void initializeDialogAdvanced() {
        // The label order fixes the spinner positions: DAY, FILL_KILL, GOOD_TILL_CANCEL,
        // GOOD_TILL_DATE. checkEditingOrderValidity, checkActiveAdvancedSetting and
        // orderRequestTotalSetValidityEditService select or read positions in this order, while
        // MyOnItemSelectedListener maps labels back by text.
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
        // Both volume fields get comma grouping while typing; a failure to attach is only printed.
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

        // Restores earlier choices: each switch is turned on when its flag is set, and the stored
        // values are refilled when the dialog was confirmed before.
        checkLargOrdersSetting();
        checkRemainInfoSetting();
        checkActiveAdvancedSetting();

        edValidityDateItemSelectedListener();

        final TextView eddate = (TextView) dialogAdvView.findViewById(R.id.txtOrderType);
        datePicker.setOnDateChangedListener(new PersianDatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(int year, int month, int day) {
                // Keeps the label's first 13 characters and appends the picked year, month and day
                // separated by slashes. The label must have at least 13 characters, or substring
                // throws.
                eddate.setText(eddate.getText().toString().substring(0, 13) + "    " + year + "/" + month + "/" + day);
            }
        });

        // When editing, both volume fields and the validity come from the order; a missing volume
        // shows the int_0 resource.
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
        // Dismissing with back or an outside tap keeps the current values and only clears the
        // guard flag; only the X resets them.
        dialogAdvOrder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showMultiAdvDialog = false;
            }
        });
        dialogAdvOrder.setContentView(dialogAdvView);
    }

    /**
     * Confirms the dialog: stores the volumes, the GOOD_TILL_DATE date and both switch states,
     * marks the advanced settings active and shows the checked icon.
     */
    private void imBtOkAdvClickListener() {
        // Commas are stripped before Long.valueOf. An empty field gives the int_0 resource, and
        // text that is not a whole number throws here.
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

        // The Persian picker date is converted to a Gregorian string only for GOOD_TILL_DATE;
        // otherwise validityDate keeps its earlier value.
        if (isv1Boolean() && isv2Boolean()) {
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
        activeAdvanced = true;
        dialogAdvOrder.dismiss();
        showMultiAdvDialog = false;
        btAdvanced.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_advanced_ckeck), null, null, null);
    }

    /**
     * The X discards every advanced choice: volumes, validity, both switches and the active flag
     * go back to defaults, and the icon is unchecked.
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

    /**
     * True only when GOOD_TILL_DATE is the chosen validity and the picker's year gives a non-empty
     * string.
     */
    private boolean isv1Boolean() {
        return orderValidity == OrderValidity.GOOD_TILL_DATE && !TextUtils.isEmpty(String.valueOf(datePicker.getDisplayPersianDate().getPersianYear()));
    }

    private void checkRemainInfo() {
        // Switch states are read only on OK. Closing with the X sets both flags to false, and
        // dismissing keeps the earlier flags.
        remainInfo = swRemainOrderInfo.isChecked();
    }

    private void checkDivLargeOrders() {
        divLargeOrders = swOrderDiv.isChecked();
    }

    private void checkEditingOrderValidity() {
        orderValidity = editingOpOrder.getOrderValidity();
        // Any validity other than GOOD_TILL_CANCEL or GOOD_TILL_DATE, FILL_KILL included, is shown
        // and stored as DAY. Only GOOD_TILL_DATE shows the date row and takes the order's date.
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
        // Runs only after an earlier OK. That button always sets maxShown and minimumQuantity, and
        // the X, a symbol change and clearAfterSendOrder set them to zero, so neither is null
        // here; a zero value shows the int_0 text.
        if (activeAdvanced) {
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
            // Without an earlier OK, the validity always starts as DAY.
            orderValidity = OrderValidity.DAY;
        }
    }

    private void checkRemainInfoSetting() {
        // Turns the switch on when the flag is set, and never turns it off.
        if (remainInfo) {
            swRemainOrderInfo.setChecked(true);
        }
    }

    private void checkLargOrdersSetting() {
        if (divLargeOrders) {
            swOrderDiv.setChecked(true);
        }
    }

    /**
     * Builds the calculator dialog again on each opening. It reads the current price hint, starts
     * the copy-icon blink and requests the account balance and the remaining quantity for
     * isinFilter.
     */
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
        // hint holds the allowed price range from the last price answer, shown in smaller text; it
        // is empty before any answer arrives.
        edCalcPrice.setHint(Html.fromHtml("<small><small>" + hint + "</small></small>"));
        edCalcPrice.setHintTextColor(getResources().getColor(R.color.color_gray_3_alpha));
        edCalcEnteredPrice.setHintTextColor(getResources().getColor(R.color.color_gray_3));

        RadioGroup rdGroupType;
        rdGroupType = (RadioGroup) dialogViewCalc.findViewById(R.id.rd_gr_type);

        // The radio group is checked from buyOrSellCalculator before its listener is attached, so
        // building the dialog does not run calculate.
        buyOrSellCalc(rdGroupType);
        rdCalcGroupTypeCkeckChangedListener(rdGroupType);


        // Blink the copy icon of the remaining account until it is clicked
        final int[] imageArray = new int[]{
                R.mipmap.ic_copy,
                R.mipmap.ic_copy_light
        };
        // Alternates the two icons every 500 ms: i runs 0, 1, 0, ... It reposts itself until the
        // copy icon is clicked, the dialog is dismissed, the calculator is built again or the
        // screen is destroyed.
        handlerCopy.removeCallbacks(runnableCopy);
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

        edCalcEnteredPrice.addTextChangedListener(new TextWatcherInsertComma(edCalcEnteredPrice));
        edCalcPrice.addTextChangedListener(new TextWatcherInsertComma(edCalcPrice));
        edCalcPriceTextChangedListener();
        edCalcEnteredPriceTextChangedListener();
        dialogCalc.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.background_round_corner_5));
        // Dismissing also stops the blinking, so it does not keep reposting while the dialog is
        // hidden.
        dialogCalc.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showMultiCalcDialog = false;
                handlerCopy.removeCallbacks(runnableCopy);
            }
        });
        // Both answers fill only the calculator's views; getRemainService fills the main balance
        // views.
        getRemainServiceCalc();
        getRemainQuantityServiceCalc(isinFilter);
        ClickCopyRemainAccountCalc();
        dialogCalc.setContentView(dialogViewCalc);
    }

    private void ClickCopyRemainAccountCalc() {
        imCopyRemainAccountCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying the balance fires edCalcEnteredPrice's watcher, so the calculator runs
                // again with the copied amount; the blinking then stops.
                YoYo.with(Techniques.Pulse)
                        .duration(getResources().getInteger(R.integer.int_200))
                        .playOn(edCalcEnteredPrice);
                edCalcEnteredPrice.setText("");
                // A negative remaining amount is shown in parentheses, which are dropped:
                // (12,500) becomes 12,500. Any other text is copied as it is.
                if (tvValueRemainAccountCalc.getText().toString().startsWith(STRING_OP_PR) && tvValueRemainAccountCalc.getText().toString().length() >= 2)
                    edCalcEnteredPrice.setText(tvValueRemainAccountCalc.getText().subSequence(1, tvValueRemainAccountCalc.getText().length() - 1).toString());
                else
                    edCalcEnteredPrice.setText(tvValueRemainAccountCalc.getText().toString());
                handlerCopy.removeCallbacks(runnableCopy);
            }
        });
    }


    private void btOkCalcClickListener(CButton btAdvOrderOk) {
        btAdvOrderOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the last computed count and the calculator price into the main form;
                // before any count exists, edNumber is cleared.
                edNumber.setText(calculatedCountTemp != null ? String.valueOf(calculatedCountTemp) : "");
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
                // Runs the calculation again on every edit of the amount; calculate treats an
                // empty field as zero.
                if (!s.equals("")) calculate(buyOrSellCalculator);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void edCalcPriceTextChangedListener() {
        edCalcPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same for the calculator's price field.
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
                // Stores the chosen side in buyOrSellCalculator, which later rebuilds of the
                // dialog reuse, and recalculates at once.
                int id = group.getCheckedRadioButtonId();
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
            group.check(R.id.rd_buy);
        } else {
            group.check(R.id.rd_sell);
        }
    }

    /**
     * @param buyOrSellCalculator true for buy, false for sell
     */
    private void calculate(boolean buyOrSellCalculator) {
        // Gathers the inputs and the derived commission figures and passes them to
        // checkAndCalculateBuySell. The int_6 resource sets the division scale.
        int ROUNDING_NUMBER = getResources().getInteger(R.integer.int_6);
        // ZERO has the same scale as the rounded denominators because BigDecimal.equals compares
        // scale too; 0 and 0.000000 are not equal under equals.
        BigDecimal ZERO = BigDecimal.ZERO.setScale(ROUNDING_NUMBER, RoundingMode.HALF_UP);
        calculatedCount = BigDecimal.ZERO;
        BigDecimal buyCommissionBroker = tempCommissionDetail.getBuyCommissionBroker();
        BigDecimal sellCommissionBroker = tempCommissionDetail.getSellCommissionBroker();
        // The amount goes through Long.valueOf after commas are removed, so it must be a whole
        // number; the price is parsed directly and may have a fraction.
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
        // totalBuyCommission is 1 plus the buy rates, and totalSellCommission is 1 minus the sell
        // rates; each is zero until its rates have arrived.
        BigDecimal totalBuyCommission = calcTotalBuyCommission();
        BigDecimal totalSellCommission = calcTotalSellCommission();
        // The comparing values are the amounts at which the percentage broker fee equals its
        // minimum; below them the flat minimum applies.
        BigDecimal tempBuyComparingCommission = calcTempBuyComparingCommission(ROUNDING_NUMBER);
        BigDecimal tempSellComparingCommission = calcTempSellComparingCommission(ROUNDING_NUMBER);


        checkAndCalculateBuySell(buyOrSellCalculator, ROUNDING_NUMBER, ZERO, buyCommissionBroker, sellCommissionBroker, enteredPrice, price, minBuyBrokerCommissionPrice, minSellBrokerCommissionPrice, totalBuyCommission, totalSellCommission, tempBuyComparingCommission, tempSellComparingCommission);
    }

    /**
     * Example: a minimum sell fee of 5,000 and a broker rate of 0.003 give 5000 / 0.003, about
     * 1,666,666.67. The result is zero when either value is missing, and a zero rate makes the
     * division throw.
     */
    private BigDecimal calcTempSellComparingCommission(int ROUNDING_NUMBER) {
        BigDecimal temSellComparingCommission = BigDecimal.ZERO;
        if ((tempCommissionDetail.getMinSellBrokerCommissionPrice() != null) && tempCommissionDetail.getSellCommissionBroker() != null) {
            temSellComparingCommission = (tempCommissionDetail.getMinSellBrokerCommissionPrice()).divide(tempCommissionDetail.getSellCommissionBroker(), ROUNDING_NUMBER, RoundingMode.HALF_UP);
        }
        return temSellComparingCommission;
    }

    private BigDecimal calcTempBuyComparingCommission(int ROUNDING_NUMBER) {
        BigDecimal temBuyComparingCommission = BigDecimal.ZERO;
        if ((tempCommissionDetail.getMinBuyBrokerCommissionPrice() != null) && tempCommissionDetail.getBuyCommissionBroker() != null) {
            temBuyComparingCommission = (tempCommissionDetail.getMinBuyBrokerCommissionPrice()).divide(tempCommissionDetail.getBuyCommissionBroker(), ROUNDING_NUMBER, RoundingMode.HALF_UP);
        }
        return temBuyComparingCommission;
    }

    private BigDecimal calcTotalSellCommission() {
        BigDecimal totalSellCommission = BigDecimal.ZERO;
        if (tempCommissionDetail.getSellCommissionBroker() != null && tempCommissionDetail.getSellCommissionOther() != null) {
            // Example: a sell broker rate of 0.003 and other rate of 0.0055 give 1 - 0.0085 =
            // 0.9915, the share of a sale left after fees.
            totalSellCommission = BigDecimal.ONE.subtract((tempCommissionDetail.getSellCommissionBroker()).add(tempCommissionDetail.getSellCommissionOther()));
        }
        return totalSellCommission;
    }

    private BigDecimal calcTotalBuyCommission() {
        BigDecimal totalBuyCommission = BigDecimal.ZERO;
        if (tempCommissionDetail.getBuyCommissionBroker() != null && tempCommissionDetail.getBuyCommissionOther() != null) {
            // Example: a buy broker rate of 0.003 and other rate of 0.0005 give 1.0035, the cost
            // of one price unit including fees.
            totalBuyCommission = tempCommissionDetail.getBuyCommissionBroker().add(tempCommissionDetail.getBuyCommissionOther()).add(BigDecimal.ONE);
        }
        return totalBuyCommission;
    }

    private void checkAndCalculateBuySell(boolean buyOrSellCalculator, int ROUNDING_NUMBER, BigDecimal ZERO, BigDecimal buyCommissionBroker, BigDecimal sellCommissionBroker, BigDecimal enteredPrice, BigDecimal price, BigDecimal minBuyBrokerCommissionPrice, BigDecimal minSellBrokerCommissionPrice, BigDecimal totalBuyCommission, BigDecimal totalSellCommission, BigDecimal tempBuyComparingCommission, BigDecimal tempSellComparingCommission) {
        // All four outputs are cleared first, so they stay blank when no branch applies.
        tvCalcFinalCount.setText("");
        tvCalcValueTradeCost.setText("");
        tvCalcBreakEvenPrice.setText("");
        tvCalcValueTotal.setText("");
        // Sell with an amount at or above the threshold: the count is the amount divided by the
        // price after fees. Example: 1,000,000 at price 1,000 with 0.9915 gives 1008.5728...,
        // rounded up to 1009.
        if (!buyOrSellCalculator && enteredPrice.compareTo(tempSellComparingCommission) >= getResources().getInteger(R.integer.int_0)
                && !totalSellCommission.multiply(price).setScale(ROUNDING_NUMBER, RoundingMode.HALF_UP).equals(ZERO)) {
            calculatedCount = enteredPrice.divide(totalSellCommission.multiply(price), ROUNDING_NUMBER, RoundingMode.HALF_UP);
            calculatedCountTemp = roundSellCalculator(calculatedCount).toBigInteger();
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(calculatedCountTemp)));
            // Cost is both sell rates applied to price times count: 0.0085 x 1,000 x 1009 =
            // 8576.5, shown rounded up as 8577.
            BigDecimal valueTradeCost = ((tempCommissionDetail.getSellCommissionBroker()).add(tempCommissionDetail.getSellCommissionOther())).multiply(price).multiply(roundSellCalculator(calculatedCount));
            tvCalcValueTradeCost.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(valueTradeCost))));
            // Total is the absolute difference of cost and price times count: |8576.5 - 1,009,000|
            // = 1,000,423.5, shown as 1,000,424. Sells get no break-even price.
            BigDecimal valueTotal = (valueTradeCost.subtract((price.multiply(roundSellCalculator(calculatedCount))))).abs();
            tvCalcValueTotal.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(valueTotal))));
            tvCalcBreakEvenPrice.setText(getResources().getString(R.string.string_dash));
        } else if (!buyOrSellCalculator && enteredPrice.compareTo(tempSellComparingCommission) < getResources().getInteger(R.integer.int_0)
                && !((totalSellCommission.subtract(sellCommissionBroker)).multiply(price)).setScale(ROUNDING_NUMBER, RoundingMode.HALF_UP).equals(ZERO)) {
            // Below the threshold, the flat minimum replaces the percentage broker fee: count =
            // (amount + minimum - rate x amount) / (price x totalSellCommission), rounded up.
            calculatedCount = (enteredPrice.add(minSellBrokerCommissionPrice.subtract((sellCommissionBroker).multiply(enteredPrice)))).divide(totalSellCommission.multiply(price), ROUNDING_NUMBER, RoundingMode.HALF_UP);
            calculatedCountTemp = roundSellCalculator(calculatedCount).toBigInteger();
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(calculatedCountTemp)));
            // Cost is the other sell rate applied to the trade, plus the flat minimum broker fee.
            BigDecimal valueTradeCost = (tempCommissionDetail.getSellCommissionOther().multiply(price).multiply(roundSellCalculator(calculatedCount))).add(tempCommissionDetail.getMinSellBrokerCommissionPrice());
            tvCalcValueTradeCost.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(valueTradeCost))));
            BigDecimal valueTotal = (roundSellCalculator(valueTradeCost)).subtract((price.multiply(roundSellCalculator(calculatedCount)))).abs();
            tvCalcValueTotal.setText(StringUtil.insertComma(String.valueOf(valueTotal)));
            tvCalcBreakEvenPrice.setText(getResources().getString(R.string.string_dash));
        } else if (buyOrSellCalculator && enteredPrice.compareTo(tempBuyComparingCommission) >= getResources().getInteger(R.integer.int_0)
                && !((totalBuyCommission.multiply(price)).setScale(ROUNDING_NUMBER, RoundingMode.HALF_UP)).equals(ZERO)) {
            // Buy at or above the threshold: count = amount / (price x totalBuyCommission),
            // truncated to whole units. Example: 10,000,000 at price 1,000 with 1.0035 gives
            // 9965.122073, so 9965 units.
            calculatedCount = enteredPrice.divide(totalBuyCommission.multiply(price), ROUNDING_NUMBER, RoundingMode.HALF_UP);
            calculatedCountTemp = calculatedCount.toBigInteger();
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(calculatedCountTemp)));
            // Cost is both buy rates applied to price times the whole count: 0.0035 x 1,000 x 9965
            // = 34,877.5. It is rounded half up to the int_0 scale for display and for the total.
            BigDecimal valueTradeCost = ((tempCommissionDetail.getBuyCommissionBroker()).add(tempCommissionDetail.getBuyCommissionOther())).multiply(price).multiply(new BigDecimal(String.valueOf(calculatedCount.toBigInteger())));
            tvCalcValueTradeCost.setText(StringUtil.insertComma(String.valueOf((valueTradeCost).setScale(getResources().getInteger(R.integer.int_0), RoundingMode.HALF_UP))));
            // Total adds the rounded cost to price times count, which here is 9,965,000 plus the
            // cost.
            BigDecimal valueTotal = ((valueTradeCost).setScale(getResources().getInteger(R.integer.int_0), RoundingMode.HALF_UP)).add((price).multiply(new BigDecimal(String.valueOf(calculatedCount.toBigInteger()))));
            tvCalcValueTotal.setText(StringUtil.insertComma(String.valueOf(valueTotal)));
            // Break-even sell price is price x totalBuyCommission / totalSellCommission at scale 6
            // with rounding mode 4 (ROUND_HALF_UP), then rounded up. Example: 1,003.5 / 0.9915 =
            // 1012.102874, shown as 1013. A zero sell total makes this throw.
            BigDecimal breakEvenPrice = ((totalBuyCommission.multiply(price)).divide(totalSellCommission, 6, 4));
            tvCalcBreakEvenPrice.setText(StringUtil.insertComma(String.valueOf(roundSellCalculator(breakEvenPrice))));
        } else if (buyOrSellCalculator && enteredPrice.compareTo(tempBuyComparingCommission) < getResources().getInteger(R.integer.int_0)
                && !((totalBuyCommission.subtract(buyCommissionBroker)).multiply(price)).setScale(ROUNDING_NUMBER, RoundingMode.HALF_UP).equals(ZERO)) {
            // Below the threshold: count = (amount - (minimum - rate x amount)) / (price x
            // totalBuyCommission), truncated, so the flat minimum replaces the percentage broker
            // fee.
            calculatedCount = (enteredPrice.subtract(minBuyBrokerCommissionPrice.subtract((buyCommissionBroker).multiply(enteredPrice)))).divide(totalBuyCommission.multiply(price), ROUNDING_NUMBER, RoundingMode.HALF_UP);
            calculatedCountTemp = calculatedCount.toBigInteger();
            tvCalcFinalCount.setText(StringUtil.insertComma(String.valueOf(calculatedCountTemp)));
            // Cost is the other buy rate applied to the trade, plus the flat minimum broker fee;
            // total and break-even are worked out as in the branch above.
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
        // Examples: 1008.57 gives 1009 and 9965.00 stays 9965. -2.5 gives -2, since toBigInteger
        // truncates toward zero and the leftover fraction is negative.
        return ((calculatedCount.subtract(new BigDecimal(String.valueOf(calculatedCount.toBigInteger())))).compareTo(BigDecimal.ZERO) > 0) ? (new BigDecimal(calculatedCount.toBigInteger().add(BigInteger.ONE))) : (new BigDecimal(calculatedCount.toBigInteger()));
    }

    /**
     * Sends the chunked order as one batch. Null from getModifyOrderRequests means a check failed
     * and its alert is showing, so nothing is sent.
     */
    private void addOrdersService(Long bigOrderCount, Long remainderQuantity) {
        List<ModifyOrderRequest> modifyOrderRequests = getModifyOrderRequests(bigOrderCount, remainderQuantity);
        if (modifyOrderRequests == null) return;
        AddOrdersRequest addOrdersRequest = new AddOrdersRequest();
        addOrdersRequest.setAddOrders(modifyOrderRequests);
        linProgress.setVisibility(View.VISIBLE);
        ServiceAddOrders serviceAddOrders = ServiceFactory.createRetrofitService(ServiceAddOrders.class, ConstantApp.getServiceUrl("not_rlc"),
                "add-orders", ActivitySendOrderTablet.this);
        serviceAddOrders.resp(addOrdersRequest)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber());

    }

    @Nullable
    private List<ModifyOrderRequest> getModifyOrderRequests(Long bigOrderCount, Long remainderQuantity) {
        // Fills the chunk request with price, symbol, validity, volumes, date and provider,
        // returning null at the first failed check. Validity is set before the date check because
        // that check reads it.
        if (orderRequestzTotalSetPrice()) return null;
        orderRequestzTotal.setSymbolISIN(isinFilter);
        orderRequestzTotalSetValidity();
        orderRequestzTotalSetMaxShown();
        orderRequestzTotalSetMinimumQuantity();
        if (orderRequestzTotalSetValidityDate()) return null;
        if (orderRequestzTotalSetFinancialId()) return null;
        List<ModifyOrderRequest> modifyOrderRequests = new ArrayList<>();
        // The list holds the full chunks first, then the remainder order if there is one.
        if (calcTotalBigOrders(bigOrderCount, remainderQuantity, modifyOrderRequests)) return null;
        return modifyOrderRequests;
    }

    private boolean calcTotalBigOrders(Long bigOrderCount, Long remainderQuantity, List<ModifyOrderRequest> modifyOrderRequests) {
        // A volume in edNumber is required; without one this shows the volume alert and stops.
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
        // The loop adds the one object bigOrderCount times, so a count of 2 gives two list
        // entries, both carrying maxOrderQuantity.
        orderRequestzTotal.setTotalQuantity(maxOrderQuantity.longValue());
        for (int i = getResources().getInteger(R.integer.int_0); i < bigOrderCount; i++) {
            modifyOrderRequests.add(orderRequestzTotal);
        }
    }

    private boolean calcRemainOfBigOrders(Long remainderQuantity, List<ModifyOrderRequest> modifyOrderRequests) {
        // A zero remainder adds nothing. Otherwise the remainder goes into orderRequestTotal with
        // its own copy of every field and check, and a failed check stops the whole batch.
        if (remainderQuantity != getResources().getInteger(R.integer.int_0)) {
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
        // The provider id must be at least int_1. Sell orders always carry provider 1 and buys
        // carry the chosen financialId; a lower id shows the account alert.
        if (financialId >= getResources().getInteger(R.integer.int_1)) {
            if (orderRequestTotal.getOrderSide() == OrderSide.SELL) {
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
        // String.valueOf turns a null validityDate into "null", which is not empty, so a null date
        // is passed on as null; only an empty string goes on to the validity test and its alert.
        if (!TextUtils.isEmpty(String.valueOf(validityDate))) {
            orderRequestTotal.setValidityDate(validityDate);
        } else {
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
        // String.valueOf of a null maxShown gives "null", so null is passed on and the int_0
        // fallback is not used.
        if (!TextUtils.isEmpty(String.valueOf(maxShown))) {
            orderRequestTotal.setMaxShown(maxShown);
        } else {
            orderRequestTotal.setMaxShown((long) getResources().getInteger(R.integer.int_0));
        }
    }

    private void orderRequestTotalSetValidity() {
        // A null choice falls back to DAY.
        if (orderValidity != null) {
            orderRequestTotal.setValidity(orderValidity);
        } else {
            orderRequestTotal.setValidity(OrderValidity.DAY);
        }
    }

    /**
     * Commas are stripped before parsing. A value that is still not a number makes the BigDecimal
     * constructor throw, and nothing here catches it; an empty field shows the price alert.
     */
    private boolean orderRequestTotalSetPrice() {
        if (!TextUtils.isEmpty(edPrice.getText().toString().trim())) {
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
        // Unlike the remainder order, chunks always carry the chosen financialId, whatever the
        // side.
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

    /**
     * validity date of order <p/>
     * if NOT entered and a validity is set - get alert dialog<p/>
     * else set empty date
     *
     * @return true if the alert dialog was shown
     */
    private boolean orderRequestzTotalSetValidityDate() {
        // Same null rule as orderRequestTotalSetValidityDate: a null validityDate becomes "null"
        // and is passed on.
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
        // A null minimumQuantity passes through as null by the same String.valueOf rule.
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
            orderRequestzTotal.setValidity(OrderValidity.DAY);
        }
    }

    /**
     * price of order <p/>
     * if NOT entered - get alert dialog
     */
    private boolean orderRequestzTotalSetPrice() {
        if (!TextUtils.isEmpty(edPrice.getText().toString().trim())) {
            orderRequestzTotal.setPrice(new BigDecimal(StringUtil.removeComma(edPrice.getText().toString().trim())));
        } else {
            netWorkDialog = new ExceptionDialog(ActivitySendOrderTablet.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.send_order_validate_price));
            netWorkDialog.show();
            return true;
        }
        return false;
    }



    private void addOrderService() {
        // Validates and fills orderRequestTotal, then sends it as one order. The progress view
        // appears only after the checks pass, and ResponseAddOrderSubscriber hides it.
        if (addOrderServiceRequest()) {
            return;
        }
        linProgress.setVisibility(View.VISIBLE);
        ServiceFactory.createRetrofitService(ServiceAddOrder.class, ConstantApp.getServiceUrl("not_rlc"), "add-order",ActivitySendOrderTablet.this).resp(orderRequestTotal).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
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
            // The volume must not exceed the maximum that the last price answer stored in Setting.
            if (orderRequestTotalSetTotalQuantityAddService()) return true;
        } else {
            netWorkDialog = new ExceptionDialog(ActivitySendOrderTablet.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.send_order_validate_volume));
            netWorkDialog.show();
            return true;
        }

        orderRequestTotal.setSymbolISIN(isinFilter);
        orderRequestTotalSetValidity();
        orderRequestTotalSetMaxShown();
        orderRequestTotalSetMinimumQuantity();
        // The date check reads the validity set just above, and the provider check reads the side
        // set by the button, so these steps must stay in this order.
        if (orderRequestTotalSetValidityDate()) return true;
        return orderRequestTotalSetFinancialId();
    }

    /**
     * TotalQuantity of order <p/>
     * if is more than max Allow Order Amount  - get alert dialog
     */
    private boolean orderRequestTotalSetTotalQuantityAddService() {
        // Example: with a maximum of 100,000, a volume of "150,000" shows the maximum alert, while
        // 100,000 itself is accepted. The maximum is cut to an int first.
        if (Long.valueOf(StringUtil.removeComma(edNumber.getText().toString().trim()))>Setting.getInstance().getMaxQuantityOrder().intValue()){
            netWorkDialog = new ExceptionDialog(ActivitySendOrderTablet.this, getResources().getString(R.string.dialog_alert_str),getResources().getString(R.string.send_order_validate_max_quantity));
            netWorkDialog.show();
            return true;
        }else {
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
        // True for AUTHORIZED_FROZEN, AUTHORIZED_SUSPENDED, FORBIDDEN, FORBIDDEN_FROZEN,
        // FORBIDDEN_SUSPENDED and FORBIDDEN_RESERVED. False for every other state, including null
        // before any price answer. setSeekPriceValues uses it to hide the traded range.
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
        // Fills the edit request and sends it; nothing is sent after a failed check.
        if (editOrderRequest()) {
            return;
        }
        linProgress.setVisibility(View.VISIBLE);
        ServiceFactory.createRetrofitService(ServiceEditOrder.class, ConstantApp.getServiceUrl("not_rlc"), "add-order",ActivitySendOrderTablet.this).resp(orderRequestTotal).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseEditOrderSubscriber());

    }

    /**
     * set Data to edit Order Retrofit
     * @return true if a value is missing
     */
    private boolean editOrderRequest() {
        // Needs editingOpOrder. The parent id and side always come from the order being edited and
        // overwrite whatever was set before.
        orderRequestTotal.setParentId(editingOpOrder.getOrderId());
        orderRequestTotal.setOrderSide(editingOpOrder.getOrderSide());
        if (orderRequestTotalSetPrice()) return true;
        if (orderRequestTotalSetTotalQuantity()) return true;
        orderRequestTotal.setSymbolISIN(isinFilter);
        // Shown and minimum volumes are read straight from the advanced dialog's fields, not from
        // maxShown and minimumQuantity, so values typed there count even without pressing OK.
        orderRequestTotalSetTotalQuantityEditSevice();
        orderRequestTotalSetMinimumQuantityEditService();
        orderRequestTotalSetValidityEditService();
        // The provider is always the edited order's, never one picked on this screen.
        orderRequestTotal.setFinancialId(editingOpOrder.getFinancialId());
        return false;
    }

    /**
     * validity Of order <p/>
     * set from the selected spinner position
     */
    private void orderRequestTotalSetValidityEditService() {

        // Maps the spinner position to a validity in the list's order. Only GOOD_TILL_DATE also
        // sets the date, and a position outside the four leaves the validity untouched.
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
        // Any text, "0" included, is parsed after commas are removed; an empty field sends the
        // int_0 resource.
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
        // The volume is parsed after commas are removed; an empty field shows the volume alert and
        // stops the edit.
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
        // Fetches the account balances for the main remain views; onResume calls it each time the
        // screen resumes.
        ServiceFactory.createRetrofitService(ServiceGetRemain.class, ConstantApp.getServiceUrl("not_rlc"), "remain",ActivitySendOrderTablet.this).resp().subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseRemainSubscriber());
    }

    /**
     * Send Request for get remain Volume
     */
    private void getRemainQuantityService(String symbolISINInput) {
        // Fetches the remaining quantity of the given symbol for the main view. The progress view
        // shows until the answer or the error hides it.
        remainQuantityRequest remainQuantityRequestTotal = new remainQuantityRequest();
        remainQuantityRequestTotal.setSymbolISIN(symbolISINInput);
        ServiceGetRemainQuantity serviceGetRemainQuantity = ServiceFactory.createRetrofitService(ServiceGetRemainQuantity.class, ConstantApp.getServiceUrl("not_rlc"), "remain-quantity",ActivitySendOrderTablet.this);
        linProgress.setVisibility(View.VISIBLE);
        serviceGetRemainQuantity.resp(remainQuantityRequestTotal).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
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
        serviceGetRemainQuantity.resp(remainQuantityRequestTotal).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseRemainQuantityCalcSubscriber());
    }

    /**
     * Send Request for get remain Amount
     */
    private void getRemainServiceCalc() {
        ServiceFactory.createRetrofitService(ServiceGetRemain.class, ConstantApp.getServiceUrl("not_rlc"), "remain",ActivitySendOrderTablet.this).resp().subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseRemainCalcSubscriber());
    }





    /**
     * show Financial Providers List
     */
    private void showDialogFinancialProviders() {
        // Builds a new provider dialog on every call. Refresh shows the bus loading view and
        // fetches again from the server, and the cache read at the end fills the dialog's list.
        dialogFinancialProviderType = new Dialog(this);
        dialogFinancialProviderType.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFinancialProviderType.setCancelable(true);
        dialogFinancialProviderTypeView = getLayoutInflater().inflate(R.layout.dialog_financial_providers, null);
        ImageView imgClose = (ImageView) dialogFinancialProviderTypeView.findViewById(R.id.imgClose);
        ImageView refresh = (ImageView) dialogFinancialProviderTypeView.findViewById(R.id.refresh);
        imgClose.setOnClickListener(v -> dialogFinancialProviderType.dismiss());

        refresh.setOnClickListener(v -> {
            RxBus.getInstance().send(new Events.EventShowLoadingView("showLoadingView",ActivitySendOrderTablet.this));
            financialProvidersService();
        });
        dialogFinancialProviderType.setContentView(dialogFinancialProviderTypeView);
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
        // Requests the price answer for one symbol; its subscriber fills the price bar, limits and
        // hints, and the fields that the order checks and the seek-bar mapping read.
        ServiceSymbolPriceWithFirstQueue serviceSymbolPriceWithFirstQueue = ServiceFactory.createRetrofitService(ServiceSymbolPriceWithFirstQueue.class, ConstantApp.getServiceUrl("rlc"), "symbol-price-with-first-queue",ActivitySendOrderTablet.this);
        linProgress.setVisibility(View.VISIBLE);
        serviceSymbolPriceWithFirstQueue.resp(symbolPriceWithFirstQueueRequest).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponsePriceFirstQueueSubscriber());
    }


    /**
     * set color on Price Chanage TextView By IntValue
     * @param detailPriceChange : postion price change
     */
    private void tvLastPriceChangeSetColor(BigDecimal detailPriceChange){
        try {
            // Only a percent text that parses to 0 is blanked. Text with other characters fails to
            // parse, and the exception is logged.
            if (Integer.parseInt(tvLastPriceChangePercent.getText().toString()) == 0){
                tvLastPriceChangePercent.setText("  ");
            }
        }catch (NumberFormatException e){
            Crashlytics.logException(e);
            Logger.d(e.getMessage());
        }


        // Positive changes use the accent colour and negative ones red; zero blanks the change
        // text and turns the percent white.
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
        // Integer arithmetic: maxValue 100, an allowed range of 1,000 to 2,000 and a last price of
        // 1,250 give 100 x 250 / 1,000 = 25. Equal bounds divide by zero and throw.
        leftMargin = (seekPrice.getMaxValue() * (priceWithFirstQueueResponse.getResponse().getLastTradedPrice().intValue() - priceWithFirstQueueResponse.getResponse().getLowAllowedPrice().intValue()))
                / (priceWithFirstQueueResponse.getResponse().getHighAllowedPrice().intValue() - priceWithFirstQueueResponse.getResponse().getLowAllowedPrice().intValue());
        params.leftMargin = leftMargin;
        tvLastTradePrice.setText(StringUtil.insertComma(String.valueOf(priceWithFirstQueueResponse.getResponse().getLastTradedPrice().intValue())));

        if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR))) {
            face = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_name_califr));
        } else if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR))) {
            face = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_name_iran_sans_light));

        }
        tvLastTradePrice.setTypeface(face);
        tvLastTradePrice.setTextSize(getResources().getInteger(R.integer.int_20));
        tvLastTradePrice.setTextColor(getResources().getColor(R.color.color_white));
        tvLastTradePrice.setLayoutParams(params);
        // The container holds only this one label, so the old one is removed before it is added
        // again.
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


    private void setTextAllowedPrice(Response<PriceWithFirstQueue> response) {
        // Fractions are dropped, so 1,234.9 shows as 1,234.
        tvLowerAllowedPrice.setText(StringUtil.insertComma(String.valueOf(response.getResponse().getLowAllowedPrice().intValue())));
        tvUpperAllowedPrice.setText(StringUtil.insertComma(String.valueOf(response.getResponse().getHighAllowedPrice().intValue())));
    }


    private void setTextClosingPrices(String closePriceString, String changePriceClosingString, String percentString) {
        tvValueClosePrice.setText(closePriceString);
        // Adds a leading space and brackets: a change of 15 and a percent of 1.5 show as " 15" and
        // " (%1.5)".
        tvValueClosePriceChange.setText(" " + changePriceClosingString);
        tvValueClosePricePercent.setText(" (%" + percentString + ")");
    }


    private void tvValueClosePriceChangeSetTextColor(BigDecimal closePriceChange) {
        try {
            if (Integer.parseInt(tvLastPriceChangePercent.getText().toString()) == 0) {
                tvLastPriceChangePercent.setText("  ");
            }
        } catch (NumberFormatException e) {
            Crashlytics.logException(e);
            Logger.d(e.getMessage());
        }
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
        // The thread only posts the update back to the UI thread, so the seek bar is always
        // changed there.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Blocked states reset the traded range markers and leave the rest alone.
                        // Otherwise the traded markers are set only when shares have traded,
                        // followed by the day range and the yesterday marks.
                        if (!checkStatus()) {
                            if (totalNumberOfSharesTraded > 0) {
                                seekPrice.setLastTradedPrice(relativeLastTradedPrice);
                                seekPrice.setLowerTradedPrice(relativeLowerTradedPrice);
                                seekPrice.setUpperTradedPrice(relativeUpperTradedPrice);
                            }
                            seekPrice.setUpperPriceDay(relativeUppperPriceDay);
                            seekPrice.setLowerPriceDay(relativeLowerPriceDay);
                            seekPrice.setRelativeYesterdayPrice(relativeYesterdayPrice);
                            // The real yesterday mark is the upper and lower day positions added
                            // together and divided by the int_2 resource.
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


    /**
     * This check, iseBoolean and isdBoolean pick the red state marker in setSymbolStateColor.
     */
    private boolean isfBoolean(Response<PriceWithFirstQueue> response) {
        return response.getResponse().getSymbolState() == SymbolState.FORBIDDEN_SUSPENDED ||
                response.getResponse().getSymbolState() == SymbolState.FORBIDDEN_RESERVED;
    }


    private boolean iseBoolean(Response<PriceWithFirstQueue> response) {
        return response.getResponse().getSymbolState() == SymbolState.FORBIDDEN ||
                response.getResponse().getSymbolState() == SymbolState.FORBIDDEN_FROZEN;
    }


    private void financialProvidersService() {

        Request request = new Request();
        // The request language follows the app language; any other language sends none.
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
        }

        ServiceFactory.createRetrofitService(ServiceFinancialProviders.class, ConstantApp.getServiceUrl("not_rlc"), "symbol-price-with-first-queue", this)
                .resp(request)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseFinancialProvidersSubscriber());
    }


    private void walkFinancialList() {

        // Shows the name of the provider whose id equals the edited order's. The loop does not
        // stop, so the last match wins.
        for (FinancialProviders financialProviders : financialList) {
            edAccountTypeSetText(financialProviders);
        }
    }

    private void edAccountTypeSetText(FinancialProviders financialProviders) {
        if (editingOpOrder.getFinancialId().equals(financialProviders.getFinancialId())) {
            edAccountType.setText(financialProviders.getName());
        }
    }


    private void eventChangeLastTradedPrice(Object event) {

        // Both the event type and its message must match; any other event passes through
        // untouched.
        if ((event instanceof Events.EventChangeLastTradedPrice)
                && (((Events.EventChangeLastTradedPrice) event).getMessage().equalsIgnoreCase("changeLastTradedPrice"))) {
            try {
                final BigDecimal tempPrice = ((Events.EventChangeLastTradedPrice) event).getLastTradedPrice();

                // Moving the last-price marker is handed to the UI thread, and a failure is only
                // logged.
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

            try {

                BigDecimal newLastPrice = ((Events.EventChangeLastTradedPrice) event).getLastTradedPrice();


                // The shown price is parsed after commas and spaces are removed. An empty or
                // non-integer text throws; the catch logs it, and the change text and last2 stay
                // as they were.
                int preLastPrice = Integer.parseInt(tvLastPrice.getText().toString().replace(",", "").replace(" ", ""));
                // The event price must be a plain integer string, since a fraction makes parseInt
                // throw.
                int newPriceLastPrice = Integer.parseInt(((Events.EventChangeLastTradedPrice) event).getLastTradedPrice().toString());


                // Difference from the price now shown. Example: shown "12,500" and new 12600 gives
                // 100, and the change label then shows |last2 + 100|.
                int priceChange = newPriceLastPrice - preLastPrice;


                // the first update after a price answer seeds the running change from its change text
                if (TEST_PRICECHANGE) {
                    // Seeding happens once per price answer. If lastTradePriceChange is not digits
                    // (commas and spaces allowed), parseInt throws before the flag is cleared, so
                    // the next update tries to seed again.
                    last2 = Integer.parseInt(lastTradePriceChange.replace(",", "").replace(" ", ""));

                    TEST_PRICECHANGE = false;
                    tvLastPriceChange.setText(" " + BigDecimal.valueOf(last2 + priceChange).abs());
                    tvLastPrice.setText(StringUtil.insertComma(String.valueOf(newLastPrice)));
                    // the running total starts with this update's change, as the later ones add theirs
                    last2 = last2 + priceChange;

                } else {

                    tvLastPriceChange.setText(" " + BigDecimal.valueOf(last2 + priceChange).abs());
                    tvLastPrice.setText(StringUtil.insertComma(String.valueOf(newLastPrice)));
                    // Later updates keep last2 as a running total, so each tick's change is added
                    // to the value left by the previous tick.
                    last2 = last2 + priceChange;

                }

            } catch (Exception e) {
                Logger.i("ActivitySendOrderTablet" + e);

            }
        }
    }


    private void dateTimeService() {
        ServiceFactory.createRetrofitService(ServiceTime.class, ConstantApp.getServiceUrl("not_rlc"), "market-time", this)
                .resp()
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseTimeSubscriber());
    }


    private void commissionDetailService(String ISIN) {
        CommissionRequest request = new CommissionRequest();
        // Commission details are always requested in Farsi.
        request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
        request.setSymbolISIN(ISIN);
        ServiceFactory.createRetrofitService(ServiceCommisionDetails.class, ConstantApp.getServiceUrl("not_rlc"), "commission-detail", this)
                .resp(request)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseCommissionDetailSubscriber());
    }


    private void evaluateDB(List<FinancialProviders> financialList) {


        // Stores the list under brokerCodeTemp so checkDbForFinancialproviders finds it for this
        // broker; AsyncTask.execute runs the write off the UI thread.
        FinancialProvidersList financialProvidersList = new FinancialProvidersList();
        financialProvidersList.setFinancialProviders(financialList);
        financialProvidersList.setId(brokerCodeTemp);

        AsyncTask.execute(() -> dbViewModel.addFinancialProvidersToDB(financialProvidersList));


    }


    @Override
    protected void handlerBus(@NonNull Object event) {
        // Each helper does nothing unless the event is its own type, so every bus event is offered
        // to all of them in turn.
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



    private void eventChangeClock(Object event) {
        if ((event instanceof Events.EventChangeClock) && (((Events.EventChangeClock) event).getMessage().equalsIgnoreCase("changeClock"))) {

            try {
                final String time = ((Events.EventChangeClock) event).getClock();
                tvTime.setText(time);

                // Reads fixed offsets of "HH:mm:ss": "14:05:30" gives 14, 5 and 30. A shorter text
                // throws, and the exception is logged.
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
                // Shows the absolute value; a null total throws, and the exception is logged.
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


                // Example: a reference of 1,000 and a closing price of 1,015 give a change of 15,
                // and 15/1000 = 0.0150 (scale 4, ROUND_HALF_UP) times 100 shows as "1.50". A zero
                // reference gives 0 percent; before a price answer refrencePrice is null, and the
                // throw is logged.
                BigDecimal changePrice = newClosing.subtract(refrencePrice);
                BigDecimal changePercent;
                if (refrencePrice.compareTo(BigDecimal.ZERO) != 0) {
                    changePercent = changePrice.divide(refrencePrice, 4, 4).multiply(new BigDecimal(100));
                } else {
                    changePercent = BigDecimal.ZERO;
                }

                String closePriceString = StringUtil.insertComma(String.valueOf(newClosing));
                String changePriceClosingString = StringUtil.insertComma(String.valueOf(changePrice.toBigInteger().abs()));
                // String.format uses the default locale here.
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

                // The colour is chosen before the new text is set.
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
            // This tests the text shown before this update, because the caller replaces it
            // afterwards.
            if (Integer.parseInt(tvLastPriceChangePercent.getText().toString()) == 0) {
                tvLastPriceChangePercent.setText("  ");
            }
        } catch (NumberFormatException e) {
            Crashlytics.logException(e);
            Logger.d(e.getMessage());
        }

        // Same colour rule as tvLastPriceChangeSetColor, driven by the sign of the percent.
        if (newLastPricePercent.compareTo(BigDecimal.ZERO) > getResources().getInteger(R.integer.int_0)) {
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
                // Moves the traded-high marker on the UI thread; seekPriceSetUpperTradedPrice also
                // rebuilds the tooltip.
                final BigDecimal tempPrice = ((Events.EventHighPrice) event).getHighPrice();
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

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
                // Same as eventHighPrice, for the traded low.
                final BigDecimal tempPrice = ((Events.EventLowPrice) event).getLowPrice();
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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

    /**
     * show the alert texts received by event
     *
     * @param o a variable of type object
     */
    private void eventGetText01Received(Object o) {
        if (o instanceof Events.EventGetText0Received) {
            Events.EventGetText0Received eventReceived = (Events.EventGetText0Received) o;
            // The text is shown only when it is not the string "null" and differs, ignoring case,
            // from the one stored last, so a repeated message shows once. It is stored trimmed
            // before the dialog opens.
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
                // Only the text before the first underscore is stripped of HTML and shown. A text
                // without an underscore makes substring throw.
                String msg2 = StringUtil.stripHtml(Setting.getInstance().getText1Temp().
                        substring(0, Setting.getInstance().getText1Temp().indexOf('_')));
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
                        // When editing, accepting the message opens the open-orders screen;
                        // otherwise the dialog just closes.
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
                // adapterFinancialProvider is used here, so a provider load must already have
                // built it.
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
                // Moves the symbol to the front of the recent list in Room, then resets the form
                // for it.
                addToExchangesDB(eventSelectedSymbol.getSymbol());
                tvTitleSymbol.setText(eventSelectedSymbol.getSymbol().getSymbolShortName().trim());
                linScrollView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                edPrice.setText("");
                edNumber.setText("");
                // All advanced choices go back to their defaults for the new symbol.
                activeAdvanced = false;
                maxShown = (long) getResources().getInteger(R.integer.int_0);
                minimumQuantity = (long) getResources().getInteger(R.integer.int_0);
                orderValidity = OrderValidity.DAY;
                remainInfo = false;
                divLargeOrders = false;
                isinFilter = eventSelectedSymbol.getSymbol().getSymbolISIN().trim();
                // The three answers arrive independently and in any order.
                symbolPriceWithFirstQueueService(isinFilter);
                commissionDetailService(isinFilter);
                getRemainQuantityService(isinFilter);
                if (dialogSearch != null)
                    dialogSearch.dismiss();
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
                // Clears the parent ids, so new orders for this symbol are not tied to an edited
                // order.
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

                // When providers are already loaded the first one is selected again for the new
                // symbol, and financialId follows it.
                if (!financialList.isEmpty()) {
                    selectedPosFinancial = getResources().getInteger(R.integer.int_0);
                    financialId = financialList.get(getResources().getInteger(R.integer.int_0)).getFinancialId();
                    edAccountType.setText(financialList.get(getResources().getInteger(R.integer.int_0)).
                            getName());
                }
            }
        }
    }

    private void eventOrderCountBox(Object o) {
        if (o instanceof Events.EventOrderCountBox) {
            Events.EventOrderCountBox eventOrderCountBox = (Events.EventOrderCountBox) o;
            // The event's message is itself the volume text.
            edNumber.setText(eventOrderCountBox.getMessage().trim());
        }
    }

    private void eventOrderPriceBox(Object o) {
        if (o instanceof Events.EventOrderPriceBox) {
            Events.EventOrderPriceBox eventOrderPriceBox = (Events.EventOrderPriceBox) o;
            // The message is the price text; focus then moves to the volume field.
            edPrice.setText(eventOrderPriceBox.getMessage().trim());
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
            // and price 1500 this gives 100 * 500 / 1000 = 50. The quotient is cut to a whole
            // number; equal bounds throw ArithmeticException, and the catch logs it and leaves the
            // marker, highTradedPrice and tip unchanged.
            BigDecimal seekUpperTradedPericeX = new BigDecimal(seekPrice.getMaxValue()).
                    multiply(TradedPrice.subtract(new BigDecimal(lowAllowedPrice))).
                    divide(new BigDecimal(highAllowedPrice - lowAllowedPrice), 0, RoundingMode.DOWN);
            seekPrice.setUpperTradedPrice(seekUpperTradedPericeX.intValue());
            // Stored after the marker moves, so the tooltip and later low events use it.
            highTradedPrice = TradedPrice.intValue();

            // The tooltip pairs the stored traded low with the new high.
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
            // Same mapping as the upper marker, for the traded low; a failure leaves the marker,
            // lowTradedPrice and tip unchanged.
            BigDecimal seekLowerTradedPericeX = new BigDecimal(seekPrice.getMaxValue()).
                    multiply(TradedPrice.subtract(new BigDecimal(lowAllowedPrice))).
                    divide(new BigDecimal(highAllowedPrice - lowAllowedPrice), 0, RoundingMode.DOWN);
            seekPrice.setLowerTradedPrice(seekLowerTradedPericeX.intValue());
            lowTradedPrice = TradedPrice.intValue();

            // Pairs the new low with the stored traded high.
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
            // Same mapping for the last-trade marker, which does not change the tooltip.
            BigDecimal seekLastTradedPericeX = new BigDecimal(seekPrice.getMaxValue()).
                    multiply(LastTradedPrice.subtract(new BigDecimal(lowAllowedPrice))).
                    divide(new BigDecimal(highAllowedPrice - lowAllowedPrice), 0, RoundingMode.DOWN);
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
        // Commits an empty transaction with a back-stack entry and ignores the position;
        // commitAllowingStateLoss lets it commit even after state has been saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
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
        // Sorts ascending by the field named in field_title_short, asks for 30 symbols per page,
        // and starts at pagingHandler's current page.
        sort.setDirection(SortDirection.ASC);
        sort.setForField(getResources().getString(R.string.field_title_short));
        pageable.setSize(30L);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        request.setPageable(pageable);
        request.setText(text);

        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_EN));

        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            request.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));

        }

        // Loading stays on until either subscriber callback turns it off.
        pagingHandler.setServiceLoading(true);
        ServiceExchanges service = ServiceFactory.createRetrofitService(ServiceExchanges.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "exchanges", this);

        // Unsubscribing from the previous search drops its answer, so results for an older text
        // cannot arrive after a newer one.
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
        dbViewModel.getFavExchanges().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1L)
                .subscribe(favExchangesArr -> {

                    // Rebuilds the recent list without the chosen ISIN. When the stored list had
                    // more than 20 entries, the last copied one is dropped, and the symbol goes
                    // first. Example: 21 stored with no match gives 21 copied, one dropped, plus
                    // the new one, 21 in all; with a match it gives 20 copied, one dropped, 20 in
                    // all.
                    if (favExchangesArr.size() > 0) {
                        for (Exchange myFavEx : favExchangesArr.get(0).getExchanges()) {
                            if (!myFavEx.getSymbolISIN().equals(symbol.getSymbolISIN())) {
                                exchangeArr.add(myFavEx);
                            }
                        }
                        if (favExchangesArr.get(0).getExchanges().size() > 20)
                            exchangeArr.remove(exchangeArr.size() - 1);
                    }
                    exchangeArr.add(0, symbol);
                    favExchanges.setExchanges(exchangeArr);
                    // Every save uses this same id.
                    favExchanges.setId("test");

                    AsyncTask.execute(() -> {
                        dbViewModel.addExchangesToDB(favExchanges);
                    });

                }, throwable -> System.out.println("RoomWithRx: " + throwable.getMessage()));
    }

    /**
     * Handles the answer to an edited order; it neither clears the form nor closes the screen.
     */
    private class ResponseEditOrderSubscriber extends Subscriber<Response<AddOrder>> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Hides the progress view, lets ConnectionCheck handle token expiry and writes
            // pagenumber 21 to the checkTokenExpire preferences; any failure there is ignored.
            Log.d("onErrorTest", "13");
            linProgress.setVisibility(View.GONE);
            try {
                ConnectionCheck.checkTokenExpire(ActivitySendOrderTablet.this, e);
                editor.putInt("pagenumber", 21);
                editor.apply();
            } catch (Exception ignored) {
            }

        }

        @Override
        public void onNext(Response<AddOrder> stringResponse) {
            Log.d("onnext", "20");
            linProgress.setVisibility(View.GONE);
            // An unsuccessful answer goes to CheckErrorCode for the edit-order message.
            if (!stringResponse.isSuccessful()) {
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
                ConnectionCheck.checkTokenExpire(ActivitySendOrderTablet.this, e);
            } catch (Exception ignored) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<MarketTime> stringResponse) {
            Log.d("onnext", "21");
            if (stringResponse.isSuccessful()) {
                Timeeditor.putString("Time", StringUtil.getConvertedTimeString(stringResponse.getResponse().getMarketTime()));
                Timeeditor.apply();
                tvTime.setText(TimePref.getString("Time", "00:00:00"));

                if (TimePref.getString("Time", "00:00:00").length() >= 7) {
                    try {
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
                tvTime.setText(getResources().getString(R.string.string_dash));
            }
        }
    }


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
            // Both conditions are evaluated because & does not short-circuit; each rate is copied
            // only when present.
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

    /**
     * Handles the price answer for the chosen symbol; most shown numbers, and the fields that
     * orders and markers read later, are set in its onNext.
     */
    private class ResponsePriceFirstQueueSubscriber extends Subscriber<Response<PriceWithFirstQueue>> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "10");
            linProgress.setVisibility(View.GONE);
        }

        @Override
        public void onNext(Response<PriceWithFirstQueue> response) {
            Log.d("onnext", "17");
            // The progress view is hidden on success and on error alike.
            linProgress.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                // Allowed prices and quantity limits are also kept in Setting, where
                // orderRequestTotalSetTotalQuantityAddService reads the maximum.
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

                // The allowed range becomes the price hint and is kept in hint for the
                // calculator's price field.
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

                // Drops the decimal part for the volume hint, so "100000.00" becomes "100000".
                if (getMinQuantityOrder.contains(".")) {
                    getMinQuantityOrder = getMinQuantityOrder.substring(0, getMinQuantityOrder.indexOf("."));
                }
                if (getMaxQuantityOrder.contains(".")) {
                    getMaxQuantityOrder = getMaxQuantityOrder.substring(0, getMaxQuantityOrder.indexOf("."));
                }
                edNumber.setHint(StringUtil.insertComma(getMinQuantityOrder)
                        + " - " + StringUtil.insertComma(getMaxQuantityOrder));


                // Stored for splitting orders and for closing-price changes.
                maxOrderQuantity = response.getResponse().getMaxQuantityOrder();
                refrencePrice = response.getResponse().getReferencePrice();
                RxBus.getInstance().send(new Events.EventDayMinMaxPrice("minMaxPriceReceived"));


                setSymbolStateColor(response);

                // symbolState is set here, before setSeekPriceValues, whose UI-thread update reads
                // it through checkStatus.
                symbolState = response.getResponse().getSymbolState();

                int seekMinValue = getResources().getInteger(R.integer.int_0);
                int seekMaxValue;
                // The upper day position uses getMaxValueBigTablet on big tablets; the other
                // positions are still scaled with getMaxValue.
                if (!isBigTablet)
                    seekMaxValue = seekPrice.getMaxValue();
                else
                    seekMaxValue = seekPrice.getMaxValueBigTablet();
                // Positions of the traded low, the traded high and the last price on the seek bar,
                // using the same integer mapping as initViewLastTradedPrice; missing allowed
                // bounds give 0.
                int seekSellLimit = NullChecker.NotNull(response.getResponse().getLowAllowedPrice()) & NullChecker.NotNull(response.getResponse().getHighAllowedPrice()) ? (seekPrice.getMaxValue() * (response.getResponse().getLowPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue())) / (response.getResponse().getHighAllowedPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue()) : 0;
                int seekBuyLimit = NullChecker.NotNull(response.getResponse().getLowAllowedPrice()) & NullChecker.NotNull(response.getResponse().getHighAllowedPrice()) ? (seekPrice.getMaxValue() * (response.getResponse().getHighPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue())) / (response.getResponse().getHighAllowedPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue()) : 0;
                int seekselectedTPrice = NullChecker.NotNull(response.getResponse().getLastTradedPrice()) & NullChecker.NotNull(response.getResponse().getLowAllowedPrice()) ? (seekPrice.getMaxValue() * (response.getResponse().getLastTradedPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue())) / (response.getResponse().getHighAllowedPrice().intValue() - response.getResponse().getLowAllowedPrice().intValue()) : 0;
                // The yesterday mark sits at half the seek bar's maximum.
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


                // Arguments by position: yesterday mark, upper day, lower day (the int_0
                // resource), last trade, traded low, traded high, shares traded.
                setSeekPriceValues(seekSelectedPrice, seekMaxValue, seekMinValue, seekselectedTPrice, seekSellLimit, seekBuyLimit, response.getResponse().getTotalNumberOfSharesTraded());

                String closingPriceTxt = StringUtil.insertComma(String.valueOf(response.getResponse().getClosingPrice()));
                // The closing change shows its absolute whole part, while the colour keeps the
                // sign.
                String closingPriceChangeTxt = StringUtil.insertComma(String.valueOf(response.getResponse().getClosingPriceChange().toBigInteger().abs()));
                String closingPriceVarTxt = StringUtil.insertComma(String.valueOf(response.getResponse().getClosingPriceVar().abs()));
                tvValueClosePriceChangeSetTextColor(response.getResponse().getClosingPriceChange());
                setTextClosingPrices(closingPriceTxt, closingPriceChangeTxt, closingPriceVarTxt);

                setTextAllowedPrice(response);

                initViewLastTradedPrice(response);

                String lastTradedPrice = NullChecker.NotNull(response.getResponse().getClosingPriceChange()) ? StringUtil.insertComma(String.valueOf(response.getResponse().getLastTradedPrice())) : "";
                String priceVar = "";
                if (NullChecker.NotNull(response.getResponse().getClosingPriceChange()))
                    lastTradePriceChange = StringUtil.insertComma(String.valueOf(response.getResponse().getPriceChange().longValue()));
                TEST_PRICECHANGE = true;
                if (NullChecker.NotNull(response.getResponse().getClosingPriceChange())) {
                    priceVar = StringUtil.insertComma(String.valueOf(Math.abs(response.getResponse().getPriceVar().doubleValue())));
                }


                tvLastPrice.setText(lastTradedPrice);
                tvLastPriceChangeSetColor(new BigDecimal(response.getResponse().getPriceChange().longValue()));
                tvLastPriceChangePercent.setText(" " + "(%" + priceVar + ")");


                if (NullChecker.NotNull(response.getResponse().getLowPrice())) {
                    lowTradedPrice = response.getResponse().getLowPrice().intValue();
                }
                if (NullChecker.NotNull(response.getResponse().getHighPrice())) {
                    highTradedPrice = response.getResponse().getHighPrice().intValue();
                }
                // The tooltip is rebuilt only when both traded prices are present; otherwise the
                // last one stays.
                if (NullChecker.NotNull(response.getResponse().getLowPrice()) && NullChecker.NotNull(response.getResponse().getHighPrice())) {
                    tip = getResources().getString(R.string.send_order_lower_price) + StringUtil.insertComma(String.valueOf(response.getResponse().getLowPrice().intValue())) +
                            "\n" + getResources().getString(R.string.send_order_upper_price) + StringUtil.insertComma(String.valueOf(response.getResponse().getHighPrice().intValue()));
                }

            } else {
                Logger.i("ActivitySendOrderTablet" + response.isSuccessful());
            }

        }

        private boolean isdBoolean(Response<PriceWithFirstQueue> response) {
            return response.getResponse().getSymbolState() == SymbolState.AUTHORIZED_FROZEN || response.getResponse().getSymbolState() == SymbolState.AUTHORIZED_SUSPENDED;
        }

        private void setSymbolStateColor(Response<PriceWithFirstQueue> response) {
            Log.d("\nSymbolstate", "\nname:" + response.getResponse().getSymbolShortName() + "\n" + "state:" + response.getResponse().getSymbolState());
            // Green dot for AUTHORIZED and AUTHORIZED_RESERVED, red for the frozen, suspended and
            // forbidden states. Dot and arrow swap sides between English and Farsi, and any other
            // state leaves the drawables as they were.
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
                // Caches the server list for this broker before showing it.
                evaluateDB(response.getResponse());
                financialList.clear();
                for (FinancialProviders financialProviders : response.getResponse()) {
                    financialList.add(financialProviders);
                }
                // Builds a new adapter on the refreshed list. The first provider is chosen only if
                // none was chosen before, and an edited order shows its own provider.
                adapterFinancialProvider = new AdapterFinancialProvider(financialList, ActivitySendOrderTablet.this);
                adapterFinancialProvider.notifyDataSetChanged();
                if (editingOpOrder != null) {
                    walkFinancialList();
                    edAccountType.setClickable(false);
                } else {
                    if (!financialList.isEmpty()) {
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



    /**
     * Fills the calculator's copy of the account balance.
     */
    private class ResponseRemainCalcSubscriber extends Subscriber<Response<Remain>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest","4");

        }

        @Override
        public void onNext(Response<Remain> response) {
            Log.d("onnext","12");
            Log.d("remain","send order tadblet");
            if (NullChecker.NotNull(response.getResponse().getAccountBalance())
                    & response.isSuccessful()) {

                // The balance is formatted through formatter, and a negative one goes in
                // parentheses: -12500 shows as "(12,500)" and 1234.567 as "1,234.57".
                double remainAccount=Double.valueOf(String.valueOf(response.getResponse().getAccountBalance()));


                tvValueRemainAccountCalc.setText(remainAccount >= 0 ? StringUtil.insertComma(formatter.format(remainAccount))
                        : "(" + StringUtil.insertComma(formatter.format(Math.abs(remainAccount))) + ")");

                linProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the calculator's copy of the remaining quantity.
     */
    private class ResponseRemainQuantityCalcSubscriber extends Subscriber<Response<RemainQuantity>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest","5");

        }

        @Override
        public void onNext(Response<RemainQuantity> remainOwnStock) {
            Log.d("onnext","13");
            if (NullChecker.NotNull(remainOwnStock.getResponse())
                    & remainOwnStock.isSuccessful()) {
                // A present body shows its remaining quantity, or "0" when there is none; the
                // stock-owned fallback is reached only when the body is null.
                if (remainOwnStock.getResponse() != null)
                    tvValueRemainQuantityCalc.setText(String.valueOf(remainOwnStock.getResponse().getRemainQuantity() != null ? StringUtil.insertComma(String.valueOf(remainOwnStock.getResponse().getRemainQuantity())) : "0"));
                else if (stockOwnedState && getIntent().getExtras().getString("sendOrderRemainQuantity") != null)
                    tvValueRemainQuantityCalc.setText(StringUtil.insertComma(stockOwnedValue));
                else
                    tvValueRemainQuantityCalc.setText("0");

            }
        }
    }

    private class ResponseRemainQuantitySubscriber extends Subscriber<Response<RemainQuantity>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {


            try {
                Log.d("onErrorTest","3");
                linProgress.setVisibility(View.GONE);
                ConnectionCheck.checkTokenExpire(ActivitySendOrderTablet.this, e);
            }catch (Exception e2){
                e2.printStackTrace();
            }

        }

        @Override
        public void onNext(Response<RemainQuantity> remainOwnStock) {
            Log.d("onnext","11");
            linProgress.setVisibility(View.GONE);
            if (remainOwnStock.isSuccessful()) {
                if (remainOwnStock.getResponse() != null) {
                    if (NullChecker.NotNull(remainOwnStock.getResponse().getRemainQuantity())) {
                        // Same rule for the main view, except that a present body without a
                        // quantity leaves the text unchanged.
                        tvValueRemainQuantity.setText(String.valueOf(remainOwnStock.getResponse().getRemainQuantity() != null ? StringUtil.insertComma(String.valueOf(remainOwnStock.getResponse().getRemainQuantity())) : "0"));
                    }
                } else if (stockOwnedState && getIntent().getExtras().getString("sendOrderRemainQuantity") != null)
                    tvValueRemainQuantity.setText(StringUtil.insertComma(stockOwnedValue));
                else
                    tvValueRemainQuantity.setText("0");
            }
        }
    }

    /**
     * Handles the answer to a single new order.
     */
    private class ResponseAddOrderSubscriber extends Subscriber<Response<AddOrder>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {


            try {
                Log.d("onErrorTest","8");
                linProgress.setVisibility(View.GONE);
                ConnectionCheck.checkTokenExpire(ActivitySendOrderTablet.this, e);

                editor.putInt("pagenumber", 21);
                editor.apply();
            } catch (Exception e2) {
                Log.d("onErrorTest","e2"+e2.getMessage());
            }


        }

        @Override
        public void onNext(Response<AddOrder> response) {
            Log.d("onnext","16");
            linProgress.setVisibility(View.GONE);
            // A success with an order id posts a green notice with the id in parentheses; a
            // failure with an error code goes to CheckErrorCode.
            if (NullChecker.NotNull(response.getResponse()) & response.isSuccessful()) {

                if (NullChecker.NotNull(response.getResponse().getOrderId()))
                    RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.send_order_message_sent) +
                            "(" + response.getResponse().getOrderId() + ")"));
            } else if (NullChecker.NotNull(response.getErrorCode())) {
                CheckErrorCode.addOrderCheckErrorCode(response, getResources());
            }
            // In either case, the form is cleared unless remainInfo keeps it.
            if (!remainInfo)
                clearAfterSendOrder();

            if (divLargeOrders) {
            }

        }
    }

    /**
     * Handles the answer to the batch request from addOrdersService.
     */
    private class ResponseSubscriber extends Subscriber<Response> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {


            try {
                Log.d("onErrorTest","6");
                linProgress.setVisibility(View.GONE);
                ConnectionCheck.checkTokenExpire(ActivitySendOrderTablet.this, e);

                editor.putInt("pagenumber", 21);
                editor.apply();
            } catch (Exception e2) {
                Log.d("onErrorTest","e2"+e2.getMessage());
            }

        }

        @Override
        public void onNext(Response response) {
            Log.d("onnext","14");
            linProgress.setVisibility(View.GONE);
            // Posts one notice for the whole batch, without order ids.
            if (NullChecker.NotNull(response.getResponse()) & response.isSuccessful()) {

                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.send_order_message_sent)));
            } else {
                CheckErrorCode.addOrderCheckErrorCode(response, getResources());
            }

            if (!remainInfo)
                clearAfterSendOrder();

            if (divLargeOrders) {
            }
        }
    }

    /**
     * Receives pages of symbol search results for the search dialog.
     */
    private class ResponseExchangeSubscriber extends Subscriber<Response<PageableResponse<Exchange>>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest","7");
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.setServiceLoading(false);
            } catch (Exception e2) {
                Log.d("onErrorTest","e2"+e2.getMessage());
            }

        }

        @Override
        public void onNext(Response<PageableResponse<Exchange>> e) {
            Log.d("onnext","15");
            // A first page clears the list and resets paging before its data is added.
            if (e.getResponse().getFirst()) {
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.reset();
            }
            pagingHandler.newDataArrived(e);

            if (e.getResponse().getContent() != null) {
                symbolArrayList.addAll(e.getResponse().getContent());
                // Notifies only the new range: with 30 shown and 30 added, items 30 to 59 are
                // inserted. A page without content clears the list.
                adapterSymbol.notifyItemRangeInserted(symbolArrayList.size() - e.getResponse().getContent().size(), e.getResponse().getContent().size());
            } else {
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
            }


            pagingHandler.setServiceLoading(false);


        }
    }


    private class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            Object item = parent.getItemAtPosition(pos);
            // Matches by label text rather than position; a label that matches none leaves
            // orderValidity as it was.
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

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    private class MyTextWatcher implements TextWatcher {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke cancels the pending search.
            if (timer != null)
                timer.cancel();
        }

        public void afterTextChanged(final Editable s) {
            // A length of at least the int_2 resource schedules a search 300 ms later on a new
            // Timer, because a cancelled Timer cannot schedule again.
            if (s.length() >= getResources().getInteger(R.integer.int_2)) {

                // Debounce the search so it only runs once typing pauses
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer's own background thread only waits out the delay; the search
                        // runs on the UI thread. Paging is reset first so the search starts again
                        // from the first page.
                        runOnUiThread(() -> {
                            pagingHandler.reset();
                            searchString = s.toString().trim();
                            serviceSearchExchange(searchString);
                        });
                    }
                }, 300);
            } else if (s.length() == 0) {
                // Emptying the field clears the list and the search state; shorter non-empty text
                // leaves the previous results in place.
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.reset();
                searchString = "";
            }

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    }

    /**
     * Fills the main real, account and blocked balance views.
     */
    private class ResponseRemainSubscriber extends Subscriber<Response<Remain>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest","9");

        }

        @Override
        public void onNext(Response<Remain> response) {
            Log.d("remain","tablet");
            Log.d("onnext","16");
            if (NullChecker.NotNull(response.getResponse())
                    & response.isSuccessful()) {

                // Each missing balance counts as 0.
                double realBalance=0;
                if(NullChecker.NotNull(response.getResponse().getRealBalance())){
                    realBalance = Double.valueOf(String.valueOf(response.getResponse().getRealBalance()));
                }
                // The real balance is saved to the checkfirst preferences as remainReal.
                editorremain.putFloat("remainReal",(float) realBalance);
                editorremain.apply();

                double remainAccount=0;
                if(NullChecker.NotNull(response.getResponse().getAccountBalance())){
                    remainAccount=Double.valueOf(String.valueOf(response.getResponse().getAccountBalance()));

                }
                double blocked=0;
                if(NullChecker.NotNull(response.getResponse().getBlockedBalance())){
                    blocked=Double.valueOf(String.valueOf(response.getResponse().getBlockedBalance()));
                }

                // Negative balances go in parentheses, as in the calculator's balance view.
                tvValueRemainReal.setText(realBalance >= 0 ? StringUtil.insertComma(formatter.format(realBalance))
                        : "(" + StringUtil.insertComma(formatter.format(Math.abs(realBalance))) + ")");

                tvValueRemainAccount.setText(remainAccount >= 0 ? StringUtil.insertComma(formatter.format(remainAccount))
                        : "(" + StringUtil.insertComma(formatter.format(Math.abs(remainAccount))) + ")");

                tvValueRemainBlocked.setText(blocked>= 0 ? StringUtil.insertComma(formatter.format(blocked))
                        : "(" + StringUtil.insertComma(formatter.format(Math.abs(blocked))) + ")");

            }
        }
    }
}
