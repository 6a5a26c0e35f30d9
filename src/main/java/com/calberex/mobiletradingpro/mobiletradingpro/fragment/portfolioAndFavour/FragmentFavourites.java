/*
 * Shows the user's watch lists as a row of category chips above a table of live symbol prices, and
 * lets the user add, rename and delete categories and add or remove symbols through a search
 * dialog. Every server call goes through the activity-scoped PortfolioFavorViewModel, and
 * observeServices turns each LiveData result into list, adapter and toast updates. When a
 * category's symbols arrive, the table is rebuilt and updateListFavourites replaces the static
 * Lightstreamer subscription with one item per symbol. RxBus events handled in handlerBus carry
 * chip selections, column changes and symbol picks from the adapters and dialogs back into the
 * same service calls. The subscription, client, price rows and host listener are static, so every
 * instance shares them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.florent37.tutoshowcase.TutoShowcase;
import com.google.gson.Gson;
import com.lightstreamer.client.Subscription;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour.AdapterCategoryWatchList;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour.AdapterFavouriteSymbols;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour.AdapterFavourites;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour.AdapterFavouritesDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.categoryWatchList.WatchLists;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.FavouriteFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubFavour;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.FavouritesPrefManager;
import com.calberex.mobiletradingpro.mobiletradingpro.util.FragmentLifeCycle;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.TransparentProgressDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.PortfolioFavorViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.LoadingStatus;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ResponseStatus;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ViewModelFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ApprovalDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.GroupDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.InfoDialog3;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * Lifecycle order matters here: onAttach swaps the streaming client, onCreate registers the
 * LiveData observers, onCreateView builds the views and chip adapter, then onStart and onResume
 * start fetching. The observers use the fragment as owner, so LiveData only delivers to them once
 * the fragment is started, after the views and adapters they touch exist.
 */
public class FragmentFavourites extends FragmentBase implements FragmentLifeCycle {

    /**
     * Placeholder price rows handed to the MainSubFavour listener. Being static, the same list and
     * listener are shared by every instance of this fragment.
     */
    private static List<PriceWithFirstQueue> favourListLS = new ArrayList<>(50);
    private static LightstreamerClientProxy lsClient;
    /**
     * The twelve per-item fields requested in every subscription built by updateListFavourites;
     * their order is the field order the subscription reports to its listener.
     */
    private static final String[] SUBSCRIPTION_FIELDS = new String[]{"TotalNumberOfSharesTraded", "TotalNumberOfTrades",
            "TotalTradeValue", "YesterdayPrice", "LastTradedPrice", "PriceVar",
            "VarSign", "ClosingPrice", "BestBuyLimitPrice_1", "BestSellLimitPrice_1",
            "BestBuyLimitQuantity_1", "BestSellLimitQuantity_1"};
    /**
     * Lightstreamer data adapter name set on every subscription built in updateListFavourites.
     */
    private static final String defaultAdapter = "TadbirLightRLC";
    /**
     * The single live price subscription for the table. It is static, so a new instance's onAttach
     * can still remove one left active by an earlier instance.
     */
    private static Subscription mainSubFavours;
    /**
     * Listener attached to mainSubFavours; it receives the placeholder rows when created and the
     * current handler and table view through changeContext.
     */
    private static MainSubFavour mainSubFavouristener;

    @Inject
    ViewModelFactory viewModelFactory;

    @BindView(R.id.fab_menu)
    FloatingActionMenu fabMenu;
    @BindView(R.id.mi_add_group)
    FloatingActionButton miAddGroup;

    @BindView(R.id.mi_del_group)
    FloatingActionButton miDelGroup;

    @BindView(R.id.mi_edit_group)
    FloatingActionButton miEditGroup;

    @BindView(R.id.mi_edit_group_name)
    FloatingActionButton miEditGroupName;

    @BindView(R.id.tv_no_data)
    CTextView tvNoData;

    @BindView(R.id.tv_title_1)
    CTextView tvTitle1;

    @BindView(R.id.tv_title_2)
    CTextView tvTitle2;

    @BindView(R.id.tv_title_3)
    CTextView tvTitle3;

    @BindView(R.id.tv_title_4)
    CTextView tvTitle4;

    /**
     * These three titles exist only in the landscape layout, so onCreateView looks them up by hand
     * there instead of binding them; in portrait they stay null and setTitles never reads them.
     */
    CTextView tvTitle5;
    CTextView tvTitle6;
    CTextView tvTitle7;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Set once in onCreateView; it picks the layout, how many column titles setTitles fills, and
     * whether the table's scroll listener is installed.
     */
    Boolean isLandscapeOrientation = false;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Dialog dialogSearch;
    View dialogSearchView;
    RecyclerView rvSymbols;
    LinearLayoutManager mLayoutManager;
    ExceptionDialog netWorkDialog;
    SharedPreferences showcasepref;
    SharedPreferences.Editor showcaseeditor;
    ImageView imCloseSearchMode;
    CEditText edSearch;
    /**
     * categoryId is the selected watch list used by every add, rename, delete and reload call. The
     * two Intent fields hold the last rename request so the category-list observer can broadcast
     * it afterwards.
     */
    Long categoryId, categoryIdIntent;
    String categoryNameIntent;
    Boolean isBigTablet;
    @BindView(R.id.rv_portfolio)
    RecyclerView rvFavour;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    private PortfolioFavorViewModel viewModel;
    AdapterFavouriteSymbols adapterSymbol;
    private final Setting setting = Setting.getInstance(getActivity());
    /**
     * Created while the fragment is constructed, so it posts to that thread's Looper; the search
     * TimerTask uses it to get back off the Timer's own thread.
     */
    private final Handler handlerF = new Handler();
    private String TAG = "FragmentFavourites";
    /**
     * Both lists are filled from the same response in the same order. The copy is the list the
     * table and dialog adapters display, and removals hit the same index in both so they stay
     * aligned.
     */
    private List<PriceWithFirstQueue> favourArrayList = new ArrayList<>();
    private List<PriceWithFirstQueue> favourArrayListCopy = new ArrayList<>();
    private List<WatchLists> categoryList = new ArrayList<>();
    private AdapterCategoryWatchList adapterCategoryWatchList;
    private AdapterFavourites adapterFavourites;
    private AdapterFavouritesDialog adapterFavouritesDialog;
    private ApprovalDialog approvalDialog;
    private RecyclerView recyclerViewFavouriteDialog;
    /**
     * Scroll measurements taken by the search dialog's listener; their sum is what the paging
     * handler is asked about.
     */
    private int visibleItemCount;
    private int pastVisibleItems;
    /**
     * Set when a watch list response has been shown. While true, onResumeFragment skips
     * refetching; the landscape LiveData observer clears it.
     */
    private boolean isDataFetchBefore = false;

    private GroupDialog groupDialog;
    private String watchListName;
    private TransparentProgressDialog loadingView;
    /**
     * Column definitions for the table, in display order. setTitles reads the first four in
     * portrait and the first seven in landscape.
     */
    private List<FavouriteFields> favouriteFields = new ArrayList<>();
    private List<Exchange> symbolArrayList = new ArrayList<>();
    /**
     * Paging state kept by the view model through getExchangePagingHandler is the one the code
     * actually uses for the symbol search.
     */
    private PagingHandler<PageableResponse<Exchange>> pagingHandler = new PagingHandler<>();
    private String searchString;
    /**
     * Replaced on every search edit of two or more characters, because a cancelled java.util.Timer
     * cannot schedule new tasks.
     */
    private Timer timer = new Timer();
    private static final long DELAY = 300;
    private FavouritesPrefManager favouritesPrefManager;
    /**
     * ISIN of the symbol last sent for removal; the removal observer matches rows against it.
     */
    private String symbolNscCode;

    /**
     * Host activity cast in onAttach and again in updateListFavourites; when the cast fails it
     * keeps whatever value it held.
     */
    private static onFavouritesSelectedListener listener;

    private Handler handler;
    private Runnable runPager;
    private RecyclerView.OnScrollListener favourScrollListener;

    /**
     * Whether the last watch list request came from the search dialog; the watch list observer
     * refreshes the dialog's adapter only when it did.
     */
    private boolean inDialogCategory;
    rx.Subscription subSearch;

    public FragmentFavourites() {
    }

    /**
     * Rejects a name only when it is non-null and empty after trimming, so "  " shows the custom
     * toast and returns false, while "A" passes. A null name returns true, which is why the rename
     * handler tests for null separately.
     */
    private boolean isGroupNameValid(String groupName) {
        if (groupName != null && TextUtils.isEmpty(groupName.trim())) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View layoutToast =
                    inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
            CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
            txtSubmit.setText(getString(R.string.watchlist_add_symbol_please_enter_name));
            Toast toastTitle = new Toast(getActivity());
            toastTitle.setDuration(Toast.LENGTH_SHORT);
            toastTitle.setView(layoutToast);
            toastTitle.show();
            return false;
        }
        return true;
    }

    static {
        // Runs once when the class loads, filling fifty placeholder rows and building the shared
        // listener over them before any instance exists.
        for (int i = 0; i < 50; i++) {
            favourListLS.add(new PriceWithFirstQueue("_lightrlc", i));
        }

        mainSubFavouristener = new MainSubFavour(favourListLS);
    }

    /**
     * Copies the given column list into favouriteFields before any lifecycle callback runs, so the
     * first layout starts with those columns. The list lives only in the field, and the
     * getFavoriteFields observer later replaces its contents.
     */
    public static final FragmentFavourites newInstance(List<FavouriteFields> list) {
        FragmentFavourites f = new FragmentFavourites();
        f.favouriteFields.clear();
        f.favouriteFields.addAll(list);
        Log.e("nLIST","static "+f.favouriteFields.size());
        return f;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each instance starts with an empty MERGE subscription, so the isSubscribed and isActive
        // checks in onPause and onDetach have an object to test before any list has been
        // subscribed.
        mainSubFavours = new com.lightstreamer.client.Subscription("MERGE");
        favourListLS = new ArrayList<>();
        // This handler is passed to the listener in onStart and is replaced when
        // updateListFavourites rebuilds the subscription.
        handler = new Handler();
        loadingView = new TransparentProgressDialog(getActivity());
        // The view model is taken from the activity's ViewModelStore, not the fragment's, so it
        // and its LiveData survive the fragment store cleared in onStop.
        viewModel = ViewModelProviders.of(getBaseActivity(), viewModelFactory).get(PortfolioFavorViewModel.class);
        observeServices();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The portrait layout is inflated first; in landscape a second inflation replaces
        // rootView, and ButterKnife binds against whichever view is returned.
        View rootView = inflater.inflate(R.layout.fragment_favorites, container, false);
        isLandscapeOrientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;


        Log.e("nLIST","onCreateView "+favouriteFields.size());
        if (isLandscapeOrientation) {
            rootView = inflater.inflate(R.layout.fragment_favorites_land, container, false);
            tvTitle5 = (CTextView) rootView.findViewById(R.id.tv_title_5);
            tvTitle6 = (CTextView) rootView.findViewById(R.id.tv_title_6);
            tvTitle7 = (CTextView) rootView.findViewById(R.id.tv_title_7);
        }
        // Read from a boolean resource, so the value follows the device's resource qualifiers
        // rather than any runtime check.
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
        ButterKnife.bind(this, rootView);

        // Both preference files are opened by name with mode 0, the private mode; the ShowCase
        // file records whether the intro has been dismissed.
        pref = getActivity().getSharedPreferences("checkTokenExpire", 0);
        editor = pref.edit();

        showcasepref = getActivity().getSharedPreferences("ShowCase", 0);
        showcaseeditor = showcasepref.edit();
        groupDialog = new GroupDialog(getActivity());
        groupDialog.setTitle(getActivity().getResources().getString(R.string.dialog_group_name_str));

        // When getStateTheme is true, the plug icon goes on the left of the first column title for
        // the English language and on the right otherwise, matching the reading direction.
        if (Setting.getInstance(getContext()).getStateTheme()) {
            if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR)))
                tvTitle1.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.mipmap.ic_plug_light2), null, null, null);
            else
                tvTitle1.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.mipmap.ic_plug_light2), null);

        }

        // A null theme state leaves the button colours from the layout untouched; true and false
        // pick one of two colour sets for all four buttons.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                miDelGroup.setLabelTextColor(getResources().getColor(R.color.color_green_5));
                miDelGroup.setColorNormal(getResources().getColor(R.color.color_green_5));
                miEditGroup.setLabelTextColor(getResources().getColor(R.color.color_green_5));
                miEditGroup.setColorNormal(getResources().getColor(R.color.color_green_5));
                miEditGroupName.setLabelTextColor(getResources().getColor(R.color.color_green_5));
                miEditGroupName.setColorNormal(getResources().getColor(R.color.color_green_5));
                miAddGroup.setLabelTextColor(getResources().getColor(R.color.color_green_5));
                miAddGroup.setColorNormal(getResources().getColor(R.color.color_green_5));
            } else {
                miDelGroup.setLabelTextColor(getResources().getColor(R.color.color_white));
                miDelGroup.setColorNormal(getResources().getColor(R.color.color_white));
                miEditGroup.setLabelTextColor(getResources().getColor(R.color.color_white));
                miEditGroup.setColorNormal(getResources().getColor(R.color.color_white));
                miEditGroupName.setLabelTextColor(getResources().getColor(R.color.color_white));
                miEditGroupName.setColorNormal(getResources().getColor(R.color.color_white));
                miAddGroup.setLabelTextColor(getResources().getColor(R.color.color_white));
                miAddGroup.setColorNormal(getResources().getColor(R.color.color_white));
            }
        }

        // Once the menu has opened, a tap on the menu itself closes it and turns its click
        // handling off.
        fabMenu.setOnMenuToggleListener(isOpen -> {
            if (isOpen) {
                fabMenu.setOnClickListener(view -> {
                    fabMenu.close(true);
                    fabMenu.setClickable(false);
                });
            }
        });

        // Child 2 renames the selected group. With no category list it closes the menu and
        // disables itself; otherwise it prefills the dialog with the current name.
        fabMenu.getChildAt(2).setOnClickListener(view -> {
            if (categoryList == null) {
                fabMenu.close(true);
                fabMenu.getChildAt(2).setEnabled(false);
            } else {
                fabMenu.close(true);
                fabMenu.getChildAt(2).setEnabled(true);
                String watchListName = "";
                // Ids are compared as strings ignoring case; if several match, the last one's name
                // is used, and with no match the box starts empty.
                for (WatchLists watchListss : categoryList
                ) {
                    if (watchListss.getCategoryId().toString().equalsIgnoreCase(String.valueOf(categoryId))) {
                        watchListName = watchListss.getCategoryName();
                    }
                }
                groupDialog.show();
                groupDialog.edName.setText(watchListName);
                // The cursor is placed after the prefilled name so typing extends it.
                groupDialog.edName.setSelection(groupDialog.edName.getText().length());
                // The OK listener is replaced each time the dialog opens, so only the latest
                // action is bound; the trimmed name goes to the server and the dialog is cleared
                // and closed.
                groupDialog.okButton.setOnClickListener(view1 -> {
                    final String inputName = groupDialog.edName.getText().toString();
                    if (inputName != null && isGroupNameValid(inputName)) {
                        editCategoryNameService(categoryId, inputName.trim());
                        groupDialog.edName.setText("");
                        groupDialog.dismiss();
                    }
                });
            }
        });

        // Child 3 adds a new group. Success is handled by the getWatchListCategory observer, which
        // selects the new chip and opens the search dialog on it.
        fabMenu.getChildAt(3).setOnClickListener(view -> {
            fabMenu.close(true);
            groupDialog.show();
            groupDialog.edName.setText("");

            groupDialog.okButton.setOnClickListener(view1 -> {
                final String inputName = groupDialog.edName.getText().toString();
                if (isGroupNameValid(inputName)) {
                    addCategoryToWatchListService(inputName.trim());
                    groupDialog.edName.setText("");
                    groupDialog.dismiss();
                }
            });
        });

        // Child 1 opens the symbol search dialog for the selected group, or closes and disables
        // itself when there is no category list.
        fabMenu.getChildAt(1).setOnClickListener(view -> {
            if (categoryList == null) {
                fabMenu.close(true);
                fabMenu.getChildAt(1).setEnabled(false);
            } else {
                fabMenu.close(true);
                fabMenu.getChildAt(1).setEnabled(true);
                showSearchDialog();
            }
        });

        // Child 0 deletes the selected group after a confirmation dialog; only the positive button
        // calls removeCategoryService.
        fabMenu.getChildAt(0).setOnClickListener(view -> {
            if (categoryList == null) {
                fabMenu.close(true);
                fabMenu.getChildAt(0).setEnabled(false);
            } else {
                fabMenu.close(true);
                fabMenu.getChildAt(1).setEnabled(true);
                InfoDialog3 dialog = new InfoDialog3(getActivity());
                dialog.setMessage(getResources().getString(R.string.watchlist_delete_category));
                dialog.setTitle(getResources().getString(R.string.dialog_alert_str));
                dialog.setPositveButton(getResources().getString(R.string.iwlike), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeCategoryService(categoryId);
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButton(getResources().getString(R.string.now), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // The table's layout manager, adapter and scroll listener are set up before the chip row.
        confRecyclerView();


        // Ten-inch devices always show the menu; other devices hide it in landscape, and in
        // portrait its visibility is left to the scroll listener and app-bar events.
        if (isBigTablet) {
            fabMenu.setVisibility(View.VISIBLE);
        } else if (isLandscapeOrientation) {
            fabMenu.setVisibility(View.GONE);
        }


        // The chip row shares categoryList with the adapter, so observers only need to change the
        // list and notify. The horizontal manager uses reverse layout, placing the first category
        // at the end edge.
        adapterCategoryWatchList = new AdapterCategoryWatchList(categoryList, getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                true);
        rvCategory.removeAllViewsInLayout();
        rvCategory.setLayoutManager(mLayoutManager);
        rvCategory.setItemAnimator(new DefaultItemAnimator());
        rvCategory.setHasFixedSize(true);
        rvCategory.setAdapter(adapterCategoryWatchList);
        rvCategory.setNestedScrollingEnabled(false);

        // Created here, after onCreate registered the observers; the category observer reads it,
        // which works because LiveData delivers only once the fragment is started.
        favouritesPrefManager = new FavouritesPrefManager(getContext());

        return rootView;
    }

    private void observeServices() {
        // Replaces the column list in place, so adapters already holding favouriteFields see the
        // new columns on their next bind.
        viewModel.getFavoriteFields().observe(this, favouriteEnums -> {
            favouriteFields.clear();
            favouriteFields.addAll(favouriteEnums);
        });

        // Any status other than LOADING_STATUS dismisses the activity's loading dialog.
        viewModel.getFavoritesLoadingStatus().observe(this, loadingStatus -> {
            if (loadingStatus == LoadingStatus.LOADING_STATUS) {
                ((ActivityBase) Objects.requireNonNull(getActivity())).getLoading(getActivity()).show();
            } else {
                ((ActivityBase) Objects.requireNonNull(getActivity())).getLoading(getActivity()).dismiss();
            }
        });

        viewModel.getThrowable().observe(this, throwable -> {
            // Token expiry is checked for every error before the HTTP-specific handling below.
            ConnectionCheck.checkTokenExpire(getActivity(), throwable);

            // For HTTP errors the body is parsed as JSON and its errorDescription searched for the
            // unique-constraint text, which shows the unique-name dialog. A body that cannot be
            // read or parsed is printed and ignored.
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                try {
                    if (new JSONObject(
                            httpException
                                    .response()
                                    .errorBody()
                                    .string()).getString("errorDescription")

                            .contains("Violation of UNIQUE KEY constraint")) {
                        new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getString(R.string.please_use_uniqe_name)).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Receives the user's categories. It either restores the chip saved in preferences or
        // falls back to the first one, then loads that category's symbols.
        viewModel.getCategoryWatchList().observe(this, watchListSaleResponseResponse -> {
            Log.d("whatchlist1", new Gson().toJson(watchListSaleResponseResponse));

            // A null page keeps whatever chips are shown; the no-group alert appears only when
            // none are shown.
            if (watchListSaleResponseResponse.getResponse().getContent() == null) {
                if (categoryList.size() == 0){
                    new ExceptionDialog(getActivity(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.dialog_no_group)).show();
                }
            } else {
                categoryList.clear();
                categoryList.addAll(watchListSaleResponseResponse.getResponse().getContent());
                // A saved id of 0 means nothing was stored. For example, with categories 7 and 9
                // and no saved id, categoryId becomes 7 and chip 0 is selected; with saved id 9
                // and position 1, chip 1 is selected and category 9 loads.
                long savedId = favouritesPrefManager.getId();
                if (savedId != 0) {
                    categoryId = savedId;
                    watchListByCategoryService(savedId, false);
                    adapterCategoryWatchList.setSelectedPos(favouritesPrefManager.getPos());
                    adapterCategoryWatchList.notifyDataSetChanged();
                } else if (categoryList.size() > 0 && categoryList.get(0).getCategoryId() != null) {
                    categoryId = categoryList.get(0).getCategoryId();
                    adapterCategoryWatchList.setSelectedPos(0);
                    watchListByCategoryService(categoryId, false);
                }
                adapterCategoryWatchList.notifyDataSetChanged();
                // Broadcasts the last rename; handlerBus reloads and reselects the category whose
                // id matches. Before any rename both values are null, so no category matches.
                RxBus.getInstance().send(new Events.ChangeCtegoryName(categoryNameIntent, categoryIdIntent));
            }
        });

        // A successful rename shows a toast, resets paging and refetches the category list so the
        // chip shows the new name. Each recognised error code picks its own message resource, and
        // anything else shows the generic error text.
        viewModel.getEditCategoryName().observe(this, editCategoryName -> {
            if (editCategoryName != null & editCategoryName.isSuccessful()) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layoutToast =
                        inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                txtSubmit.setText(getString(R.string.watchlist_edit_category_success));
                Toast toastTitle = new Toast(getActivity());
                toastTitle.setDuration(Toast.LENGTH_SHORT);
                toastTitle.setView(layoutToast);
                toastTitle.show();
                viewModel.getExchangePagingHandler().reset();
                viewModel.categoryWatchList();
            } else if (editCategoryName.getErrorCode() != null && editCategoryName.getErrorCode().equalsIgnoreCase("1001")) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layoutToast =
                        inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                txtSubmit.setText(getString(R.string.watchlist_edit_category_error_duplicate));
                Toast toastTitle = new Toast(getActivity());
                toastTitle.setDuration(Toast.LENGTH_SHORT);
                toastTitle.setView(layoutToast);
                toastTitle.show();
            } else if (editCategoryName.getErrorCode() == null ? false : true & editCategoryName.getErrorCode().equalsIgnoreCase("1000")) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layoutToast =
                        inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                txtSubmit.setText(getString(R.string.watchlist_edit_category_unknown));
                Toast toastTitle = new Toast(getActivity());
                toastTitle.setDuration(Toast.LENGTH_SHORT);
                toastTitle.setView(layoutToast);
                toastTitle.show();
            } else {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layoutToast =
                        inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                txtSubmit.setText(getString(R.string.watchlist_edit_category_error));
                Toast toastTitle = new Toast(getActivity());
                toastTitle.setDuration(Toast.LENGTH_SHORT);
                toastTitle.setView(layoutToast);
                toastTitle.show();
            }
        });
        // A successful add builds the new chip locally from the returned id and the name kept by
        // addCategoryToWatchListService, rather than refetching the list; error codes pick
        // messages as in the rename observer.
        viewModel.getWatchListCategory().observe(this, categoryResponse -> {
            if ((categoryResponse != null) & categoryResponse.isSuccessful()) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layoutToast =
                        inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                txtSubmit.setText(getString(R.string.watchlist_add_category_success));
                Toast toastTitle = new Toast(getActivity());
                toastTitle.setDuration(Toast.LENGTH_SHORT);
                toastTitle.setView(layoutToast);
                toastTitle.show();
                 WatchLists lists = new WatchLists();
                if (NullChecker.NotNull(categoryResponse.getResponse().getCategoryId())) {
                    lists.setCategoryId(categoryResponse.getResponse().getCategoryId());
                }
                lists.setCategoryName(watchListName);
                categoryList.add(lists);
                 // Example: with three chips and chip 1 selected, the new chip lands at i = 3;
                 // positions 1 and 3 are both notified so the highlight moves from the old chip to
                 // the new one, and the row scrolls to it.
                 int i = categoryList.size() - 1;
                adapterCategoryWatchList.notifyItemInserted(i);
                int selectedPos = adapterCategoryWatchList.getSelectedPos();

                adapterCategoryWatchList.setSelectedPos(i);
                adapterCategoryWatchList.notifyItemChanged(selectedPos);
                adapterCategoryWatchList.notifyItemChanged(i);
                rvCategory.smoothScrollToPosition(i);
                if (NullChecker.NotNull(categoryResponse.getResponse().getCategoryId())) {
                    categoryId = categoryResponse.getResponse().getCategoryId();
                }
                // The shown symbols are cleared before the selection event and search dialog
                // switch to the new group.
                favourArrayListCopy.clear();
                // Sends the same event a chip tap produces, so handlerBus loads the group and
                // saves its id and position in preferences.
                RxBus.getInstance().send(new Events.EventCategoryOfWatchList(lists, i, "selectedWatchlistCategory"));
                showSearchDialog();

            } else if (categoryResponse.getErrorCode() != null && categoryResponse.getErrorCode().equalsIgnoreCase("1001")) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layoutToast =
                        inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                txtSubmit.setText(getString(R.string.watchlist_add_category_error_duplicate));
                Toast toastTitle = new Toast(getActivity());
                toastTitle.setDuration(Toast.LENGTH_SHORT);
                toastTitle.setView(layoutToast);
                toastTitle.show();
            } else if (categoryResponse.getErrorCode() != null && categoryResponse.getErrorCode().equalsIgnoreCase("1000")) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layoutToast =
                        inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                txtSubmit.setText(getString(R.string.watchlist_add_category_error_unknown));
                Toast toastTitle = new Toast(getActivity());
                toastTitle.setDuration(Toast.LENGTH_SHORT);
                toastTitle.setView(layoutToast);
                toastTitle.show();
            } else {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layoutToast =
                        inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                txtSubmit.setText(getString(R.string.watchlist_add_category_error));
                Toast toastTitle = new Toast(getActivity());
                toastTitle.setDuration(Toast.LENGTH_SHORT);
                toastTitle.setView(layoutToast);
                toastTitle.show();
            }
        });

        // Receives the symbols of a category. The old subscription is dropped first, the lists are
        // refilled, a new adapter is bound, and the subscription is rebuilt for the new symbols.
        viewModel.getWatchListByCategory().observe(this, watchListByCategoryResponseResponse -> {
            isDataFetchBefore = true;

            // Rebuilds the table's manager, adapter and scroll listener before the lists are
            // refilled.
            confRecyclerView();
            tvNoData.setVisibility(View.GONE);
            rvFavour.setVisibility(View.VISIBLE);
            // Removed before the lists change, so no streaming updates are applied to rows that
            // are being replaced.
            lsClient.removeSubscription(mainSubFavours);
            favourArrayList.clear();
            favourArrayListCopy.clear();
            this.adapterFavourites.notifyItemRangeChanged(0, favourArrayList.size());
            this.adapterFavourites.notifyDataSetChanged();
            favourArrayList.addAll(watchListByCategoryResponseResponse.getResponse());
            // The copy receives exactly the same rows as the main list, keeping the indices in
            // both aligned for later removals.
            favourArrayListCopy.addAll(favourArrayList);
            adapterFavourites = new AdapterFavourites(favourArrayListCopy, favouriteFields,
                    getActivity());
            rvFavour.setAdapter(
                    adapterFavourites);
            adapterFavourites.notifyItemRangeChanged(0, favourArrayList.size());
            // The intro anchors on rvFavour.getChildAt(0), the first laid-out row, and is posted
            // to run 10 ms later. Any stored value other than 6, including the 2000 default for a
            // missing key, means it has not been dismissed.
            new Handler()

                    .postDelayed(() -> {
                                if (showcasepref.getInt("showcase6", 2000) != 6) {
                                    try {
                                        showMaterialIntro();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            , 10

                    );
            // If setTitles throws, for example with fewer than four column definitions,
            // updateListFavourites is skipped and the live subscription is not rebuilt for this
            // list.
            try {
                adapterCategoryWatchList.notifyDataSetChanged();
                if (inDialogCategory && adapterFavouritesDialog != null) {
                    adapterFavouritesDialog.notifyDataSetChanged();
                }
                setTitles();
                updateListFavourites();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Only NO_DATA and UN_SUCCESSFUL change the screen: both show the empty view, and
        // UN_SUCCESSFUL also clears the symbol lists. Any value not listed throws.
        viewModel.getWatchListByCategoryStatus().observe(this, watchListStatus -> {
            switch (watchListStatus) {
                case LOADING:
                case FAILED:
                case SUCCESSFUL:
                    break;
                case NO_DATA:
                    tvNoData.setVisibility(View.VISIBLE);
                    rvFavour.setVisibility(View.GONE);
                    adapterCategoryWatchList.notifyDataSetChanged();
                    break;
                case UN_SUCCESSFUL:
                    tvNoData.setVisibility(View.VISIBLE);
                    rvFavour.setVisibility(View.GONE);
                    favourArrayList.clear();
                    favourArrayListCopy.clear();
                    adapterFavourites.notifyDataSetChanged();
                    adapterCategoryWatchList.notifyDataSetChanged();
                    break;
                default:
                    throw new IllegalArgumentException("wrong type");
            }
        });

        // Receives one page of symbol search results. A first page clears the shown list and
        // resets paging; every page is then handed to the paging handler and appended.
        viewModel.getFoundExchange().observe(this, exchangePageableResponsePageableResponse -> {

            if (exchangePageableResponsePageableResponse != null && exchangePageableResponsePageableResponse.getResponse() != null) {
                if (exchangePageableResponsePageableResponse.getResponse().getFirst()) {
                    symbolArrayList.clear();
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        if (adapterSymbol != null) {
                            try {
                                adapterSymbol.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    viewModel.getExchangePagingHandler().reset();
                }
            }

            // Called after any reset, so a first page is counted from zero.
            viewModel.getExchangePagingHandler().newDataArrived(exchangePageableResponsePageableResponse);

            if (exchangePageableResponsePageableResponse.getResponse().getContent() != null) {
                try {
                    symbolArrayList.addAll(exchangePageableResponsePageableResponse.getResponse().getContent());
                    // The inserted range starts at the old size. Example: 20 results shown and a
                    // page of 10 arrives, so the list grows to 30 and rows 20 to 29 are announced.
                    adapterSymbol.notifyItemRangeInserted(symbolArrayList.size() - exchangePageableResponsePageableResponse.getResponse().getContent().size(), exchangePageableResponsePageableResponse.getResponse().getContent().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A page with no content empties the shown results.
                symbolArrayList.clear();
                if (adapterSymbol != null) {
                    try {
                        adapterSymbol.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Marks the paging handler idle again once the page has been applied.
            viewModel.getExchangePagingHandler().setServiceLoading(false);
        });

        // A failed service call shows the connection dialog and empties the search results; other
        // statuses are ignored.
        viewModel.getServiceStatus().observe(this, responseStatus -> {
            if (responseStatus == ResponseStatus.FAILED) {
                ConnectionCheck.showConnectServiceDialog(getActivity());
                symbolArrayList.clear();
                if (adapterSymbol != null) {
                    try {
                        adapterSymbol.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });

        // A successful add reloads the current group with the dialog flag so the dialog's chip
        // list refreshes, then clears the search box.
        viewModel.getAddMemberToWatchList().observe(this, addMemberToWatchListResponseResponse -> {
            Log.d("onnext", "33");
            Log.d("whatchlist4", new Gson().toJson(addMemberToWatchListResponseResponse));
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            if (addMemberToWatchListResponseResponse != null) {
                if (addMemberToWatchListResponseResponse.isSuccessful()) {

                    // The dialog view is null when the dialog was never opened; inflating one here
                    // gives edSearch a view to look up and clear.
                    if (dialogSearchView == null) {
                        dialogSearchView = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_favour, null);
                    }
                    if (dialogSearchView != null) {
                        watchListByCategoryService(categoryId, true);
                        edSearch = (CEditText) dialogSearchView.findViewById(R.id.ed_search);
                        edSearch.setText("");
                    }
                } else if (addMemberToWatchListResponseResponse.getErrorCode() != null && addMemberToWatchListResponseResponse.getErrorCode().equalsIgnoreCase("1001")) {
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View layoutToast =
                            inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                    CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                    txtSubmit.setText(getString(R.string.watchlist_add_symbol_error_duplicate));
                    Toast toastTitle = new Toast(getActivity());
                    toastTitle.setDuration(Toast.LENGTH_SHORT);
                    toastTitle.setView(layoutToast);
                    toastTitle.show();
                } else if (addMemberToWatchListResponseResponse.getErrorCode() != null && addMemberToWatchListResponseResponse.getErrorCode().equalsIgnoreCase("1000")) {
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View layoutToast =
                            inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                    CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                    txtSubmit.setText(getString(R.string.watchlist_add_symbol_error_unknown));
                    Toast toastTitle = new Toast(getActivity());
                    toastTitle.setDuration(Toast.LENGTH_SHORT);
                    toastTitle.setView(layoutToast);
                    toastTitle.show();
                } else {
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View layoutToast =
                            inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                    CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                    txtSubmit.setText(getString(R.string.watchlist_add_symbol_error));
                    Toast toastTitle = new Toast(getActivity());
                    toastTitle.setDuration(Toast.LENGTH_SHORT);
                    toastTitle.setView(layoutToast);
                    toastTitle.show();
                }
            }
        });

        // On success the removed symbol is found by comparing each row's ISIN with symbolNscCode;
        // the last matching index is taken.
        viewModel.getRemoveSymbolFromWatchList().observe(this, removeSymbolFromWatchlistResponseResponse -> {
            if ((removeSymbolFromWatchlistResponseResponse != null)) {
                if (removeSymbolFromWatchlistResponseResponse.isSuccessful()) {
                    int pos = 0;
                    for (PriceWithFirstQueue item : favourArrayListCopy) {
                        if (item != null && item.getSymbolISIN() != null && symbolNscCode != null) {
                            if (symbolNscCode.equals(item.getSymbolISIN())) {
                                pos = favourArrayListCopy.indexOf(item);
                            }
                        }
                    }
                    // Removed at the same index in both lists so they stay aligned, then the
                    // dialog adapter is told about that one row.
                    favourArrayList.remove(pos);
                    favourArrayListCopy.remove(pos);

                    if (adapterFavouritesDialog != null) {
                        adapterFavouritesDialog.notifyItemRemoved(pos);
                    }
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View layoutToast =
                            inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                    CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                    txtSubmit.setText(getString(R.string.watchlist_symbol_deleted));
                    Toast toastTitle = new Toast(getActivity());
                    toastTitle.setDuration(Toast.LENGTH_SHORT);
                    toastTitle.setView(layoutToast);
                    toastTitle.show();
                    // Reloads the group with the dialog flag so the table, dialog and subscription
                    // reflect the server's list.
                    watchListByCategoryService(categoryId, true);
                } else {
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View layoutToast =
                            inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                    CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                    txtSubmit.setText(getString(R.string.watchlist_symbol_not_deleted));
                    Toast toastTitle = new Toast(getActivity());
                    toastTitle.setDuration(Toast.LENGTH_SHORT);
                    toastTitle.setView(layoutToast);
                    toastTitle.show();
                }
            }

        });

        // A successful delete clears the saved id so the next category-list response falls back to
        // the first category, empties the chips and symbol table, and refetches the categories.
        viewModel.getRemoveCategory().observe(this, removeCategoryResponseResponse -> {
            Log.d("onnext", "35");
            Log.d("whatchlist4", new Gson().toJson(removeCategoryResponseResponse));
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));

            if (removeCategoryResponseResponse.isSuccessful()) {
                favouritesPrefManager.setId(0L);
                if (!categoryList.isEmpty()) {
                    // Taken from the first chip before the list is cleared; the refetch then sets
                    // categoryId again.
                    categoryId = categoryList.get(0).getCategoryId().longValue();
                    adapterCategoryWatchList.setSelectedPos(0);
                }
                categoryList.clear();
                adapterCategoryWatchList.notifyDataSetChanged();
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layoutToast =
                        inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                txtSubmit.setText(getString(R.string.watchlist_symbol_deleted));
                Toast toastTitle = new Toast(getActivity());
                toastTitle.setDuration(Toast.LENGTH_SHORT);
                toastTitle.setView(layoutToast);
                toastTitle.show();
                favourArrayList.clear();
                favourArrayListCopy.clear();
                adapterFavourites.notifyDataSetChanged();
                // Tells other bus listeners that a category was removed.
                RxBus.getInstance().send(new Events.EventDeleteCategory("categoryDeleted"));
                viewModel.getExchangePagingHandler().reset();
                viewModel.categoryWatchList();
                adapterFavourites.notifyDataSetChanged();
            } else {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layoutToast =
                        inflater.inflate(R.layout.toast_layout, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
                CTextView txtSubmit = (CTextView) layoutToast.findViewById(R.id.tv_text_toast);
                txtSubmit.setText(getString(R.string.watchlist_symbol_not_deleted));
                Toast toastTitle = new Toast(getActivity());
                toastTitle.setDuration(Toast.LENGTH_SHORT);
                toastTitle.setView(layoutToast);
                toastTitle.show();
            }

        });

        // Clearing the flag lets the next onResumeFragment refetch fields and categories.
        viewModel.getIsLandscapeLiveData().observe(this, aBoolean -> isDataFetchBefore = false);
    }

    /**
     * Binds a fresh adapter over the current copy, resets the placeholder rows, and refetches
     * columns and categories; the category observer then reloads the selected group.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("nLIST","onResume "+favouriteFields.size());
        adapterFavourites = new AdapterFavourites(
                favourArrayListCopy, favouriteFields,
                getActivity());
        rvFavour.setAdapter(
                adapterFavourites);
        // Each placeholder row is reset so stale prices are not shown before new updates arrive.
        for (int i = 0; i < favourListLS.size(); i++) {
            favourListLS.get(i).clean();
        }
        viewModel.fetchFavoriteFields();
        viewModel.categoryWatchList();
        adapterFavourites.notifyDataSetChanged();
        adapterCategoryWatchList.notifyDataSetChanged();

    }

    /**
     * The previous client's active subscription is removed before lsClient is pointed at
     * AppConfig.client, so it is not left running on the old client.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("nLIST","onAttach "+favouriteFields.size());
        if (mainSubFavours != null) {
            if (mainSubFavours.isActive()) {
                lsClient.removeSubscription(mainSubFavours);
            }
        }
        lsClient = AppConfig.client;

        try {
            // A host that does not implement the listener interface only gets a log entry.
            listener = (onFavouritesSelectedListener) context;
        } catch (ClassCastException e) {
            Logger.d(TAG, e);
        }


    }

    /**
     * Restores the column list from a "favoriteEnum" entry when present and non-empty. With no
     * saved state, the lookup throws and the catch leaves favouriteFields unchanged.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<FavouriteFields> mS = new ArrayList<>();
        try {
            mS.addAll((ArrayList<FavouriteFields>) savedInstanceState.getSerializable("favoriteEnum"));
            if (mS.size() != 0) {
                favouriteFields.clear();
                favouriteFields.addAll(mS);
            }
            adapterFavourites.notifyDataSetChanged();
            setTitles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unsubscribes the table's items when the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mainSubFavours.isSubscribed()) {
            if (mainSubFavours != null) {
                if (mainSubFavours.isActive()) {
                    lsClient.removeSubscription(mainSubFavours);
                }
            }
        }
    }

    /**
     * Stops any pending pager runnable and unsubscribes, so no price updates arrive while the
     * fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runPager);


        if (mainSubFavours.isSubscribed()) {
            if (mainSubFavours != null) {
                if (mainSubFavours.isActive()) {
                    lsClient.removeSubscription(mainSubFavours);
                }
            }
        }
    }

    /**
     * Points the shared listener at this instance's handler and table, since the listener is
     * static and may still reference an earlier instance's views.
     */
    @Override
    public void onStart() {
        super.onStart();
        mainSubFavouristener.changeContext(handler, rvFavour);
    }

    /**
     * The name is kept so the add-category observer can label the chip it builds from the server's
     * reply.
     */
    private void addCategoryToWatchListService(String name) {
        viewModel.addCategoryToWatchListService(name);
        this.watchListName = name;
    }

    /**
     * The id and name are kept so the category-list observer can broadcast the rename after the
     * refetch.
     */
    private void editCategoryNameService(Long categoryId, String categoryName) {
        categoryIdIntent = categoryId;
        categoryNameIntent = categoryName;
        viewModel.editCategoryNameService(categoryId, categoryName);

    }


    /**
     * The flag is stored for the watch list observer, which refreshes the dialog's adapter only
     * when it is set.
     */
    private void watchListByCategoryService(Long categoryId, boolean inDialogCategory) {
        viewModel.watchListByCategoryService(categoryId, inDialogCategory);
        this.inDialogCategory = inDialogCategory;
    }

    /**
     * Results arrive through the getFoundExchange observer; an empty string requests the
     * unfiltered first page.
     */
    private void serviceSearch(String str) {
        viewModel.serviceSearch(str);
    }

    /**
     * The response is handled by the getAddMemberToWatchList observer registered in
     * observeServices.
     */
    private void addMemberToWatchListService(Long categoryId, String symbolISIN) {
        viewModel.addMemberToWatchListService(categoryId, symbolISIN);
        viewModel.getAddMemberToWatchListStatus().observe(this, addMemberToWatchListStatus -> {

        });
    }

    /**
     * The ISIN is stored so the removal observer can find which row to drop.
     */
    private void removeSymbolFromWatchlistService(String symbolNSCCode, Long categoryId) {
        viewModel.removeSymbolFromWatchlistService(symbolNSCCode, categoryId);
        this.symbolNscCode = symbolNSCCode;
    }

    /**
     * Result handling lives in the getRemoveCategory observer.
     */
    final void removeCategoryService(Long categoryId) {
        viewModel.removeCategoryService(categoryId);
    }

    /**
     * Builds a new search dialog on every call: it lists the group's current symbols in a
     * horizontal strip, searches symbols as the user types, and pages more results on scroll.
     * Picks and deletions come back through handlerBus events.
     */
    private void showSearchDialog() {

        // Uses the platform's full-screen Theme, then reshapes the window below.
        dialogSearch = new Dialog(getActivity(), android.R.style.Theme);
        dialogSearch.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSearch.setCancelable(true);

        dialogSearchView = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_favour, null);


        recyclerViewFavouriteDialog = (RecyclerView) dialogSearchView.findViewById(R.id.rv_favourite_dialog);
        // The dialog strip shares favourArrayListCopy with the table, so removals notified here
        // show in both.
        adapterFavouritesDialog = new AdapterFavouritesDialog(favourArrayListCopy, getActivity());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                true);
        recyclerViewFavouriteDialog.setLayoutManager(manager);
        recyclerViewFavouriteDialog.setItemAnimator(new DefaultItemAnimator());
        recyclerViewFavouriteDialog.setHasFixedSize(true);
        recyclerViewFavouriteDialog.setAdapter(adapterFavouritesDialog);
        recyclerViewFavouriteDialog.setNestedScrollingEnabled(true);

        Window window = dialogSearch.getWindow();
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_round_corner_transparent));
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchors the window top-right, 100 pixels down, and clears the dim flag so the screen
        // behind stays at full brightness.
        wlp.gravity = Gravity.TOP | Gravity.RIGHT;
        wlp.y = 100;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        // On ten-inch devices the dialog takes half the screen width and the full height.
        if (isBigTablet) {
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            window.setLayout(width / 2, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialogSearch.setContentView(dialogSearchView);

        // The window does not resize for the keyboard while the dialog is open. Dismissing the
        // dialog sets it back to ADJUST_PAN.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        imCloseSearchMode = (ImageView) (dialogSearchView.findViewById(R.id.imgClose));

        // The close icon dismisses the dialog and restores pan mode directly.
        imCloseSearchMode.setOnClickListener(view -> {
            dialogSearch.dismiss();
            if (getActivity() != null) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        });
        // Also covers back presses, since the dialog is cancelable.
        dialogSearch.setOnDismissListener(d -> {
            if (getActivity() != null) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        });
        rvSymbols = (RecyclerView) dialogSearchView.findViewById(R.id.rv_symbols);
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvSymbols.setLayoutManager(mLayoutManager);
        // No item animator, so pages of results appear without insert animations.
        rvSymbols.setItemAnimator(null);
        rvSymbols.setNestedScrollingEnabled(false);
        rvSymbols.setHasFixedSize(true);
        // Each opening starts from empty results and reset paging, then loads the first unfiltered
        // page.
        symbolArrayList.clear();
        adapterSymbol = new AdapterFavouriteSymbols(getActivity(), symbolArrayList);
        rvSymbols.setAdapter(adapterSymbol);
        viewModel.getExchangePagingHandler().reset();
        searchString = "";
        serviceSearch(searchString);

        dialogSearch.show();

        // Only downward scrolls are checked. Example: 8 rows visible from position 12 passes 20 to
        // shouldLoadNextPage, which decides whether to fetch the next page of the current search.
        rvSymbols.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                    if (viewModel.getExchangePagingHandler().shouldLoadNextPage(visibleItemCount + pastVisibleItems)) {
                        serviceSearch(searchString);
                    }
                }
            }
        });

        edSearch = (CEditText) dialogSearchView.findViewById(R.id.ed_search);

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke cancels the pending search, so only the last edit within the
                // delay triggers one.
                if (timer != null) {
                    timer.cancel();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s.length() >= 2) {
                    //avoid triggering event when text is too short
                    timer = new Timer();
                    final Timer searchTimer = timer;
                    // The search is posted to the UI thread 300 ms after the last edit. A single
                    // character schedules nothing.
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            // Cancelling its own timer after the task runs ends that timer's
                            // thread.
                            searchTimer.cancel();
                            // The search runs on the handler's thread because TimerTask.run
                            // executes on the Timer's background thread.
                            handlerF.post(() -> {
                                viewModel.getExchangePagingHandler().reset();
                                searchString = s.toString().trim();
                                serviceSearch(searchString);
                            });
                        }

                    }, DELAY);
                } else if (s.length() == 0) {
                    symbolArrayList.clear();
                    adapterSymbol.notifyDataSetChanged();
                    viewModel.getExchangePagingHandler().reset();
                    searchString = "";
                    serviceSearch(searchString);
                }
            }
        });
        // Loads the group with the dialog flag so the strip shows its current symbols.
        watchListByCategoryService(categoryId, true);
    }

    /**
     * Replaces the placeholder rows, listener and subscription with new ones, then subscribes one
     * item per symbol in favourArrayList. Nothing is subscribed when no table adapter exists yet.
     */
    private void updateListFavourites() {
        favourListLS = new ArrayList<>(50);
        for (int i = 0; i < 50; i++) {
            favourListLS.add(new PriceWithFirstQueue("_lightrlc", i));
        }
        mainSubFavouristener = new MainSubFavour(favourListLS);
        // Any active subscription is removed before the reference is replaced, since afterwards it
        // could no longer be reached.
        if (mainSubFavours != null && mainSubFavours.isActive()) {
            lsClient.removeSubscription(mainSubFavours);
        }
        mainSubFavours = new com.lightstreamer.client.Subscription("MERGE");
        handler = new Handler();

        if (mainSubFavours.isSubscribed()) {
            if (mainSubFavours != null) {
                if (mainSubFavours.isActive()) {
                    lsClient.removeSubscription(mainSubFavours);
                }
            }
        }
        if (adapterFavourites != null) {
            // one Lightstreamer item per symbol in the current watch list
            String[] items = new String[favourArrayList.size()];
            for (int i = 0; i < favourArrayList.size(); i++) {
                items[i] = favourArrayList.get(i).getSymbolISIN().toLowerCase() + "_lightrlc";
                Log.d("CCLL", "list ls items " + items[i]);
                Log.d("getSymbolISIN", "symbolISIN ls items " + favourArrayList.get(i).getLsItemName() + ":" + favourArrayList.get(i).getSymbolISIN().toLowerCase() + "    ");
            }
            if (mainSubFavours.isSubscribed() && mainSubFavours.isActive()) {
                lsClient.removeSubscription(mainSubFavours);
            }
            // The new listener receives the handler and table view before any update can reach it.
            mainSubFavouristener.changeContext(handler, rvFavour);
            mainSubFavours.removeListener(mainSubFavouristener);
            // MERGE mode sends the latest value of each requested field for each item.
            mainSubFavours = new com.lightstreamer.client.Subscription("MERGE", items, SUBSCRIPTION_FIELDS);
            mainSubFavours.setDataAdapter(defaultAdapter);
            // "1" asks the server for at most one update per second per item.
            mainSubFavours.setRequestedMaxFrequency("1");
            // "yes" asks for the current values first, so rows fill in before the next trade.
            mainSubFavours.setRequestedSnapshot("yes");
            mainSubFavours.addListener(mainSubFavouristener);
            try {
                if (mainSubFavours.isSubscribed()) {
                    if (mainSubFavours != null) {
                        if (mainSubFavours.isActive()) {
                            lsClient.removeSubscription(mainSubFavours);
                        }
                    }
                }
                // Any failure to subscribe is only logged, leaving the table without live prices.
                lsClient.addSubscription(mainSubFavours);
            } catch (Exception e) {
                Logger.d(TAG, e);
            }
            try {
                listener = (onFavouritesSelectedListener) getActivity();
            } catch (ClassCastException e) {
                Logger.d(TAG, e);
            }
            // The table is forced right-to-left regardless of the device's layout direction.
            rvFavour.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }
    }

    /**
     * Refetches columns and categories only when no watch list has been shown since the flag was
     * last cleared.
     */
    @Override
    public void onResumeFragment() {
        if (!isDataFetchBefore) {
            if (viewModel != null) {
                viewModel.fetchFavoriteFields();
                viewModel.categoryWatchList();
            }
        }
    }

    @Override
    public void onPauseFragment() {
    }

    /**
     * Dispatches bus events by type; several checks can match independently, so one event may
     * trigger more than one branch.
     */
    @Override
    protected void handlerBus(Object event) {
        if (event instanceof Events.ChangeCtegoryName) {
            // Reloads and selects the chip whose id equals the renamed category's id.
            for (int j = 0; j < categoryList.size(); j++) {
                if (categoryList.get(j).getCategoryId().equals(((Events.ChangeCtegoryName) event).getCategoryId())) {
                    watchListByCategoryService(categoryList.get(j).getCategoryId(), false);
                    adapterCategoryWatchList.setSelectedPos(j);
                }
            }
        }

        // A chip selection loads that group and saves its id and position, which the category-list
        // observer restores on the next fetch.
        if (event instanceof Events.EventCategoryOfWatchList) {
            Events.EventCategoryOfWatchList event1 = (Events.EventCategoryOfWatchList) event;
            if (event1.getMessage().equalsIgnoreCase("selectedWatchlistCategory")) {
                categoryId = event1.getCategory().getCategoryId();
                watchListByCategoryService(categoryId, false);
                favouritesPrefManager.setId(categoryId);
                favouritesPrefManager.setPos(event1.getSelectedPos());
            }
        }

        // A column settings change replaces favouriteFields, binds a new adapter over the same
        // rows, and updates the titles.
        if (event instanceof Events.EventFavouriteActiveList) {
            Events.EventFavouriteActiveList event1 = (Events.EventFavouriteActiveList) event;
            if (event1.getMessage().equalsIgnoreCase("settingFavouriteListFields")) {
                favouriteFields.clear();
                favouriteFields.addAll(event1.getActiveList());
                adapterFavourites = new AdapterFavourites(
                        favourArrayListCopy, favouriteFields,
                        getActivity());
                rvFavour.setAdapter(
                        adapterFavourites);
                setTitles();

            }
        }
        // A symbol picked in the search dialog is added to the selected group.
        if (event instanceof Events.EventSelectedSymInFavourite) {
            if (((Events.EventSelectedSymInFavourite) event).getMessage().equalsIgnoreCase("changeSelectedSymbolSendOrder")) {
                try {
                    addMemberToWatchListService(categoryId, ((Events.EventSelectedSymInFavourite) event).getSymbol().getSymbolISIN());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The event's position indexes favourArrayListCopy, the list the dialog shows; an
        // out-of-range position is caught and printed.
        if (event instanceof Events.EventDeleteFavouriteDialog) {
            if (((Events.EventDeleteFavouriteDialog) event).getMessage().equalsIgnoreCase("deleteFavouriteDialog")) {
                try {
                    int pos = ((Events.EventDeleteFavouriteDialog) event).getPosition();
                    removeSymbolFromWatchlistService(favourArrayListCopy.get(pos).getSymbolISIN(), categoryId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Rebuilds the live subscription for the current list.
        if (event instanceof Events.EventSelectedSymFavouriteTablet) {
            if (((Events.EventSelectedSymFavouriteTablet) event).getMessage().equalsIgnoreCase("changeSelectedSymbolFavouriteTablet")) {
                updateListFavourites();
            }
        }

        // On devices that are not ten-inch, collapsing the app bar hides the menu; expanding it
        // shows the menu only in portrait.
        if (event instanceof Events.EventAppBarFavourites && ((Events.EventAppBarFavourites) event).collapse && !isBigTablet) {
            fabMenu.hideMenu(true);
        } else {
            if (event instanceof Events.EventAppBarFavourites && !((Events.EventAppBarFavourites) event).collapse && !isBigTablet && !isLandscapeOrientation) {
                fabMenu.showMenu(true);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears only the fragment's own store; PortfolioFavorViewModel lives in the activity's
        // store and keeps its state.
        getViewModelStore().clear();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
        if (adapterFavourites != null)
            adapterFavourites.setIsLandscapeOrientation(newConfig.orientation == 2);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Requires at least four column definitions in portrait and seven in landscape, since it reads
     * those indices directly and throws on a shorter list.
     */
    private void setTitles() {
        if (!isLandscapeOrientation) {
            for (int i = 0; i <= 3; i++) {
                FavouriteFields currentField = favouriteFields.get(i);
                switch (i) {
                    case 0:
                        tvTitle1.setText(currentField.getStringId());
                        break;
                    case 1:
                        tvTitle2.setText(currentField.getStringId());
                        break;
                    case 2:
                        tvTitle3.setText(currentField.getStringId());
                        break;
                    case 3:
                        tvTitle4.setText(currentField.getStringId());
                        break;
                    default:
                        break;
                }
            }

        } else {
            for (int i = 0; i <= 6; i++) {
                FavouriteFields currentField = favouriteFields.get(i);
                switch (i) {
                    case 0:
                        tvTitle1.setText(currentField.getStringId());
                        break;
                    case 1:
                        tvTitle2.setText(currentField.getStringId());
                        break;
                    case 2:
                        tvTitle3.setText(currentField.getStringId());
                        break;
                    case 3:
                        tvTitle4.setText(currentField.getStringId());
                        break;
                    case 4:
                        tvTitle5.setText(currentField.getStringId());
                        break;
                    case 5:
                        tvTitle6.setText(currentField.getStringId());
                        break;
                    case 6:
                        tvTitle7.setText(currentField.getStringId());
                        break;
                    default:
                        break;
                }
            }

        }
    }

    private void showMaterialIntro() {
        // The listener runs on dismissal: it stores 6 so the watch list observer stops showing the
        // intro, and posts an event for the next showcase step.
        TutoShowcase.from(getActivity()).setListener(() -> {
            showcaseeditor.putInt("showcase6", 6);
            showcaseeditor.apply();
            RxBus.getInstance().send(new Events.EventShowCase3(true));
        }).setContentView(R.layout.showcase7)
                .on(rvFavour.getChildAt(0))
                .addRoundRect()
                .withBorder()
                .onClick(view -> {
                })
                .onClickContentView(R.id.lin_title,
                        view -> {

                        })
                .on(rvFavour.getChildAt(0)).showOnce("k").show();
    }

    /**
     * Rebuilds the table's adapter and layout manager on every call; the adapter reads
     * favourArrayListCopy and favouriteFields, so refilling those lists is enough to change what
     * it shows.
     */
    private void confRecyclerView() {
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);

        adapterFavourites = new AdapterFavourites(
                favourArrayListCopy, favouriteFields,
                getActivity());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rvFavour.removeAllViews();
        rvFavour.setLayoutManager(
                mLayoutManager);
        rvFavour.setItemAnimator(
                new DefaultItemAnimator());
        rvFavour.setAdapter(
                adapterFavourites);
        rvFavour.setNestedScrollingEnabled(
                true);
        // Only portrait installs the scroll listener; the old one is removed first so repeated
        // calls leave a single listener. Scrolling down hides the menu and scrolling up shows it.
        if (!isLandscapeOrientation) {
            rvFavour.removeOnScrollListener(favourScrollListener);
            favourScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy > 0) {
                        // Scroll Down
                        if (!isLandscapeOrientation) {
                            fabMenu.hideMenu(true);
                        }
                    } else if (!isLandscapeOrientation) {
                        fabMenu.showMenu(true);
                    }
                }
            };
            rvFavour.addOnScrollListener(favourScrollListener);
        }
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface onFavouritesSelectedListener {

        void onFavouritesSelected(int index);
    }

}
