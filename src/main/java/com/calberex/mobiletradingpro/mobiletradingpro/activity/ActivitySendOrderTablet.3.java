package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.dunst.check.CheckableButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.AdapterSendOrderSymbols;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;
import com.tooltip.Tooltip;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivitySendOrderTablet extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener, FragmentRealLegalTrades.onRealLegalTradesSelectedListener {

    @BindView(R.id.toolbar_send_order)
    Toolbar toolbarSendOrder;
    private ActionBar actionBar;

    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;
    @BindView(R.id.ed_price)
    CEditText edPrice;
    @BindView(R.id.ed_number)
    CEditText edNumber;
    @BindView(R.id.bt_up_price)
    ImageButton btUpPrice;
    @BindView(R.id.bt_down_price)
    ImageButton btDownPrice;

    @BindView(R.id.tv_time)
    CTextView tvTime;

    private Boolean isBigTablet;
    private Context context;

    DBViewModel dbViewModel;
    @BindView(R.id.tv_tip)
    CTextView tvTip;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    CTextView tvTitleSymbol;
    CTextView tvLastPrice;
    CTextView tvLastPriceChange;
    CTextView tvLastPriceChangePercent;
    private String font;
    private Setting setting;
    SharedPreferences.Editor editorselectedPageNumberSh;

    AdapterSendOrderSymbols adapterSymbol;
    LinearLayoutManager mLayoutManager;
    RecyclerView rvSymbols;
    ImageView imCloseSearchMode;
    ImageView imageViewBack;

    int nStart=0;
    CEditText edSearch;
    LinearLayout linFilterButtonBar;
    TextView textView;

    Dialog dialogSearch;
    View dialogSearchView;

    private String isinFilter;
    private int visibleItemCount;
    private int pastVisibleItems;
    private String searchString;
    private List<Exchange> symbolArrayList = new ArrayList<>();
    private PagingHandler<PageableResponse<Exchange>> pagingHandler = new PagingHandler<>();
    Boolean FLAG_CLICK_LIST = false;
    SharedPreferences.Editor Timeeditor;
    int hour = 0, min = 0 , sec =0;
    private Handler updateTimeHandler = new Handler();

    private void initCollapseToolbar() {
        setSupportActionBar(toolbarSendOrder);
        actionBar = getSupportActionBar();

        btBack.setOnClickListener(view -> onBackPressed());

        tvTitleSymbol = toolbarSendOrder.findViewById(R.id.tv_title_symbol);
        tvLastPrice = toolbarSendOrder.findViewById(R.id.tv_last_price);
        tvLastPriceChange = toolbarSendOrder.findViewById(R.id.tv_last_price_change);
        tvLastPriceChangePercent = toolbarSendOrder.findViewById(R.id.tv_last_price_change_percent);


        if (isBigTablet) {
            AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            // On big tablets, this replaces any scroll flags set in the layout with exactly this
            // value.
            param.setScrollFlags(16);
            collapsingToolbar.setLayoutParams(param);
        }


        // getStateTheme returns a Boolean that may be null. The null check keeps the unboxing from
        // throwing.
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
     * The font is chosen only for English or Farsi. For any other language, font keeps whatever
     * value it last held.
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
        // With a null theme state, no background color is set and the Tooltip style decides it.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                builder.setBackgroundColor(getResources().getColor(R.color.color_green_5));
            } else {
                builder.setBackgroundColor(getResources().getColor(R.color.color_white));
            }
        }

        builder.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The page number is reset to 1 in both onStart and onResume. apply() writes the value
        // asynchronously.
        editorselectedPageNumberSh.putInt("pagenumber",1);
        editorselectedPageNumberSh.apply();
        clickTitleSymbolSearch();
        getRemainService();
        setTime();
        updateTimeHandler.post(updateTimeTask);
        // An intent position equal to int_0 falls back to int_2 before it is passed on.
        int position = getIntentItem();
        if(position==getResources().getInteger(R.integer.int_0))
            position=getResources().getInteger(R.integer.int_2);
        if(position!=getResources().getInteger(R.integer.int_0))
            onBuySellSelected(position);

    }
    /**
     * Runs once, 2000 ms after the call. The pattern "HH:mm:ss" fixes the positions read below:
     * "14:05:09" gives hour 14 (chars 0-1), min 5 (chars 3-4) and sec 9 (chars 6-7).
     */
    private void setTime() {
        Handler handler = new Handler();
        Runnable runnable = () -> {
            String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
            hour = Integer.parseInt(time.subSequence(0,2).toString());
            min = Integer.parseInt(time.subSequence(3,5).toString());
            sec = Integer.parseInt(time.subSequence(6,8).toString());
            Timeeditor.putString("Time",time);
            tvTime.setText(time);

        };

        handler.postDelayed(runnable, 2000);
    }
    private void clickTitleSymbolSearch() {
        tvTitleSymbol.setOnClickListener(view -> showSearchDialog());
    }

    @Override
    protected void onStart() {
        super.onStart();
        editorselectedPageNumberSh.putInt("pagenumber", 1);
        editorselectedPageNumberSh.apply();
    }

    private void touchPriceUpDown() {
        // This is a touch listener, not a click listener, so it runs for every motion event.
        // Returning false lets the button keep its normal touch handling.
        btUpPrice.setOnTouchListener((view, motionEvent) -> {
            String temp = String.valueOf(edPrice.getText()).trim();
            // Commas are stripped so Long.parseLong can read the value. Any other non-digit text
            // makes it throw NumberFormatException.
            temp = StringUtil.removeComma(temp);
            if (TextUtils.isEmpty(temp)) {
                temp = String.valueOf(getResources().getInteger(R.integer.int_0));
            }
            long number = Long.parseLong(temp) + 1;
            edPrice.setText(StringUtil.insertComma(String.valueOf(number).trim()));
            return false;
        });

        btDownPrice.setOnTouchListener((view, motionEvent) -> {
            String temp = String.valueOf(edPrice.getText()).trim();
            temp = StringUtil.removeComma(temp);
            if (TextUtils.isEmpty(temp)) {
                temp = String.valueOf(getResources().getInteger(R.integer.int_0));
            }
            long number = Long.parseLong(temp);
            // Decrementing stops at nStart, so the price never drops below it.
            if (number > nStart) {
                edPrice.setText(StringUtil.insertComma(String.valueOf(number - 1).trim()));
            }
            return false;
        });

    }

    private void initTabletSendOrderFragments() {
        showBuySellFragment();
        showSymHistoryChartFragment();
        showRealLegalFragment();
    }

    /**
     * Must run on the UI thread. Each call builds and shows a new dialog, and refills the symbol
     * list from scratch.
     */
    private void showSearchDialog() {
        // The stored ISIN is read into isinFilter and then cleared, so each stored value is used
        // by one dialog opening only.
        isinFilter = Setting.getInstance(ActivitySendOrderTablet.this).getIsinSendOrder();
        Setting.getInstance(ActivitySendOrderTablet.this).setIsinSendOrder("");
        if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR)))
            tvTitleSymbol.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_up_white), null);
        else if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR)))
            tvTitleSymbol.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_up_white), null, null, null);
        // This inflates dialogSearchView. Every findViewById on it below depends on this call
        // coming first.
        initSearchDialog();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        imCloseSearchMode = dialogSearchView.findViewById(R.id.SymbolBotton);
        imCloseSerachModeClickListener();
        imageViewBack = dialogSearchView.findViewById(R.id.imageViewBack);
        imageViewBackClickListener();
        textView = dialogSearchView.findViewById(R.id.t1);
        ((RelativeLayout) dialogSearchView.findViewById(R.id.lin)).setOnClickListener(v -> {
            // The list-toggle handlers here and in imCloseSerachModeClickListener share
            // FLAG_CLICK_LIST. When it is false, the list is hidden and the flag set to true. When
            // it is true, the list is shown and the flag set to false.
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
        // This clears symbolArrayList and gives a new adapter that same list. Only after that can
        // the favorites result be added to the list and shown.
        initRvSymbol();
        // The paging state and search text are reset before the scroll listener is added, so the
        // first page load starts clean.
        pagingHandler.reset();
        searchString = "";

        dbViewModel.getFavExchanges()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(items -> {
                    // update UI with fetched results
                    if (items.size() > 0) {
                        // Only the exchanges of the first returned favorites entry are shown. An
                        // empty result leaves the list empty.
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

    private void imageViewBackClickListener() {
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getSharedPreferences("defaulthomepage", MODE_PRIVATE);
                // When no home page is stored, 3 is used, which opens ActivityMarketView. Values
                // other than 1, 2 and 3 open nothing.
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
        // The full-screen Theme style is used. The window size and position are then set by hand
        // below.
        dialogSearch = new Dialog(this, android.R.style.Theme);
        dialogSearch.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSearch.setCancelable(true);
        dialogSearchView = getLayoutInflater().inflate(R.layout.dialog_plus_search, null);
        Window window = dialogSearch.getWindow();
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_round_corner_transparent));
        WindowManager.LayoutParams wlp = window.getAttributes();
        if (Setting.getInstance().getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR)))
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
        else if (Setting.getInstance().getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR)))
            wlp.gravity = Gravity.TOP | Gravity.RIGHT;
        // The dialog sits 100 px below the top edge. Gravity is top-left for English and top-right
        // for Farsi, so it starts on the reading side.
        wlp.y = 100;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // This second setLayout replaces the full-screen width above with half the device width,
        // e.g. 2560 px gives 1280 px.
        if (isBigTablet)
            window.setLayout(Resources.getSystem().getDisplayMetrics().widthPixels / 2, ViewGroup.LayoutParams.MATCH_PARENT);

        dialogSearch.setContentView(dialogSearchView);
        dialogSearch.show();

    }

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

    private void initBtnTag() {
        int btnCount = getResources().getInteger(R.integer.int_6);
        // The index runs from int_1 up to, but not including, int_6. Each button's id is int_1
        // plus its index.
        for (int i = getResources().getInteger(R.integer.int_1); i < btnCount; i++) {
            CheckableButton btnTag = new CheckableButton(this);
            btnTag.setTextColor(getResources().getColor(R.color.color_white));
            btnTag.setBackground(getResources().getDrawable(R.drawable.selectable_item_background));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            btnTag.setLayoutParams(params);

            btnTag.setText(getResources().getString(R.string.send_order_group) + i);
            // The button whose index equals int_5 gets the "all" label instead of the group label
            // plus index.
            if (i == getResources().getInteger(R.integer.int_5))
                btnTag.setText(getResources().getString(R.string.send_order_all));
            btnTag.setId(getResources().getInteger(R.integer.int_1)+i);
            linFilterButtonBar.addView(btnTag);
            btnTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text color follows the button's checked state at the moment of the
                    // click.
                    if (btnTag.isChecked()) {
                        btnTag.setTextColor(getResources().getColor(R.color.color_accent));
                    } else {
                        btnTag.setTextColor(getResources().getColor(R.color.color_white));
                    }
                }
            });
        }
    }

    private void initRvSymbol() {
        mLayoutManager = new LinearLayoutManager(this);
        rvSymbols.setLayoutManager(mLayoutManager);
        // With no item animator, the notifyDataSetChanged refreshes redraw without animation.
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
                // Paging is checked only while scrolling down. Example: with the first visible
                // item at 20 and 10 children on screen, 30 is passed to shouldLoadNextPage.
                if (dy > getResources().getInteger(R.integer.int_0)) {

                    visibleItemCount = mLayoutManager.getChildCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (pagingHandler.shouldLoadNextPage(visibleItemCount + pastVisibleItems)) {
                        serviceSearchExchange(searchString);
                    }
                }
            }
        });
    }

    private void edSearchTextChangedListener() {
        edSearch.addTextChangedListener(new MyTextWatcher());
    }

}
