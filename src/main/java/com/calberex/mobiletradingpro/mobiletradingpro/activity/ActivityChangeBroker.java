/*
 * Runs the change-broker screen. One frame shows either the request list fragment or the
 * add-request fragment, under a filter bar with a symbol auto-complete and two Persian date
 * buttons. Typing in the symbol field is debounced by a Timer. After the delay,
 * serviceSearchExchange sends a paged search, and ResponseExchangeSubscriber refills
 * symbolArrayList, the list shown by adapterSymbol. Symbol picks, symbol clears and date picks go
 * out as RxBus events. handlerBus takes the add outcome, goes back to the list and posts a colored
 * notice. The static linProgress lets other classes show or hide the loading overlay through
 * startProgress and stopProgress.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.changeBroker.AdapterSearchSymbolChgBrokerListFilter;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange.ExchangeCompanyRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker.FragmentAddChangedBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker.FragmentChangeBrokerList;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceExchanges;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.BackAES;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianDatePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityChangeBroker extends ActivityBase {

    @BindView(R.id.toolbar_change_broker)
    Toolbar toolbarChangeBroker;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;
    @BindView(R.id.bt_add)
    CButton btAddRequest;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;
    @BindView(R.id.tv_from_date)
    TextView tvFromDate;
    @BindView(R.id.tv_value_symbol)
    TextView tvValueSymbol;
    FragmentManager fm;
    FragmentTransaction changeBrokerFt;

    private FragmentChangeBrokerList fragmentChangeBrokerList;

    PersianDatePicker datePicker;
    private ActionBar actionBar;
    /**
     * Filled in onCreate by parsing string resources; if parsing throws, the stack trace is
     * printed and the field keeps its default of 0.
     */
    private long brokerCode, symbolCode;
    private LinearLayout linFilter, linTitles, linFilterTitles;
    /**
     * Static and shared by every instance. The instance created last holds it, and onDestroy
     * clears it only while it still points at that instance's own view.
     */
    private static LinearLayout linProgress;
    SharedPreferences selectedPageNumberSh;
    SharedPreferences.Editor editorselectedPageNumberSh;
    public static final String HINT_CHANGE_BROKER = "hintChangeBroker";

    CButton btFromDate, btToDate;
    AutoCompleteTextView edValueSymbol;

    private String searchString;
    /**
     * A cancelled Timer cannot schedule again, so afterTextChanged makes a fresh one for each
     * debounced search, and onTextChanged cancels the one pending.
     */
    private Timer timer = new Timer();
    /**
     * Debounce delay in milliseconds between the last keystroke and the search request.
     */
    private static final long DELAY = 100;

    private List<Exchange> symbolArrayList = new ArrayList<Exchange>();
    AdapterSearchSymbolChgBrokerListFilter adapterSymbol;
    Subscription subSearch;
    /**
     * Holds the page number sent with each search and a loading flag. It is reset before each new
     * search text so paging starts again from its first page.
     */
    private PagingHandler<PageableResponse<Exchange>> pagingHandler = new PagingHandler<>();

    private final Setting setting = Setting.getInstance(this);

    /**
     * Static so fragments can call it without a reference; linProgress is set only in onCreate, so
     * calling this while no instance holds it does nothing.
     */
    public static void startProgress() {
        if (linProgress != null) {
            linProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like startProgress, does nothing while no instance holds linProgress.
     */
    public static void stopProgress() {
        if (linProgress != null) {
            linProgress.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_broker);

        // Writes 7 under "pagenumber" in the "pageselect" preferences. onStart and onResume write
        // the same value again, so it is restored each time this screen comes to the front.
        selectedPageNumberSh = getSharedPreferences("pageselect", MODE_PRIVATE);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        editorselectedPageNumberSh.putInt("pagenumber", 7);
        editorselectedPageNumberSh.apply();


        try {
            brokerCode = Long.parseLong(BackAES.dForm(getString(R.string.brokerCode)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            symbolCode = Long.parseLong(BackAES.dForm(getString(R.string.symbolCode)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Binding must come before initToolbar, which reads the bound toolbar, back button and
        // labels. btAddRequest is bound here and then looked up again by the same id.
        ButterKnife.bind(this);

        linProgress = (LinearLayout) findViewById(R.id.loading_view_background);
        btAddRequest = (CButton) findViewById(R.id.bt_add);
        btToDate = (CButton) findViewById(R.id.bt_to_date);
        btFromDate = (CButton) findViewById(R.id.bt_from_date);

        edValueSymbol = (AutoCompleteTextView) findViewById(R.id.ed_value_symbol);

        linFilter = (LinearLayout) findViewById(R.id.lin_filter);
        linFilterTitles = (LinearLayout) findViewById(R.id.lin_filter_title);
        linTitles = (LinearLayout) findViewById(R.id.lin_titles);


        initToolbar();

        // The list fragment is placed without a back-stack entry, so only the add fragment pushed
        // by showAddFragment can be popped back off.
        fm = getSupportFragmentManager();
        changeBrokerFt = fm.beginTransaction();
        fragmentChangeBrokerList = new FragmentChangeBrokerList();
        changeBrokerFt.replace(R.id.frame_change_broker, fragmentChangeBrokerList);
        changeBrokerFt.commit();


        btAddRequest.setOnClickListener(view -> {
            showAddFragment();
        });

        edSearchTextChangedListener();
        // The adapter wraps symbolArrayList itself, so clearing or adding to that list and calling
        // notifyDataSetChanged updates the dropdown. It is attached to the field only once a
        // response arrives.
        adapterSymbol = new AdapterSearchSymbolChgBrokerListFilter(this, R.layout.item_auto_complete_symbol_dark, symbolArrayList);

        getCurrentFocus();

        // A tap resets paging and the search text. If the field held text, clearing it fires the
        // watcher's empty-text branch, which fetches again with an empty search, and also sends a
        // clear event.
        edValueSymbol.setOnClickListener( view ->{
            symbolArrayList.clear();
            pagingHandler.reset();
            searchString = "";

            if( !TextUtils.isEmpty( edValueSymbol.getText().toString()) ){
                edValueSymbol.setText("");
                RxBus.getInstance().send( new Events.EventClearSymbolChangeBroker("clearSymbolChangeBroker",true ));
            }
        } );


        // The chosen Exchange is passed on over RxBus, and the keyboard is hidden so the filter
        // stays visible.
        edValueSymbol.setOnItemClickListener((parent, view, position, id) -> {
            Exchange fileUser = (Exchange) parent.getItemAtPosition(position);
            RxBus.getInstance().send( new Events.EventSelectedSymbolChangeBrokerListFilter( fileUser, "changeSelectedSymbolBrokerList" ));
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow( edValueSymbol.getWindowToken(), 0);
        });

        btFromDate.setOnClickListener(view -> {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService( ActivityChangeBroker.this.INPUT_METHOD_SERVICE);
            // getCurrentFocus can be null when no view has focus, so the keyboard is hidden only
            // when there is a window token to use.
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        getResources().getInteger(R.integer.int_0)
                );
            }

            createCalendarPicker(btFromDate, true);
        });

        btToDate.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow( getCurrentFocus().getWindowToken(), getResources().getInteger(R.integer.int_0));
            }

            createCalendarPicker( btToDate, false);
        });

    }

    private void edSearchTextChangedListener() {
       edValueSymbol.addTextChangedListener( new MyTextWatcher());
    }

    /**
     * Debounces the symbol field. For example, typing two characters quickly schedules a search
     * after the first, then onTextChanged for the second cancels it and afterTextChanged schedules
     * a new one. Only the full text is searched, DELAY ms after the last key.
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            if (timer != null) {
                timer.cancel();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Text at least as long as the integer resource int_1 waits out the delay; empty text
            // skips the delay and is handled at once below.
            if (editable.length() >= getResources().getInteger(R.integer.int_1)) {
                // The timer's own thread only waits out the delay; the search runs on the main thread.
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // The search reads and writes the list, the paging state and the
                                // views, so it is moved from the timer thread onto the main
                                // thread.
                                runOnUiThread(() -> {
                                    pagingHandler.reset();
                                    searchString = editable.toString().trim();

                                    serviceSearchExchange( searchString );
                                });
                            }
                        }, DELAY);

            }else if (editable.length() == 0){
                // Empty text empties the dropdown at once and then asks for the first page with no
                // search text.
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.reset();
                searchString = "";
                serviceSearchExchange( searchString );
            }
        }
    };

    /**
     * Builds a request for page size 200, with the page number from pagingHandler, sorted
     * ascending on the field named by the field_title resource. The language is set only when the
     * setting matches English or Farsi; otherwise it is left unset. The call runs on a new thread
     * and its result is delivered on the main thread.
     */
    private void serviceSearchExchange( String searchString) {
        ExchangeCompanyRequest exchangeCompanyRequest = new ExchangeCompanyRequest();

        Pageable pageable = new Pageable();

        Sort sort = new Sort();
        sort.setDirection( SortDirection.ASC );
        sort.setForField( getResources().getString( R.string.field_title ));

        pageable.setSize(200L);
        pageable.setPage( pagingHandler.getPage());
        pageable.setSort( sort );

        exchangeCompanyRequest.setPageable( pageable );
        exchangeCompanyRequest.setText( searchString );

        if( setting.getLanguage().equals( getString( R.string.ENGLISH_LANGUAGE_STR ))){
            exchangeCompanyRequest.setLanguage( getResources().getString( R.string.CN_LANGUAGE_EN ));
        }else if ( setting.getLanguage().equals( getString( R.string.FARSI_LANGUAGE_STR ))){
            exchangeCompanyRequest.setLanguage( getResources().getString( R.string.CN_LANGUAGE_FA ));
        }


        pagingHandler.setServiceLoading( true );

        ServiceExchanges exchange = ServiceFactory.createRetrofitService( ServiceExchanges.class,
                ConstantApp.getServiceUrl( "not_rlc" ),
                "exchanges",
                this );

        // Unsubscribing the earlier search keeps a slower, older response from overwriting the
        // results of a newer text.
        if( subSearch != null ){
            subSearch.unsubscribe();
        }

        subSearch = exchange.resp( exchangeCompanyRequest )
                .subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new ResponseExchangeSubscriber());
    }


    /**
     * Receives one search response on the main thread and merges it into symbolArrayList; it also
     * keeps the paging flag in step.
     */
    private class ResponseExchangeSubscriber extends Subscriber<Response<PageableResponse<Exchange>>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // The dropdown is emptied and the loading flag cleared before the token check, and any
            // exception thrown in this handler is logged rather than rethrown.
            try {
                Log.d( "onErrorTest", "16");

                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();

                pagingHandler.setServiceLoading( false );
                ConnectionCheck.checkTokenExpire( ActivityChangeBroker.this, e );
            }catch (Exception e2){
                Log.d( "onErrorTest", "e2" + e2.getMessage());
            }

        }

        @Override
        public void onNext(Response<PageableResponse<Exchange>> response) {
            Log.d( "onnext", "3");

            // A response flagged as the first page clears the list and resets paging before its
            // content is added, so a new search replaces old rows while later pages append.
            if (NullChecker.NotNull( response.getResponse() ) & response.getResponse().getFirst()) {
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.reset();
            }

            pagingHandler.newDataArrived( response );

            // Null content leaves the dropdown empty rather than keeping stale rows.
            if ( response.getResponse().getContent() != null){
                symbolArrayList.addAll( response.getResponse().getContent());
                adapterSymbol.notifyDataSetChanged();

            }else{
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
            }

            // The adapter is set again on each response, which attaches it on the first response.
            edValueSymbol.setAdapter( adapterSymbol );
            pagingHandler.setServiceLoading( false );
        }

    }

    /**
     * Sets the toolbar as the action bar and wires the back button. A true theme state colors the
     * add button and the three labels with color_green_5, false uses white, and null leaves the
     * layout colors. The status bar gets color_primary_dark in both set cases.
     */
    private void initToolbar() {
        setSupportActionBar( toolbarChangeBroker);

        actionBar = getSupportActionBar();

        btBack.setOnClickListener(view -> {
            onBackPressed();
        });


        if (setting.getStateTheme() != null ) {
            if( setting.getStateTheme() ){
                btAddRequest.setTextColor( getResources().getColor( R.color.color_green_5 )) ;
                tvToDate.setTextColor( getResources().getColor( R.color.color_green_5 )) ;
                tvFromDate.setTextColor( getResources().getColor( R.color.color_green_5 )) ;
                tvValueSymbol.setTextColor( getResources().getColor( R.color.color_green_5 )) ;
                updateStatusBarColor(getResources().getColor( R.color.color_primary_dark ));
            }else{
                btAddRequest.setTextColor( getResources().getColor( R.color.color_white )) ;
                tvToDate.setTextColor( getResources().getColor( R.color.color_white )) ;
                tvFromDate.setTextColor( getResources().getColor( R.color.color_white )) ;
                tvValueSymbol.setTextColor( getResources().getColor( R.color.color_white )) ;
                updateStatusBarColor(getResources().getColor( R.color.color_primary_dark ));
            }
        }
    }



    /**
     * Status bar color can be set only on API 21 and above; on older versions this method does
     * nothing.
     */
    public void updateStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Hides the add button and filter rows while the add fragment is shown. The transaction goes
     * on the back stack, so back pops to the list and onBackPressed shows them again.
     */
    private void showAddFragment() {
        btAddRequest.setVisibility( View.GONE );
        linFilter.setVisibility( View.GONE );
        linFilterTitles.setVisibility( View.GONE );

        FragmentAddChangedBrokerRequest fragmentAddChangedBrokerRequest = new FragmentAddChangedBrokerRequest();

        changeBrokerFt = fm.beginTransaction();
        changeBrokerFt.replace(R.id.frame_change_broker, fragmentAddChangedBrokerRequest);
        changeBrokerFt.addToBackStack( null );
        changeBrokerFt.commit();

    }

    /**
     * Circular reveal anchored at the toolbar's bottom-right corner, growing from half the height
     * to the diagonal. For example, a 1080 by 168 toolbar starts at radius 84 and ends near 1093,
     * over 940 ms. Below API 21 only the color changes.
     */
    private void reveal( final Toolbar toolbar,int color, int statusbarcolor){
        int cx = toolbar.getWidth();
        int cy = toolbar.getHeight();


        float finalRadius = (float) Math.hypot(cx, cy);

        Animator anim = null;
        if (Build.VERSION.SDK_INT >= 21) {
            anim = ViewAnimationUtils.createCircularReveal(toolbar, cx, cy, cy / 2.0f, finalRadius).setDuration(940);
        }

        toolbar.setBackgroundColor( color );


        if (anim != null) {
            anim.start();
        }

        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor( statusbarcolor );
        }

    }

    /**
     * The views are shown again after super runs, both when the add fragment is popped and when
     * super finishes the activity. handlerBus also calls this to leave the add fragment.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        btAddRequest.setVisibility( View.VISIBLE );
        linFilter.setVisibility( View.VISIBLE );
        linFilterTitles.setVisibility( View.VISIBLE );
    }


    /**
     * Paints both the toolbar background and, on API 21 and above, the status bar with
     * statusbarcolor.
     */
    private void revealBack( final Toolbar toolbar,int color, int statusbarcolor){
        toolbar.setBackgroundColor( statusbarcolor );

        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor( statusbarcolor );
        }

    }

    /**
     * Shows a bottom dialog with a Persian date picker for one date button. The single-element
     * arrays let the lambdas store the picked values. The close icon clears the button and sends
     * an empty date. OK writes year-month-day to the button and sends the date converted to a
     * Gregorian string; isFromDate tells receivers which end of the range changed.
     */
    private void createCalendarPicker( CButton bt, boolean isFromDate  ) {

        final int[] year = new int[1];
        final int[] month = new int[1];
        final int[] day = new int[1];

        final int[] hour = new int[1];
        final int[] minute = new int[1];

        final DialogPlus bottomDialogCalendar;
        bottomDialogCalendar = DialogPlus.newDialog( ActivityChangeBroker.this  )
                .setContentHolder(new ViewHolder(R.layout.bottom_dialog_calendar))
                .setBackgroundColorResId(R.color.transparent)
                .setCancelable(true)
                .create();


        bottomDialogCalendar.show();
        ImageView imgClose = (ImageView) bottomDialogCalendar.getHolderView().findViewById(R.id.imgClose);
        datePicker = (PersianDatePicker) bottomDialogCalendar.findViewById(R.id.date_picker);
        CButton btOk = (CButton) bottomDialogCalendar.findViewById(R.id.bt_ok);
        CTextView dialogTitleTv = (CTextView) bottomDialogCalendar.findViewById(R.id.dialog_title_tv);
        RelativeLayout bottomDialogLayout = (RelativeLayout) bottomDialogCalendar.findViewById(R.id.dialog_layout);


        // A null theme state keeps the dialog's layout styling; true and false choose the light or
        // dark background and text color.
        if (setting.getStateTheme() != null )   {
            if (setting.getStateTheme()) {
                bottomDialogLayout.setBackground( getResources().getDrawable( R.drawable.background_round_corner_gray_2_b_light ));
                dialogTitleTv.setTextColor(getResources().getColor(R.color.color_green_5));
                btOk.setTextColor( getResources().getColor( R.color.color_green_5 ));
            } else {
                bottomDialogLayout.setBackground( getResources().getDrawable( R.drawable.background_round_corner_gray_2_b ));
                dialogTitleTv.setTextColor(getResources().getColor(R.color.color_white));
                btOk.setTextColor( getResources().getColor( R.color.color_white ));
            }
        }

        imgClose.setOnClickListener(view12 -> {
            RxBus.getInstance().send(new Events.EventChangeBrokerDateChanged("",isFromDate));
            if( isFromDate ){
                btFromDate.setText("");
            }else{
                btToDate.setText("");
            }

            bottomDialogCalendar.dismiss();
        });

        btOk.setOnClickListener(view1 -> {

            // The Persian parts are joined as plain ints, so single-digit months and days appear
            // without a leading zero.
            bt.setText(String.valueOf(datePicker.getDisplayPersianDate().getPersianYear() + "-" +
                    datePicker.getDisplayPersianDate().getPersianMonth() + "-" +
                    datePicker.getDisplayPersianDate().getPersianDay()));

            year[0] = datePicker.getDisplayPersianDate().getPersianYear();
            month[0] = datePicker.getDisplayPersianDate().getPersianMonth();
            day[0] = datePicker.getDisplayPersianDate().getPersianDay();
            hour[0] = 0;
            minute[0] = 0;

            bottomDialogCalendar.dismiss();

            RxBus.getInstance().send( new Events.EventChangeBrokerDateChanged(StringUtil.convertShamsiToMiladiDateString( year[0], month[0], day[0]), isFromDate));

        });

    }


    /**
     * Handles the add outcome. It pops back to the list, and clearing the symbol field triggers
     * the empty-text search. Success posts a green notice. On failure, error codes "1001" and
     * "1000" each choose their own message resource, and any other failure gets the general
     * failure message.
     */
    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);
        if (event instanceof Events.EventAddSymbolChangeBroker) {

            Events.EventAddSymbolChangeBroker object = (Events.EventAddSymbolChangeBroker) event;
            boolean addStatus = ((Events.EventAddSymbolChangeBroker) event).getAddStatus();

            onBackPressed();
            edValueSymbol.setText( "" );

            if( addStatus ){
                RxBus.getInstance().send( new Events.EventNotiViewColor( R.color.color_green_blue_1, getResources().getString( R.string.change_broker_add_success_message )));
            }else if (!addStatus && object.getErrorCode().equalsIgnoreCase( "1001" )){
                RxBus.getInstance().send( new Events.EventNotiViewColor( R.color.color_red_8, getResources().getString( R.string.change_broker_add_fail_message_duplicate )));
            }else if (!addStatus && object.getErrorCode().equalsIgnoreCase( "1000" )){
                RxBus.getInstance().send( new Events.EventNotiViewColor( R.color.color_red_8, getResources().getString( R.string.change_broker_add_fail_message_unknown )));
            }else{
                RxBus.getInstance().send( new Events.EventNotiViewColor( R.color.color_red_8, getResources().getString( R.string.change_broker_add_fail_message )));
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        editorselectedPageNumberSh.putInt("pagenumber", 7);
        editorselectedPageNumberSh.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();
        editorselectedPageNumberSh.putInt("pagenumber", 7);
        editorselectedPageNumberSh.apply();
    }

    /**
     * Cancelling the timer stops a pending debounced search from running after destroy.
     * linProgress is released only if it still points at this instance's overlay, so a newer
     * instance keeps its own.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        if (linProgress == findViewById(R.id.loading_view_background)) {
            linProgress = null;
        }
        super.onDestroy();
    }
}
