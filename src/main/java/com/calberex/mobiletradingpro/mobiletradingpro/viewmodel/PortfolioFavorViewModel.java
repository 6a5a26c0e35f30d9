/*
 * Backs a portfolio screen and a watch-list (favourites) screen with LiveData. The portfolio call
 * loads one page of holdings, then requests prices for those holdings' ISINs and attaches each
 * price to the holding at the same index. Watch-list calls add, rename, list and delete categories
 * and their members, and serviceSearch pages through exchange companies. The fetch*Fields methods
 * build the column lists from Realm rows or from defaults. Each service method posts LOADING, runs
 * its request on the io scheduler, handles the reply on the main thread, and posts the response
 * and a ResponseStatus to its own LiveData pair. All watch-list calls share one counter, so the
 * favourites loading status completes only when the last outstanding call ends.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.FavouriteDefaultFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.PortfolioDefaultFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addCategoryToWatchList.AddWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addSymbolToWatchlist.AddMemberToWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.dailyCustomerStockPortfolio.DailyCustomerStockPortfolioRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteCategoryWatchlist.DeleteWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteSymbolFromWatchlist.DeleteMemberOfWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.editCategoryName.EditWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange.ExchangeCompanyRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolpricelistwithfirstqueue.SymbolPriceListWithFirstQueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.watchListByCategory.MemberListOfWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addCategoryTOWatchList.AddWatchListCategory;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addSymbolToWatchlist.AddMemberToWatchListCategory;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.categoryWatchList.WatchLists;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.DailyCustomerStockPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.PortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.FavouriteFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.repository.AppRepository;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceEditCategoryName;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.LoadingStatus;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ResponseStatus;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.SingleLiveEvent;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Most requests have two LiveData holders: one carries the server Response and one carries a
 * ResponseStatus. Screens can then react to progress without unpacking the Response. Several
 * holders are declared as MutableLiveData but are built as SingleLiveEvent in the constructor.
 */
public class PortfolioFavorViewModel extends ViewModel {
    private Realm realm;
    /**
     * Shared by every request: each onError posts its Throwable here. It is built as a
     * SingleLiveEvent, so observers get an error once and not again after re-subscribing.
     */
    private MutableLiveData<Throwable> throwable;
    /**
     * Driven only by serviceDailyCustomerStockPortfolio. It is set to LOADING_STATUS at the start
     * and to COMPLETED_STATUS on both the success and the error path.
     */
    private MutableLiveData<LoadingStatus> portfolioLoadingStatus;
    /**
     * Driven by showFavoriteLoadingView and hideFavoriteLoadingView through
     * favoriteServiceCounter, not by any single request.
     */
    private MutableLiveData<LoadingStatus> favoritesLoadingStatus;
    /**
     * Supplies the page number for the portfolio request and is given each usable portfolio page
     * through newDataArrived. Its loading flag is set before the request and cleared in onError.
     */
    private PagingHandler<PageableResponse<DailyCustomerStockPortfolio>> portfolioPagingHandler;
    private PagingHandler<PageableResponse<Exchange>> exchangePagingHandler;
    /**
     * Working copy of the current portfolio page. It is cleared and refilled inside flatMap on the
     * io thread, then read and given prices in onSuccess on the main thread. Its order must match
     * the ISIN list sent to the price call, because prices are paired with holdings by index.
     */
    private List<DailyCustomerStockPortfolio> portfolioArrayList;
    private MutableLiveData<Response> editCategoryName;
    private MutableLiveData<List<DailyCustomerStockPortfolio>> portfolioList;
    private SingleLiveEvent<Response<AddWatchListCategory>> addWatchListCategoryList;
    private MutableLiveData<Response<PageableResponse<WatchLists>>> categoryWatchList;
    private MutableLiveData<Response<List<PriceWithFirstQueue>>> watchListByCategory;
    private MutableLiveData<Response<PageableResponse<Exchange>>> foundExchange;
    private MutableLiveData<Response<AddMemberToWatchListCategory>> addMemberToWatchList;
    /**
     * SingleLiveEvent, so a delete result reaches observers once and is not replayed on
     * re-subscription.
     */
    private SingleLiveEvent<Response> removeSymbolFromWatchList;
    private SingleLiveEvent<Response> removeCategory;
    private MutableLiveData<ResponseStatus> portfolioResponseStatusLive;
    private MutableLiveData<ResponseStatus> addWatchListResponseStatusLive;
    private MutableLiveData<ResponseStatus> editCategoryNameStatusLive;
    private MutableLiveData<ResponseStatus> categoryWatchListStatusLive;
    private MutableLiveData<ResponseStatus> watchListByCategoryStatusLive;
    private MutableLiveData<ResponseStatus> searchServiceStatusLive;
    private MutableLiveData<ResponseStatus> addMemberToWatchListStatusLive;
    private MutableLiveData<ResponseStatus> removeSymbolFromWatchListStatusLive;
    private MutableLiveData<ResponseStatus> removeCategoryStatusLive;
    /**
     * Column choices for the favourites list, filled by fetchFavoriteFields. The list always holds
     * SYMBOL_NAME followed by six more entries.
     */
    private MutableLiveData<List<FavouriteFields>> favoriteFields;
    private MutableLiveData<List<PortfolioFields>> portfolioFields;
    /**
     * Built as a SingleLiveEvent and only returned by its getter. Nothing in this class posts to
     * it.
     */
    private MutableLiveData<Boolean> isLandscapeLiveData;

    private AppRepository repoRepository;
    private CompositeDisposable disposable;
    /**
     * Number of watch-list requests started through showFavoriteLoadingView that have not yet
     * reached hideFavoriteLoadingView.
     */
    private int favoriteServiceCounter = 0;

    /**
     * The repository is injected. Every network call in this class goes through it as an RxJava
     * Single.
     */
    @Inject
    public PortfolioFavorViewModel(AppRepository repoRepository) {
        this.repoRepository = repoRepository;
        // The fetch*Fields methods query this instance. onCleared disposes Rx work and closes this
        // instance.
        this.realm = Realm.getDefaultInstance();
        this.disposable = new CompositeDisposable();
        // Built as SingleLiveEvent although the field type is MutableLiveData, so each error is
        // delivered once.
        this.throwable = new SingleLiveEvent<>();
        this.portfolioLoadingStatus = new MutableLiveData<>();
        this.favoritesLoadingStatus = new MutableLiveData<>();
        this.portfolioPagingHandler = new PagingHandler<>();
        this.exchangePagingHandler = new PagingHandler<>();
        this.portfolioArrayList = new ArrayList<>();
        // Also built as a SingleLiveEvent, so a rename result is not redelivered to a
        // re-subscribing observer.
        this.editCategoryName = new SingleLiveEvent<>();
        this.portfolioList = new MutableLiveData<>();
        this.addWatchListCategoryList = new SingleLiveEvent<>();
        this.categoryWatchList = new MutableLiveData<>();
        this.watchListByCategory = new MutableLiveData<>();
        this.foundExchange = new MutableLiveData<>();
        this.addMemberToWatchList = new MutableLiveData<>();
        this.removeSymbolFromWatchList = new SingleLiveEvent<>();
        this.removeCategory = new SingleLiveEvent<>();
        this.portfolioResponseStatusLive = new MutableLiveData<>();
        this.addWatchListResponseStatusLive = new MutableLiveData<>();
        this.editCategoryNameStatusLive = new MutableLiveData<>();
        this.categoryWatchListStatusLive = new MutableLiveData<>();
        this.watchListByCategoryStatusLive = new MutableLiveData<>();
        this.searchServiceStatusLive = new MutableLiveData<>();
        this.addMemberToWatchListStatusLive = new MutableLiveData<>();
        this.removeSymbolFromWatchListStatusLive = new MutableLiveData<>();
        this.removeCategoryStatusLive = new MutableLiveData<>();
        this.favoriteFields = new MutableLiveData<>();
        this.portfolioFields = new MutableLiveData<>();
        this.isLandscapeLiveData = new SingleLiveEvent<>();
    }

    public MutableLiveData<Throwable> getThrowable() {
        return throwable;
    }

    public PagingHandler<PageableResponse<DailyCustomerStockPortfolio>> getPortfolioPagingHandler() {
        return portfolioPagingHandler;
    }

    public PagingHandler<PageableResponse<Exchange>> getExchangePagingHandler() {
        return exchangePagingHandler;
    }

    public MutableLiveData<LoadingStatus> getFavoritesLoadingStatus() {
        return favoritesLoadingStatus;
    }

    public MutableLiveData<LoadingStatus> getPortfolioLoadingStatus() {
        return portfolioLoadingStatus;
    }

    public LiveData<List<FavouriteFields>> getFavoriteFields() {
        return this.favoriteFields;
    }

    /**
     * The Realm row with id 1 decides columns two to seven. SYMBOL_NAME is always first, so the
     * posted list always has seven entries. Realm instances are tied to the thread that opened
     * them, so this must run on the thread that built the view model.
     */
    public void fetchFavoriteFields() {
        FavouriteDefaultFields favFields = realm.where(FavouriteDefaultFields.class).equalTo("id", 1).findFirst();
        List<FavouriteFields> favs = new ArrayList<>();
        favs.add(FavouriteFields.SYMBOL_NAME);
        // With no row stored, the fixed defaults in the else branch are used instead of stored
        // values.
        if (favFields != null) {
            favs.add(favFields.getEnumfield1());
            favs.add(favFields.getEnumfield2());
            favs.add(favFields.getEnumfield3());
            favs.add(favFields.getEnumfield4());
            favs.add(favFields.getEnumfield5());
            favs.add(favFields.getEnumfield6());
        } else {
            favs.add(FavouriteFields.LAST_TRADED_PRICE_AND_CHANGE);
            favs.add(FavouriteFields.COUNT);
            favs.add(FavouriteFields.BEST_SELL_AND_BUY_PRICE);
            favs.add(FavouriteFields.VOLUME);
            favs.add(FavouriteFields.YESTERDAY_PRICE);
            favs.add(FavouriteFields.FIRST_PRICE);
        }
        // postValue hands the list to the main thread. Observers see it after this method returns,
        // not during the call.
        favoriteFields.postValue(favs);
    }

    public LiveData<List<PortfolioFields>> getPortfolioFields() {
        return this.portfolioFields;
    }

    /**
     * Same scheme as fetchFavoriteFields, using PortfolioDefaultFields and PortfolioFields.
     * SYMBOL_NAME comes first, then six stored or six default columns.
     */
    public void fetchPortfolioFields() {
        List<PortfolioFields> portfoios = new ArrayList<>();
        PortfolioDefaultFields portfolioFieldsList = realm.where(PortfolioDefaultFields.class).equalTo("id", 1).findFirst();
        portfoios.add(PortfolioFields.SYMBOL_NAME);
        if (portfolioFieldsList != null) {
            portfoios.add(portfolioFieldsList.getEnumfield1());
            portfoios.add(portfolioFieldsList.getEnumfield2());
            portfoios.add(portfolioFieldsList.getEnumfield3());
            portfoios.add(portfolioFieldsList.getEnumfield4());
            portfoios.add(portfolioFieldsList.getEnumfield5());
            portfoios.add(portfolioFieldsList.getEnumfield6());
        } else {
            portfoios.add(PortfolioFields.LAST_PRICE_AND_CHANGE);
            portfoios.add(PortfolioFields.SELL_VALUE);
            portfoios.add(PortfolioFields.BEST_SELL_AND_BUY_PRICE);
            portfoios.add(PortfolioFields.BUY_SELL);
            portfoios.add(PortfolioFields.TODAY_BUY_SELL);
            portfoios.add(PortfolioFields.BUY_SELL_MEAN);
        }
        portfolioFields.postValue(portfoios);
    }

    public LiveData<List<DailyCustomerStockPortfolio>> getPortfolioList() {
        return portfolioList;
    }

    /**
     * Despite the general name, this returns only the portfolio request's status.
     */
    public LiveData<ResponseStatus> getServiceStatus() {
        return portfolioResponseStatusLive;
    }

    /**
     * Chains two requests. The portfolio page is requested first; if it has content, the flatMap
     * requests prices for its symbols. onSuccess then merges the prices into the holdings and
     * publishes a copy on portfolioList.
     */
    public void serviceDailyCustomerStockPortfolio() {
        portfolioLoadingStatus.postValue(LoadingStatus.LOADING_STATUS);
        DailyCustomerStockPortfolioRequest dailyCustomerStockPortfolioRequest = new DailyCustomerStockPortfolioRequest();
        // The language follows the app setting: English maps to CN_LANGUAGE_EN and Farsi to
        // CN_LANGUAGE_FA. For any other setting the request's language is left unset. The same
        // mapping is repeated in the other requests that follow the setting.
        if (Setting.getInstance().getLanguage().equals(AppConfig.getContext().getString(R.string.ENGLISH_LANGUAGE_STR)))
            dailyCustomerStockPortfolioRequest.setLanguage(AppConfig.getContext().getString(R.string.CN_LANGUAGE_EN));
        else if (Setting.getInstance().getLanguage().equals(AppConfig.getContext().getString(R.string.FARSI_LANGUAGE_STR)))
            dailyCustomerStockPortfolioRequest.setLanguage(AppConfig.getContext().getString(R.string.CN_LANGUAGE_FA));
        // Pages of up to 150 holdings, sorted in descending order. No sort field is set here.
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        pageable.setSize(150L);
        // The page index comes from portfolioPagingHandler, which is given each usable response
        // through newDataArrived.
        pageable.setPage(portfolioPagingHandler.getPage());
        pageable.setSort(sort);
        dailyCustomerStockPortfolioRequest.setPageable(pageable);
        portfolioResponseStatusLive.postValue(ResponseStatus.LOADING);
        portfolioPagingHandler.setServiceLoading(true);
        // Both are final because the anonymous classes capture them. onSuccess checks
        // request.getSymbolsISIN() to tell whether flatMap went on to the price call, since
        // setSymbolsISIN runs only on that path.
        final List<String> symolsIsin = new ArrayList<>();
        final SymbolPriceListWithFirstQueueRequest request = new SymbolPriceListWithFirstQueueRequest();

        // Load the portfolio first, then fetch the price list for its symbols
        repoRepository.getDailyCustomerStockPortfolio(dailyCustomerStockPortfolioRequest)
                .flatMap(new Function<Response<PageableResponse<DailyCustomerStockPortfolio>>, SingleSource<?>>() {
                    @Override
                    public SingleSource<?> apply(Response<PageableResponse<DailyCustomerStockPortfolio>> dailyCustomerStockPortfolioResponse) throws Exception {
                        // Only a page of the portfolio goes on to the price call; any other answer
                        // is handed on as it is, and onSuccess then keeps the status posted here.
                        if (dailyCustomerStockPortfolioResponse != null) {
                            // A page is usable only when the response, its content list and the
                            // success flag are all present. Only then are the holdings stored and
                            // the price call made.
                            if (dailyCustomerStockPortfolioResponse.getResponse() != null &&
                                    dailyCustomerStockPortfolioResponse.getResponse().getContent() != null &&
                                    dailyCustomerStockPortfolioResponse.isSuccessful()) {
                                portfolioPagingHandler.newDataArrived(dailyCustomerStockPortfolioResponse);
                                // The list is replaced rather than appended to, so it holds
                                // exactly the current page. For example, with 3 holdings, indexes
                                // 0 to 2 line up with the 3 ISINs sent.
                                portfolioArrayList.clear();
                                portfolioArrayList.addAll(dailyCustomerStockPortfolioResponse.getResponse().getContent());
                                // ISINs are collected in content order, the same order as
                                // portfolioArrayList, which the index pairing in onSuccess depends
                                // on.
                                for (int i = 0; i < dailyCustomerStockPortfolioResponse.getResponse().getContent().size(); i++) {
                                    DailyCustomerStockPortfolio tmp = dailyCustomerStockPortfolioResponse.getResponse().getContent().get(i);
                                    symolsIsin.add(tmp.getSymbolISIN());
                                }
                                request.setSymbolsISIN(symolsIsin);
                                return repoRepository.getPriceListWithFirstQueue(request);
                            } else if (dailyCustomerStockPortfolioResponse.isSuccessful() && !dailyCustomerStockPortfolioResponse.getResponse().getHasContent()) {
                                portfolioResponseStatusLive.postValue(ResponseStatus.NO_DATA);
                            } else {
                                // Any other reply, such as one not successful, marks the call
                                // UN_SUCCESSFUL and empties the working list.
                                portfolioResponseStatusLive.postValue(ResponseStatus.UN_SUCCESSFUL);
                                portfolioArrayList.clear();
                            }
                        }
                        // The portfolio response itself is passed on. onSuccess sees no ISINs on
                        // the request, skips the merge and only posts COMPLETED_STATUS.
                        return Single.just(dailyCustomerStockPortfolioResponse);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adds the subscription to the composite, so onCleared can dispose it
                        // along with the other requests.
                        PortfolioFavorViewModel.this.disposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        // The flatMap result is typed as Object, so the cast is needed. It is the
                        // price list only when flatMap asked for one, that is when the request has
                        // its ISINs.
                        Response<List<PriceWithFirstQueue>> symbolPriceWithFirstQueueResponse = (Response<List<PriceWithFirstQueue>>) object;
                        // Request has ISINs only when flatMap took the price path. Otherwise the
                        // object is the portfolio response and must not be read as a price list.
                        if (symbolPriceWithFirstQueueResponse != null && request.getSymbolsISIN() != null) {
                            // Prices are matched to holdings by position, not by ISIN. If the
                            // counts differ, for example 10 holdings and 9 prices, the call is
                            // treated as unsuccessful and no prices are attached.
                            if (symbolPriceWithFirstQueueResponse.getResponse() != null && symbolPriceWithFirstQueueResponse.isSuccessful() &&
                                    portfolioArrayList.size() == symbolPriceWithFirstQueueResponse.getResponse().size()) {
                                // Holding i takes price i. With holdings [A, B] and prices [pA,
                                // pB], A gets pA and B gets pB.
                                for (int i = 0; i < portfolioArrayList.size(); i++) {
                                    portfolioArrayList.get(i).setPriceWithFirstQueue(symbolPriceWithFirstQueueResponse.getResponse().get(i));
                                }
                                // setValue is allowed here because this callback runs on the main
                                // thread. Observers receive a copy, so a later call's clear and
                                // refill on the io thread leaves it as it was.
                                portfolioList.setValue(new ArrayList<>(portfolioArrayList));
                                portfolioResponseStatusLive.postValue(ResponseStatus.SUCCESSFUL);
                            } else {
                                // A failed or mismatched price reply discards the page, so
                                // portfolioList keeps its previous value.
                                portfolioResponseStatusLive.postValue(ResponseStatus.UN_SUCCESSFUL);
                                portfolioArrayList.clear();
                            }
                        }
                        // Posted on every onSuccess path, including the one where flatMap skipped
                        // the price call.
                        portfolioLoadingStatus.postValue(LoadingStatus.COMPLETED_STATUS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading completes before the error is published, so the screen stops its
                        // spinner even if the code below throws.
                        portfolioLoadingStatus.postValue(LoadingStatus.COMPLETED_STATUS);
                        throwable.postValue(e);
                        try {
                            Log.d("onErrorTest", "35");
                            // Sends a hide-loading event on RxBus for views that listen to the bus
                            // rather than to this view model.
                            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
                            Logger.d(e.getMessage());
                            portfolioResponseStatusLive.postValue(ResponseStatus.FAILED);
                            // Clears the loading flag set before the request, so the paging
                            // handler's state does not stay marked as loading after a failure.
                            portfolioPagingHandler.setServiceLoading(false);
                        } catch (Exception e1) {
                            Log.d("onErrorTest", "e2" + e1.getMessage());
                        }
                    }
                });
    }

    public LiveData<Response<AddWatchListCategory>> getWatchListCategory() {
        return addWatchListCategoryList;
    }

    public LiveData<ResponseStatus> getWatchListCategoryStatus() {
        return addWatchListResponseStatusLive;
    }

    /**
     * Adds a new watch-list category by name. This request always sends CN_LANGUAGE_FA, regardless
     * of the app language setting.
     */
    public void addCategoryToWatchListService(String categoryName) {
        showFavoriteLoadingView();
        AddWatchListCategoryRequest request = new AddWatchListCategoryRequest();
        request.setCategoryName(categoryName);
        request.setLanguage(AppConfig.getContext().getString(R.string.CN_LANGUAGE_FA));
        addWatchListResponseStatusLive.postValue(ResponseStatus.LOADING);
        disposable.add(repoRepository.getAddCategoryWatchList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<AddWatchListCategory>>() {
                    @Override
                    public void onSuccess(Response<AddWatchListCategory> response) {
                        // The response is posted whether it succeeded or not. The status changes
                        // only on success, so an unsuccessful reply leaves it at LOADING and the
                        // screen must check the Response itself.
                        addWatchListCategoryList.postValue(response);
                        if (response.isSuccessful()) {
                            addWatchListResponseStatusLive.postValue(ResponseStatus.SUCCESSFUL);
                        }
                        // Balances the showFavoriteLoadingView call at the start of the method, so
                        // the shared counter can fall back.
                        hideFavoriteLoadingView();
                    }

                    @Override
                    public void onError(Throwable ee) {
                        // Each watch-list onError also hides loading first, so a failure cannot
                        // leave the counter raised.
                        hideFavoriteLoadingView();
                        throwable.postValue(ee);
                        try {
                            Log.d("onErrorTest", "28");

                            addWatchListResponseStatusLive.postValue(ResponseStatus.FAILED);
                        } catch (Exception e1) {
                            Log.d("onErrorTest", "e2" + e1.getMessage());
                        }
                    }
                }));
    }

    public LiveData<Response> getEditCategoryName() {
        return editCategoryName;
    }

    public LiveData<ResponseStatus> getEditCategoryNameStatus() {
        return editCategoryNameStatusLive;
    }

    /**
     * Renames a category identified by categoryId. The language follows the app setting, as in the
     * portfolio request.
     */
    public void editCategoryNameService(Long categoryId, String categoryName) {
        showFavoriteLoadingView();
        EditWatchListCategoryRequest editWatchListCategoryRequest = new EditWatchListCategoryRequest();
        editWatchListCategoryRequest.setCategoryName(categoryName);
        editWatchListCategoryRequest.setCategoryId(categoryId);
        editCategoryNameStatusLive.postValue(ResponseStatus.LOADING);
        if (Setting.getInstance().getLanguage().equals(AppConfig.getContext().getString(R.string.ENGLISH_LANGUAGE_STR)))
            editWatchListCategoryRequest.setLanguage(AppConfig.getContext().getString(R.string.CN_LANGUAGE_EN));
        else if (Setting.getInstance().getLanguage().equals(AppConfig.getContext().getString(R.string.FARSI_LANGUAGE_STR)))
            editWatchListCategoryRequest.setLanguage(AppConfig.getContext().getString(R.string.CN_LANGUAGE_FA));
        ServiceEditCategoryName serviceEditCategoryName = ServiceFactory.createRetrofitServiceV2(ServiceEditCategoryName.class,
                ConstantApp.getServiceUrl("not_rlc"), "edit-watch-list-category");
        // The rename is sent through the repository. The result and its status are handled below
        // in the same way as addCategoryToWatchListService.
        disposable.add(repoRepository.getEditCategoryName(editWatchListCategoryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        // editCategoryName is a SingleLiveEvent, so this result is delivered once.
                        editCategoryName.postValue(response);
                        if (response.isSuccessful()) {
                            editCategoryNameStatusLive.postValue(ResponseStatus.SUCCESSFUL);
                        }
                        hideFavoriteLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideFavoriteLoadingView();
                        throwable.postValue(e);
                        try {
                            Log.d("onErrorTest", "28");

                            editCategoryNameStatusLive.postValue(ResponseStatus.FAILED);
                        } catch (Exception e1) {
                            Log.d("onErrorTest", "e2" + e1.getMessage());
                        }
                    }
                }));
    }

    public LiveData<Response<PageableResponse<WatchLists>>> getCategoryWatchList() {
        return categoryWatchList;
    }

    public LiveData<ResponseStatus> getCategoryWatchListStatus() {
        return categoryWatchListStatusLive;
    }

    /**
     * Loads up to 100 categories and publishes them only when the reply is successful.
     */
    public void categoryWatchList() {
        showFavoriteLoadingView();
        Request request = new Request();
        Pageable pageable = new Pageable();

        pageable.setSize(100L);
        // Always the first page: the screen replaces its categories with the page that comes back.
        pageable.setPage(0L);
        request.setPageable(pageable);
        categoryWatchListStatusLive.postValue(ResponseStatus.LOADING);
        if (Setting.getInstance().getLanguage().equals(AppConfig.getContext().getString(R.string.ENGLISH_LANGUAGE_STR)))
            request.setLanguage(AppConfig.getContext().getString(R.string.CN_LANGUAGE_EN));
        else if (Setting.getInstance().getLanguage().equals(AppConfig.getContext().getString(R.string.FARSI_LANGUAGE_STR)))
            request.setLanguage(AppConfig.getContext().getString(R.string.CN_LANGUAGE_FA));

        // Here the subscription is registered through onSubscribe rather than disposable.add.
        // Either way it ends up in the composite cleared by onCleared.
        repoRepository.getCategoryWathList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<PageableResponse<WatchLists>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PortfolioFavorViewModel.this.disposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(Response<PageableResponse<WatchLists>> pageableResponseResponse) {
                        // An unsuccessful reply posts neither a Response nor a status.
                        // categoryWatchList keeps its last value and the status stays at LOADING.
                        if (pageableResponseResponse.isSuccessful()) {
                            categoryWatchList.postValue(pageableResponseResponse);
                            categoryWatchListStatusLive.postValue(ResponseStatus.SUCCESSFUL);
                        }
                        hideFavoriteLoadingView();
                    }

                    @Override
                    public void onError(Throwable ee) {
                        hideFavoriteLoadingView();
                        throwable.postValue(ee);
                        try {
                            Log.d("onErrorTest", "29");

                            categoryWatchListStatusLive.postValue(ResponseStatus.FAILED);
                            Logger.d("onError", "onError");
                        } catch (Exception e1) {
                            Log.d("onErrorTest", "e2" + e1.getMessage());
                        }
                    }
                });
    }

    public LiveData<Response<List<PriceWithFirstQueue>>> getWatchListByCategory() {
        return watchListByCategory;
    }

    public LiveData<ResponseStatus> getWatchListByCategoryStatus() {
        return watchListByCategoryStatusLive;
    }

    /**
     * Fetches the members of one category, with their prices, as PriceWithFirstQueue entries.
     */
    public void watchListByCategoryService(Long categoryId, boolean forceRefresh) {
        showFavoriteLoadingView();
        MemberListOfWatchListCategoryRequest watchListByCategoryRequest = new MemberListOfWatchListCategoryRequest();
        watchListByCategoryRequest.setCategoryId(categoryId);
        if (Setting.getInstance().getLanguage().equals(AppConfig.getContext().getString(R.string.ENGLISH_LANGUAGE_STR)))
            watchListByCategoryRequest.setLanguage(AppConfig.getContext().getString(R.string.CN_LANGUAGE_EN));
        else if (Setting.getInstance().getLanguage().equals(AppConfig.getContext().getString(R.string.FARSI_LANGUAGE_STR)))
            watchListByCategoryRequest.setLanguage(AppConfig.getContext().getString(R.string.CN_LANGUAGE_FA));
        watchListByCategoryStatusLive.postValue(ResponseStatus.LOADING);
        // Writes the request body as JSON to the debug log.
        Log.d("whatchlistre", new Gson().toJson(watchListByCategoryRequest));
        repoRepository.getWatchListByCategory(watchListByCategoryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<PriceWithFirstQueue>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PortfolioFavorViewModel.this.disposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(Response<List<PriceWithFirstQueue>> listResponse) {
                        // A successful reply with a body publishes it as SUCCESSFUL. A successful
                        // reply with no body posts only NO_DATA and keeps the previous list. Any
                        // other reply posts UN_SUCCESSFUL.
                        if (listResponse.isSuccessful() && listResponse.getResponse() != null) {
                            watchListByCategory.postValue(listResponse);
                            watchListByCategoryStatusLive.postValue(ResponseStatus.SUCCESSFUL);
                        } else if (listResponse.isSuccessful() && listResponse.getResponse() == null) {
                            watchListByCategoryStatusLive.postValue(ResponseStatus.NO_DATA);
                        } else {
                            watchListByCategoryStatusLive.postValue(ResponseStatus.UN_SUCCESSFUL);
                        }
                        hideFavoriteLoadingView();
                    }

                    @Override
                    public void onError(Throwable ee) {
                        hideFavoriteLoadingView();
                        throwable.postValue(ee);
                        try {
                            watchListByCategoryStatusLive.postValue(ResponseStatus.FAILED);
                            // This onError also reports the exception to Crashlytics, which the
                            // other handlers in this class do not do.
                            Crashlytics.logException(ee);
                            Log.d("onErrorTest", "30");
                        } catch (Exception e1) {
                            Log.d("onErrorTest", "e2" + e1.getMessage());
                        }
                    }
                });
    }

    public MutableLiveData<Response<PageableResponse<Exchange>>> getFoundExchange() {
        return foundExchange;
    }

    public LiveData<ResponseStatus> getSearchServiceStatus() {
        return searchServiceStatusLive;
    }

    /**
     * Searches exchange companies by text. It sorts ascending on the field named in the string
     * resource, and its page size and page index come from a resource and from
     * exchangePagingHandler. It does not touch the favourites loading counter.
     */
    public void serviceSearch(String text) {
        ExchangeCompanyRequest exchangeCompanyRequest = new ExchangeCompanyRequest();
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.ASC);
        sort.setForField(AppConfig.getContext().getString(R.string.field_title_short));
        pageable.setSize((long) AppConfig.getContext().getResources().getInteger(R.integer.int_30));
        pageable.setPage(exchangePagingHandler.getPage());
        pageable.setSort(sort);
        exchangeCompanyRequest.setPageable(pageable);
        exchangeCompanyRequest.setText(text);
        if (Setting.getInstance().getLanguage().equals(AppConfig.getContext().getString(R.string.ENGLISH_LANGUAGE_STR)))
            exchangeCompanyRequest.setLanguage(AppConfig.getContext().getString(R.string.CN_LANGUAGE_EN));
        else if (Setting.getInstance().getLanguage().equals(AppConfig.getContext().getString(R.string.FARSI_LANGUAGE_STR)))
            exchangeCompanyRequest.setLanguage(AppConfig.getContext().getString(R.string.CN_LANGUAGE_FA));
        // Marks the exchange paging handler busy. Only onError clears this flag.
        exchangePagingHandler.setServiceLoading(true);

        disposable.add(repoRepository.getExchanges(exchangeCompanyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<PageableResponse<Exchange>>>() {
                    @Override
                    public void onSuccess(Response<PageableResponse<Exchange>> response) {
                        // Every reply is posted, successful or not. Callers read the paging data
                        // from it.
                        foundExchange.postValue(response);
                        if (response.isSuccessful()) {
                            searchServiceStatusLive.postValue(ResponseStatus.SUCCESSFUL);
                        }
                    }

                    @Override
                    public void onError(Throwable ee) {
                        // No loading-view call either: serviceSearch never showed it.
                        throwable.postValue(ee);
                        try {
                            Log.d("onErrorTest", "31");

                            searchServiceStatusLive.postValue(ResponseStatus.FAILED);
                            exchangePagingHandler.setServiceLoading(false);
                        } catch (Exception e1) {
                            Log.d("onErrorTest", "e2" + e1.getMessage());
                        }
                    }
                }));
    }

    public MutableLiveData<Response<AddMemberToWatchListCategory>> getAddMemberToWatchList() {
        return addMemberToWatchList;
    }

    public LiveData<ResponseStatus> getAddMemberToWatchListStatus() {
        return addMemberToWatchListStatusLive;
    }

    /**
     * Adds one symbol, by ISIN, to a category. No language is set on this request.
     */
    public void addMemberToWatchListService(Long categoryId, String symbolIsin) {
        showFavoriteLoadingView();
        AddMemberToWatchListCategoryRequest addMemberToWatchListCategoryRequest = new AddMemberToWatchListCategoryRequest();
        addMemberToWatchListCategoryRequest.setCategoryId(categoryId);
        addMemberToWatchListCategoryRequest.setSymbolISIN(symbolIsin);
        addMemberToWatchListStatusLive.postValue(ResponseStatus.LOADING);

        disposable.add(repoRepository.getAddMemberWatchList(addMemberToWatchListCategoryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<AddMemberToWatchListCategory>>() {
                    @Override
                    public void onSuccess(Response<AddMemberToWatchListCategory> addMemberToWatchListCategoryResponse) {
                        // The response is always posted. SUCCESSFUL is posted only when the reply
                        // reports success.
                        addMemberToWatchList.postValue(addMemberToWatchListCategoryResponse);
                        if (addMemberToWatchListCategoryResponse.isSuccessful()) {
                            addMemberToWatchListStatusLive.postValue(ResponseStatus.SUCCESSFUL);
                        }
                        hideFavoriteLoadingView();
                    }

                    @Override
                    public void onError(Throwable ee) {
                        hideFavoriteLoadingView();
                        throwable.postValue(ee);
                        try {
                            Log.d("onErrorTest", "32");

                            addMemberToWatchListStatusLive.postValue(ResponseStatus.FAILED);
                        } catch (Exception e1) {
                            Log.d("onErrorTest", "e2" + e1.getMessage());
                        }
                    }
                }));
    }

    public MutableLiveData<Response> getRemoveSymbolFromWatchList() {
        return removeSymbolFromWatchList;
    }

    public LiveData<ResponseStatus> getRemoveSymbolFromWatchListStatus() {
        return removeSymbolFromWatchListStatusLive;
    }

    /**
     * Removes one symbol, by ISIN, from a category. The result goes to a SingleLiveEvent, so each
     * removal is delivered once.
     */
    public void removeSymbolFromWatchlistService(String symbolIsin, Long categoryId) {
        showFavoriteLoadingView();
        DeleteMemberOfWatchListCategoryRequest deleteMemberOfWatchListCategoryRequest = new DeleteMemberOfWatchListCategoryRequest();
        deleteMemberOfWatchListCategoryRequest.setSymbolISIN(symbolIsin);
        deleteMemberOfWatchListCategoryRequest.setCategoryId(categoryId);
        removeSymbolFromWatchListStatusLive.postValue(ResponseStatus.LOADING);
        disposable.add(repoRepository.getDeleteMemberOfWatchListCategoryRequest(deleteMemberOfWatchListCategoryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        // Posted for both outcomes. An unsuccessful reply leaves the status at
                        // LOADING.
                        removeSymbolFromWatchList.postValue(response);
                        if (response.isSuccessful()) {
                            removeSymbolFromWatchListStatusLive.postValue(ResponseStatus.SUCCESSFUL);
                        }
                        hideFavoriteLoadingView();
                    }

                    @Override
                    public void onError(Throwable ee) {
                        hideFavoriteLoadingView();
                        throwable.postValue(ee);
                        try {
                            Log.d("onErrorTest", "33");

                            removeSymbolFromWatchListStatusLive.postValue(ResponseStatus.FAILED);
                        } catch (Exception e1) {
                            Log.d("onErrorTest", "e2" + e1.getMessage());
                        }
                    }
                }));
    }

    public MutableLiveData<Response> getRemoveCategory() {
        return removeCategory;
    }

    public LiveData<ResponseStatus> getRemoveCategoryStatus() {
        return removeCategoryStatusLive;
    }

    /**
     * Deletes a whole category by id and reports through removeCategory and
     * removeCategoryStatusLive.
     */
    public void removeCategoryService(Long categoryId) {
        showFavoriteLoadingView();
        DeleteWatchListCategoryRequest deleteWatchListCategoryRequest = new DeleteWatchListCategoryRequest();
        deleteWatchListCategoryRequest.setCategoryId(categoryId);
        removeCategoryStatusLive.postValue(ResponseStatus.LOADING);
        disposable.add(repoRepository.getDeleteWatchListCategoryRequest(deleteWatchListCategoryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        // Posted for both outcomes. Observers must check isSuccessful themselves
                        // if they need to.
                        removeCategory.postValue(response);
                        if (response.isSuccessful()) {
                            removeCategoryStatusLive.postValue(ResponseStatus.SUCCESSFUL);
                        }
                        hideFavoriteLoadingView();
                    }

                    @Override
                    public void onError(Throwable ee) {
                        hideFavoriteLoadingView();
                        throwable.postValue(ee);
                        try {
                            Log.d("onErrorTest", "34");

                            removeCategoryStatusLive.postValue(ResponseStatus.FAILED);
                        } catch (Exception e1) {
                            Log.d("onErrorTest", "e2" + e1.getMessage());
                        }
                    }
                }));
    }

    // Counts running favourite requests; loading completes when the last one finishes
    private void showFavoriteLoadingView() {
        // Every call raises the counter and re-posts LOADING_STATUS. With one request already
        // running, a second one moves the counter from 1 to 2.
        favoritesLoadingStatus.postValue(LoadingStatus.LOADING_STATUS);
        favoriteServiceCounter++;
    }

    /**
     * Completion is posted only when the counter equals the int_0 integer resource. With two
     * requests running the counter goes to 1 after the first ends, and the status stays loading
     * until the second one ends too.
     */
    private void hideFavoriteLoadingView() {
        favoriteServiceCounter--;
        if (favoriteServiceCounter == AppConfig.getContext().getResources().getInteger(R.integer.int_0)) {
            favoritesLoadingStatus.postValue(LoadingStatus.COMPLETED_STATUS);
        }
    }

    public MutableLiveData<Boolean> getIsLandscapeLiveData() {
        return isLandscapeLiveData;
    }

    /**
     * Clearing the composite disposes in-flight requests, so their callbacks stop posting to
     * LiveData once the ViewModel is cleared. The Realm opened in the constructor is closed.
     */
    @Override
    protected void onCleared() {
        // Clearing the composite disposes the subscriptions added by every request, including
        // those added through onSubscribe.
        super.onCleared();
        if (disposable != null)
            disposable.clear();
        // The isClosed check avoids closing the Realm instance a second time.
        if (!realm.isClosed())
            realm.close();
    }

}
