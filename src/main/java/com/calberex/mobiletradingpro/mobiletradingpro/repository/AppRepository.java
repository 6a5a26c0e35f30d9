/*
 * Thin repository that passes each watch-list, portfolio, exchange and price request to the
 * injected RepoService and returns that service's Single as is. It keeps no state apart from the
 * service and needs no call order. No operators are applied here, so threading, error handling and
 * retries are whatever the service's Single carries. Callers subscribe to the returned Single to
 * get the result.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.repository;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addCategoryToWatchList.AddWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addSymbolToWatchlist.AddMemberToWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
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
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.service.RepoService;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class AppRepository {

    /**
     * The only collaborator; every method is a one-line delegation to it.
     */
    private final RepoService repoService;

    /**
     * Constructor injection lets the dependency graph supply RepoService.
     */
    @Inject
    public AppRepository(RepoService repoService) {
        this.repoService = repoService;
    }

    public Single<Response<AddWatchListCategory>> getAddCategoryWatchList(AddWatchListCategoryRequest request) {
        return repoService.getAddCategoryWatchList(request);
    }

    /**
     * Returns watch-list categories in pages, and takes the base Request type rather than a
     * dedicated request class.
     */
    public Single<Response<PageableResponse<WatchLists>>> getCategoryWathList(Request request) {
        return repoService.getCategoryWatchList(request);
    }

    /**
     * Response is used as a raw type here, so callers get no typed payload for the edit result,
     * only its generic fields.
     */
    public Single<Response> getEditCategoryName(EditWatchListCategoryRequest request) {
        return repoService.getEditCategoryName(request);
    }

    /**
     * Category members come back as price entries with first queue, the same element type that
     * getPriceListWithFirstQueue returns.
     */
    public Single<Response<List<PriceWithFirstQueue>>> getWatchListByCategory(MemberListOfWatchListCategoryRequest request) {
        return repoService.getWatchListByCategory(request);
    }

    /**
     * Portfolio rows are wrapped in PageableResponse, so the paging fields in the request decide
     * which slice comes back.
     */
    public Single<Response<PageableResponse<DailyCustomerStockPortfolio>>> getDailyCustomerStockPortfolio(DailyCustomerStockPortfolioRequest request){
        return repoService.getDailyCustomerStockPortfolio(request);
    }

    /**
     * Exchanges are also returned in pages inside the common Response wrapper.
     */
    public Single<Response<PageableResponse<Exchange>>> getExchanges(ExchangeCompanyRequest request) {
        return repoService.getExchanges(request);
    }

    /**
     * Unlike the delete and edit calls, adding a member returns a typed payload.
     */
    public Single<Response<AddMemberToWatchListCategory>> getAddMemberWatchList(AddMemberToWatchListCategoryRequest request) {
        return repoService.getAddMemberWatchList(request);
    }

    /**
     * Raw Response as for the edit call; only success or failure fields are usable.
     */
    public Single<Response> getDeleteMemberOfWatchListCategoryRequest(DeleteMemberOfWatchListCategoryRequest request) {
        return repoService.getDeleteMemberOfWatchListCategoryRequest(request);
    }

    /**
     * Deleting a category returns the same untyped Response.
     */
    public Single<Response> getDeleteWatchListCategoryRequest(DeleteWatchListCategoryRequest request) {
        return repoService.getDeleteWatchListCategoryRequest(request);
    }

    public Single<Response<List<PriceWithFirstQueue>>> getPriceListWithFirstQueue(SymbolPriceListWithFirstQueueRequest request) {
        return repoService.getPriceListWithFirstQueue(request);
    }
}
