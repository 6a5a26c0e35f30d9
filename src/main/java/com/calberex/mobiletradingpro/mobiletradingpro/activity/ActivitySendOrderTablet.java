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

/**
 * Tablet order-entry screen. It hosts the buy/sell, chart and real/legal trades fragments in their
 * own frames and receives selections from the first and last through the listener interfaces.
 */
public class ActivitySendOrderTablet extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener, FragmentRealLegalTrades.onRealLegalTradesSelectedListener
{

    private static final String TAG = "ActivitySendOrderTablet";
    public static final String EDITORDEROBJ = "editOrderObj";
    public static final String FAVOURITEOBJ = "sendOrderFavorites";
    private static final String STRING_CLOSE_PR = ")";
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

    Boolean TEST_PRICECHANGE = true;
    /**
     * Prints at most two fraction digits and no grouping separators, e.g. 1234.567 gives "1234.57"
     * and 12.50 gives "12.5".
     */
    final NumberFormat formatter = new DecimalFormat("####.##");
    private OrderValidity orderValidity;
    private Order editingOpOrder;
    private String tip;
    private Exchange isFromFavourite;

    String lastTradePriceChange = "";
    int nStart = 0;

    private String tempText1;
    private String tempText0;

    Dialog dialogCalc;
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
    ModifyOrderRequest orderRequestTotal = new ModifyOrderRequest();
    ModifyOrderRequest orderRequestzTotal = new ModifyOrderRequest();

    LinearLayout LoadingViewBackground;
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

    private Boolean isBigTablet;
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
    /**
     * Created while the activity is constructed, so this handler, like updateTimeHandler, posts to
     * the main thread's looper.
     */
    private Handler handlerCopy = new Handler();
    private Runnable runnableCopy;
    private int brokerCodeTemp = 0;
    SharedPreferences.Editor editorselectedPageNumberSh;

    private Typeface face;
    private String font;
    private ClientListener currentListener;
    private SymbolState symbolState;
    private BigDecimal calculatedCount;
    private BigInteger calculatedCountTemp;
    private BigDecimal maxOrderQuantity;
    private BigDecimal refrencePrice;
    private Long maxShown;
    private Long minimumQuantity;
    String getMaxQuantityOrder;
    String getMinQuantityOrder;
    private int highAllowedPrice;
    private int lowAllowedPrice;
    private int highTradedPrice;
    private int lowTradedPrice;
    private int lastTradedPrice;
    private int pastVisibleItems;
    private int visibleItemCount;
    private String stockOwnedValue;
    private String validityDate;

    private List<Exchange> symbolArrayList = new ArrayList<>();
    private Timer timer = new Timer();
    private List<String> validityList = new ArrayList<>();
    private boolean stockOwnedState = false;
    private Long financialId = 1L;
    private int selectedPosFinancial = -1;
    private CommissionDetail tempCommissionDetail = new CommissionDetail();
    private boolean buyOrSellCalculator = true;
    private boolean remainInfo = false;
    private boolean divLargeOrders = false;
    private boolean activeAdvanced = false;
    int last2 = 0;
    private boolean isConnectionExpected = false;
    private PagingHandler<PageableResponse<Exchange>> pagingHandler = new PagingHandler<>();
    private String moreDetail = "\u0645\u0627\u0646\u062f\u0647 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc \u0628\u0627\u0634\u062f \u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631";
    private String moreDetailRemain = "\u0645\u0627\u0646\u062f\u0647 \u06a9\u0627\u0641\u06cc \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.";
    Boolean FLAG_CLICK_LIST = false;

    int hour = 0, min = 0, sec = 0;
    private Handler updateTimeHandler = new Handler();
    // Ticks the clock every second and shows the network state icon next to it
    private Runnable updateTimeTask = new Runnable() {
        @Override
        public void run() {
            if (sec < 59)
                sec++;
            else {
                sec = 0;
                min++;
                if (min == 59) {
                    min = 0;
                }

            }

            // Zero-pads each part to two digits, e.g. hour 0, min 5, sec 7 gives "00:05:07". The
            // hour is never changed here, so it keeps the value it was given.
            String strTime = ((hour < 10 ? "0" + hour : hour) + ":" + (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec));
            tvTime.setText(strTime);
            // Network state is re-read on every tick, so the red or light plug icon changes within
            // about a second of connectivity changing.
            if (!ConnectionCheck.isConnectToNetwork(getApplicationContext())) {
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plug_red, 0, 0, 0);

            } else {
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plug_light, 0, 0, 0);
            }

            // Reposts itself every 1000 ms, so the loop runs until onPause removes it. The icon
            // therefore shows the network state as of the latest tick.
            updateTimeHandler.postDelayed(updateTimeTask, 1000);

        }

    };


    public static final String ITEM_NUM = "itemNum";

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the pending tick. Without this, the self-reposting runnable would keep updating
        // tvTime while the activity is not in the foreground.
        updateTimeHandler.removeCallbacks(updateTimeTask);

    }

    /**
     * Each call creates a new fragment instance and replaces whatever is in frame_buy_sell.
     */
    public void showBuySellFragment() {
        fm = getSupportFragmentManager();

        FragmentBuySell fragmentBuySell = new FragmentBuySell();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_buy_sell, fragmentBuySell);
        // Only smaller tablets put this replace on the back stack, so Back restores the previous
        // fragment there. On ten-inch devices Back is not used to undo the swap. Needs isBigTablet
        // set by onCreate first, since unboxing a null Boolean throws.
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
        // Same back-stack rule as the buy/sell frame: only non-ten-inch devices can pop the chart
        // replace with Back.
        if (!isBigTablet) {
            ft.addToBackStack(null);
        }

        ft.commit();

    }

    public void showRealLegalFragment() {
        fm = getSupportFragmentManager();

        FragmentRealLegalTrades fragmentRealLegalTrades = new FragmentRealLegalTrades();
        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.frame_real_legal, fragmentRealLegalTrades);
        // Same back-stack rule as the other frames, applied to the real/legal trades frame.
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
        // The stored "broker_code_temp" must be a decimal integer string. Integer.parseInt throws
        // NumberFormatException on anything else, including null, and that aborts onCreate.
        brokerCodeTemp = Integer.parseInt(SharedPrefsUtils.getStringPreference(this, "broker_code_temp"));

        prefremain = getSharedPreferences("checkfirst", 0);
        editorremain = prefremain.edit();

        selectedPageNumberSh = getSharedPreferences("pageselect", 0);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        // Every creation of this screen resets the stored page number to 1. apply() writes
        // asynchronously, but the in-memory value updates at once.
        editorselectedPageNumberSh.putInt("pagenumber", 1);
        editorselectedPageNumberSh.apply();

        TimePref = getSharedPreferences("Time", 0);
        Timeeditor = TimePref.edit();

        // Must come after setContentView and before initCollapseToolbar and the init paths, which
        // all use the @BindView fields. Before binding those fields are null.
        ButterKnife.bind(this);
        //Declaration objects related to managing preference
        pref = getSharedPreferences("checkTokenExpire", 0);
        editor = pref.edit();
        // Read from a resource qualifier, so the value depends on the device configuration. It
        // must be assigned before any showXFragment call or initSendOrder, because those unbox it.
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
        context = this;
        setting = Setting.getInstance(context);
        //collapsing Toolbar
        initCollapseToolbar();

        if (getIntent() != null) {

            // getSerializableExtra returns null when the extra is absent, so a missing key falls
            // through to the next branch. A stored object of another type would throw
            // ClassCastException here.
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
        // This flag is set to true at the end of this method. After the first call it is always
        // true, so later entries show the no-data view and hide the scroll content.
        if (Setting.getInstance(this).getFirstRunActivitySendOrder()) {
            linScrollView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);

        } else {
            if (isBigTablet) {
                linScrollView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                // Makes the window pan rather than resize when the keyboard opens, which keeps the
                // ten-inch layout's size unchanged.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                // Scrolls the content to its bottom edge.
                nestedScrollView.fullScroll(View.FOCUS_DOWN);


            } else {
                linScrollView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);

            }
        }
        showSearchDialog();
        createLastPriceTextViewInSeekBar();
        clickAdvancedOrderButton();
        clickCalculatorButton();
        clickPriceSeekbar();
        touchPriceUpDown();
        clickFinancialProviders();
        clickBuySellButton();
        initTabletSendOrderFragments();
        // Set only after all the click handlers and fragments are wired. Later calls then take the
        // first branch of the check above.
        Setting.getInstance(this).setFirstRunActivitySendOrder(true);
    }

}
