/*
 * Declares the client's server API as a Retrofit interface. Each method maps one endpoint and
 * sends its argument as the request body, encoded by the converter on the Retrofit instance. Paths
 * without a scheme resolve against that instance's base URL. Every call returns an RxJava 2 Single
 * that emits one decoded reply or one error. Nothing is sent until the Single is subscribed, and
 * each subscription issues a fresh request. Most replies come in the shared Response envelope,
 * often around a PageableResponse page or a plain List.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.accountReport.TransactionArchiveRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addCategoryToWatchList.AddWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addChangeBroker.AddChangeBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addDeposit.AddDepositRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addOrders.AddOrdersRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addPhoneNumber.CheckPhoneNumberExistRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addRealTimePortfolio.AddRowToRealTimePortfolioRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addSymbolToWatchlist.AddMemberToWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addWithdraw.AddWithdrawalRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.authorizedBroker.AuthorizedBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.bestOfMarket.BestOfMarketRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker.BrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.changeBrokerList.GetChangeBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.checkVersion.CheckVersionCodeRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.commisionDetails.CommissionRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.conditionalMessagesList.ConditionalAlertListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.contactUs.ContactUsRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.dailyCustomerStockPortfolio.DailyCustomerStockPortfolioRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteCategoryWatchlist.DeleteWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteChangeBrokerRequest.DeleteChangeBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteConditionalMessage.DeleteConditionalAlertRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteDeposit.DeleteDepositRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteOrder.CancelOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteSymbolFromWatchlist.DeleteMemberOfWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteWithdraw.DeleteWithdrawalRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.depositList.DepositListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.editCategoryName.EditWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange.ExchangeCompanyRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass.ChangePasswordRequestInForgetPass;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass.CheckPhoneRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass.CheckVerifyCodeRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.indexHistory.HistoryDataRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.instantDepositStatus.InstantDepositStatusRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.instantDepositToken.InstantDepositTokenRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.ChangePasswordRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.LoginRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.LoginRequest2;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketActivity.MarketActivityRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketWatchBourseFaraB.MarketWatchRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.messageReadFlag.MessageByIdRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.OrderListFilterRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.OrderListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.privateMessages.MessagesRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.qrCode.QRCodeRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.queue.QueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realLegalTrades.RealLegalTradesRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realTimePortfolioDetails.RealTimePortfolioDetailsRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realTimePortfolioDetailsRemove.RealTimePortfolioDetailsRemoveRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.RealTimePortfolioListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.remain.remainQuantityRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolHistory.SymbolHistoryDataRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolPriceWithFirstQueueRequest.SymbolPriceWithFirstQueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolpricelistwithfirstqueue.SymbolPriceListWithFirstQueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.watchListByCategory.MemberListOfWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.withdrawList.WithdrawalListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.accountReport.TransactionArchive;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addCategoryTOWatchList.AddWatchListCategory;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addPhoneNumber.addPhoneNumberResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addSymbolToWatchlist.AddMemberToWatchListCategory;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.authorizedBroker.ResponseBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.categoryWatchList.WatchLists;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.ChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.checkVersion.CheckVersionCode;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails.CommissionDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList.ConditionalAlertList;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.deleteConditionalMessage.DeleteConditionalAlert;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositBankBrokerAccount.BrokerBankAccounts;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList.DepositList;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.dpositReason.DepositReason;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass.ChangePasswordResponseInForgetPass;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass.CheckVerifyCodeResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass.ForgetPassPhoneResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.indexHistory.HistoryData;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.indexList.IndexDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositGateways.InstantDepositGateway;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositStatus.InstantDepositStatus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositToken.InstantDepositToken;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.ChangePasswordResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.Login;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.Login2;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.logout.LogoutResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketActivity.MarketActivity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketWatchBourseFaraB.MarketWatch;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.observerMessages.ListOfMessage;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.DailyCustomerStockPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.privateMessages.Message;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.qrResponse.QRCodeResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.queue.Queue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realLegalTrades.NaturalLegal;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioDetails.RealTimePortfolioDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioList;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.SymbolSector;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.Remain;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.RemainQuantity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolHistory.SymbolHistoryData;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.time.MarketTime;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail.WithdrawalDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawList.WithdrawalList;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations, so every method needs
 * exactly one HTTP-method annotation, and the Retrofit instance needs an RxJava 2 call adapter for
 * Single return types. Many methods share the name resp, and Java picks the overload, and so the
 * endpoint, at compile time from the argument's declared type. Callers must therefore declare the
 * exact request type, and a bare null argument is ambiguous and will not compile.
 */
public interface RepoService {

    /**
     * Returns a page of transaction archive records. ServiceAccountReport posts to the same path
     * but returns an RxJava 1 Observable.
     */
    @POST("transaction-archive")
    Single<Response<PageableResponse<TransactionArchive>>> getAccountReport(@Body TransactionArchiveRequest accountArchiveRequest);

    /**
     * Creates a watch-list category, and the envelope's payload is decoded as
     * AddWatchListCategory.
     */
    @POST("add-watch-list-category")
    Single<Response<AddWatchListCategory>> getAddCategoryWatchList(@Body AddWatchListCategoryRequest AddCategoryRequest);

    /**
     * The raw Response type leaves the payload type unchecked, so only envelope fields can be read
     * without a cast. The other raw Single<Response> methods below behave the same way.
     */
    @POST("add-change-broker")
    Single<Response> getAddChangeBroker(@Body AddChangeBrokerRequest changeBrokerRequest);

    /**
     * Raw envelope reply, as for add-change-broker.
     */
    @POST("add-deposit")
    Single<Response> getAddDeposit(@Body AddDepositRequest addDepositRequest);

    /**
     * Adds a member to a watch-list category and decodes the payload as
     * AddMemberToWatchListCategory.
     */
    @POST("add-member-to-watch-list-category")
    Single<Response<AddMemberToWatchListCategory>> getAddMemberWatchList(@Body AddMemberToWatchListCategoryRequest addMemberWatchListCategoryRequest);

    /**
     * Takes ModifyOrderRequest, the same body type as getModifyOrder, so only the method called
     * decides between add-order and modify-order. Both calls decode their reply into AddOrder.
     */
    @POST("add-order")
    Single<Response<AddOrder>> getAddOrder(@Body ModifyOrderRequest addOrderRequest);

    /**
     * Separate add-orders path with its own AddOrdersRequest body and a raw envelope reply, unlike
     * the typed AddOrder reply of getAddOrder.
     */
    @POST("add-orders")
    Single<Response> getAddOrders(@Body AddOrdersRequest addOrdersRequest);

    /**
     * The method name and the path differ: the call posts a CheckPhoneNumberExistRequest to
     * insert-and-send-verify-code and decodes addPhoneNumberResponse.
     */
    @POST("insert-and-send-verify-code")
    Single<Response<addPhoneNumberResponse>> getAddPhoneNumber(@Body CheckPhoneNumberExistRequest addPhoneNumberRequest);

    /**
     * Typed only as the base Request, so any Request instance is accepted and serialized as it is.
     * The compiler cannot catch a wrong request subclass here.
     */
    @POST("category-watch-list")
    Single<Response<PageableResponse<WatchLists>>> getCategoryWatchList(@Body Request accountDailyCustomerStockPortfolioRequest);

    /**
     * Returns a page of daily portfolio rows for the criteria carried in
     * DailyCustomerStockPortfolioRequest.
     */
    @POST("daily-customer-stock-portfolio")
    Single<Response<PageableResponse<DailyCustomerStockPortfolio>>> getDailyCustomerStockPortfolio(@Body DailyCustomerStockPortfolioRequest accountDailyCustomerStockPortfolioRequest);

    /**
     * Raw envelope reply. The body names the member and category to delete.
     */
    @POST("delete-member-of-watch-list-category")
    Single<Response> getDeleteMemberOfWatchListCategoryRequest(@Body DeleteMemberOfWatchListCategoryRequest deleteMemberOfWatchListCategoryRequest);

    /**
     * Raw envelope reply for deleting a whole category.
     */
    @POST("delete-watch-list-category")
    Single<Response> getDeleteWatchListCategoryRequest(@Body DeleteWatchListCategoryRequest deleteWatchListCategoryRequest);

    @GET("deposit-reason")
    Single<Response<DepositReason>> getDepositReason();

    /**
     * Raw envelope reply for renaming a category.
     */
    @POST("edit-watch-list-category")
    Single<Response> getEditCategoryName(@Body EditWatchListCategoryRequest editWatchListCategoryRequest);

    /**
     * Returns a page of exchanges filtered by ExchangeCompanyRequest.
     */
    @POST("exchanges")
    Single<Response<PageableResponse<Exchange>>> getExchanges(@Body ExchangeCompanyRequest exchangeCompanyRequest);

    /**
     * Takes the base Request, as getCategoryWatchList does. The payload is a plain List, so the
     * whole set arrives in one reply rather than in pages.
     */
    @POST("financial-providers")
    Single<Response<List<FinancialProviders>>> getFinancialProviders(@Body Request financialProvidersRequest);

    /**
     * Shares CheckVerifyCodeRequest with the resp overload for check-for-verify-phone-number.
     * Calling this named method instead targets verify-code, and both decode into
     * CheckVerifyCodeResponse.
     */
    @POST("verify-code")
    Single<Response<CheckVerifyCodeResponse>> getForgetPasswordVerifyCode(@Body CheckVerifyCodeRequest verfiyCodeRequest);

    /**
     * GET with no parameters that returns the full list of index details in one reply.
     */
    @GET("index-detail")
    Single<Response<List<IndexDetail>>> getIndexDetailList();

    /**
     * Base Request body with an unpaged List payload of gateways.
     */
    @POST("instant-deposit-gateways")
    Single<Response<List<InstantDepositGateway>>> getInstantDeposit(@Body Request instantDepositRequest);

    /**
     * GET with no parameters, so no request data is sent beyond what the HTTP client adds itself.
     */
    @GET("logout")
    Single<Response<LogoutResponse>> getLogout();

    /**
     * The payload is a single MarketActivity object, not a list or a page.
     */
    @POST("market-activity")
    Single<Response<MarketActivity>> getMarketActivity(@Body MarketActivityRequest marketActivityRequest);

    /**
     * Same body type as getAddOrder, but this method posts to modify-order.
     */
    @POST("modify-order")
    Single<Response<AddOrder>> getModifyOrder(@Body ModifyOrderRequest modifyOrderRequest);

    /**
     * Base Request body, paged reply.
     */
    @POST("list-of-messages")
    Single<Response<PageableResponse<ListOfMessage>>> getObserverMessageList(@Body Request getListOfMessageRequestRequest);

    /**
     * The path is an absolute URL, so Retrofit ignores the base URL for this method and always
     * posts to that fixed host. Changing the base URL does not redirect this call.
     */
    @POST("https://gateway.trading.example/services/V1/symbol-price-list-with-first-queue")
    Single<Response<List<PriceWithFirstQueue>>> getPriceListWithFirstQueue(@Body SymbolPriceListWithFirstQueueRequest priceWithFirstQueueRequest);

    /**
     * GET that returns the list of symbol sectors.
     */
    @GET("symbol-sector")
    Single<Response<List<SymbolSector>>> getRealtimePortfolioSymbolSector();

    /**
     * GET that returns a single Remain payload.
     */
    @GET("remain")
    Single<Response<Remain>> getRemain();

    /**
     * GET that returns the market time as a MarketTime payload.
     */
    @GET("market-time")
    Single<Response<MarketTime>> getTime();

    /**
     * Returns the same PriceWithFirstQueue element type as the price-list and best-of-market
     * calls, so category members decode into the shared price model.
     */
    @POST("member-list-of-watch-list-category")
    Single<Response<List<PriceWithFirstQueue>>> getWatchListByCategory(@Body MemberListOfWatchListCategoryRequest memberListOfWatchListCategoryRequest);

    /**
     * GET that returns a single WithdrawalDetail with no request data.
     */
    @GET("withdrawal-detail")
    Single<Response<WithdrawalDetail>> getWithdrawDetail();

    /**
     * Returns a page of withdrawals filtered by WithdrawalListRequest.
     */
    @POST("withdrawal-list")
    Single<Response<PageableResponse<WithdrawalList>>> getWithdrawList(@Body WithdrawalListRequest withdrawalListRequest);

    /**
     * This resp overload has no parameters and is the only GET among them. It returns the list of
     * broker bank accounts.
     */
    @GET("broker-bank-accounts")
    Single<Response<List<BrokerBankAccounts>>> resp();

    /**
     * Raw envelope reply for adding a real-time portfolio row. Removal goes through
     * delete-row-from-real-time-portfolio.
     */
    @POST("add-row-to-real-time-portfolio")
    Single<Response> resp(@Body AddRowToRealTimePortfolioRequest addRowToRealTimePortfolioRequest);

    /**
     * Raw envelope reply for a withdrawal request.
     */
    @POST("add-withdrawal")
    Single<Response> resp(@Body AddWithdrawalRequest addWithdrawalRequest);

    /**
     * Not wrapped in Response: ResponseBroker is the whole decoded body, so the envelope handling
     * used for the other calls does not apply here.
     */
    @POST("get-authorized-broker")
    Single<ResponseBroker> resp(@Body AuthorizedBrokerRequest authorizedBrokerRequest);

    /**
     * Unpaged list of PriceWithFirstQueue entries, the same model as the watch-list members.
     */
    @POST("best-of-market-with-first-queue")
    Single<Response<List<PriceWithFirstQueue>>> resp(@Body BestOfMarketRequest bestOfMarketRequest);

    /**
     * Returns a page of brokers.
     */
    @POST("brokers")
    Single<Response<PageableResponse<Broker>>> resp(@Body BrokerRequest brokerRequest);

    /**
     * Returns a page of change-broker entries.
     */
    @POST("change-broker-list")
    Single<Response<PageableResponse<ChangeBroker>>> resp(@Body GetChangeBrokerRequest accountChangeBrokerRequest);

    /**
     * The reply payload is CheckVersionCode, decoded from the version data in the request.
     */
    @POST("check-version-code")
    Single<Response<CheckVersionCode>> resp(@Body CheckVersionCodeRequest checkVersionCodeRequest);

    /**
     * Returns a single CommissionDetail for the commission request.
     */
    @POST("commission-detail")
    Single<Response<CommissionDetail>> resp(@Body CommissionRequest commissionRequest);

    /**
     * Returns a page of conditional alerts. Deletion uses the DeleteConditionalAlertRequest
     * overload.
     */
    @POST("conditional-alert-list")
    Single<Response<PageableResponse<ConditionalAlertList>>> resp(@Body ConditionalAlertListRequest conditionalAlertListRequest);

    /**
     * Raw envelope reply.
     */
    @POST("contact-us")
    Single<Response> resp(@Body ContactUsRequest contactUsRequest);

    /**
     * Raw envelope reply for removing a change-broker entry.
     */
    @POST("delete-change-broker")
    Single<Response> resp(@Body DeleteChangeBrokerRequest deleteChangeBrokerRequest);

    /**
     * Unlike most deletes here, this one decodes a typed DeleteConditionalAlert payload.
     */
    @POST("delete-conditional-alert")
    Single<Response<DeleteConditionalAlert>> resp(@Body DeleteConditionalAlertRequest deleteConditionalAlertRequest);

    /**
     * Raw envelope reply.
     */
    @POST("delete-deposit")
    Single<Response> resp(@Body DeleteDepositRequest deleteDepositRequest);

    /**
     * Cancel decodes into AddOrder, like add-order and modify-order, so all three order actions
     * share one reply model.
     */
    @POST("cancel-order")
    Single<Response<AddOrder>> resp(@Body CancelOrderRequest cancelOrderRequest);

    /**
     * Raw envelope reply.
     */
    @POST("delete-withdrawal")
    Single<Response> resp(@Body DeleteWithdrawalRequest deleteWithdrawalRequest);

    /**
     * Returns a page of deposits.
     */
    @POST("deposit-list")
    Single<Response<PageableResponse<DepositList>>> resp(@Body DepositListRequest depositListRequest);

    /**
     * Path strings must match the server exactly, so this one stays as written even though the
     * method sits among the forget-password calls.
     */
    @POST("rest-password")
    Single<Response<ChangePasswordResponseInForgetPass>> resp(@Body ChangePasswordRequestInForgetPass changePasswordRequest);

    /**
     * Path strings must match the server exactly. Reply payload is ForgetPassPhoneResponse.
     */
    @POST("forget-password-send-verfiy-code")
    Single<Response<ForgetPassPhoneResponse>> resp(@Body CheckPhoneRequest checkPhoneRequest);

    /**
     * Same body type as getForgetPasswordVerifyCode, but this overload posts to
     * check-for-verify-phone-number.
     */
    @POST("check-for-verify-phone-number")
    Single<Response<CheckVerifyCodeResponse>> resp(@Body CheckVerifyCodeRequest phoneCodeRequest);

    /**
     * Returns an unpaged list of index history points.
     */
    @POST("index-history-data")
    Single<Response<List<HistoryData>>> resp(@Body HistoryDataRequest indexHistoryRequest);

    /**
     * Returns a single InstantDepositStatus for the given status request.
     */
    @POST("instant-deposit-status")
    Single<Response<InstantDepositStatus>> resp(@Body InstantDepositStatusRequest instantDepositStatusRequest);

    /**
     * Returns a single InstantDepositToken payload.
     */
    @POST("instant-deposit-token")
    Single<Response<InstantDepositToken>> resp(@Body InstantDepositTokenRequest instantDepositTokenRequest);

    /**
     * Password change for a signed-in user, separate from the forget-password reset path.
     */
    @POST("change-password")
    Single<Response<ChangePasswordResponse>> resp(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * The LoginRequest2 body selects the login-2 path, which decodes into Login2 rather than
     * Login.
     */
    @POST("login-2")
    Single<Response<Login2>> resp(@Body LoginRequest2 loginRequest2);

    /**
     * The LoginRequest body selects the login path, which decodes into Login.
     */
    @POST("login")
    Single<Response<Login>> resp(@Body LoginRequest loginRequest);

    /**
     * Returns a single MarketWatch payload.
     */
    @POST("market-watch")
    Single<Response<MarketWatch>> resp(@Body MarketWatchRequest marketWatchRequest);

    /**
     * Raw envelope reply for flagging a message as read.
     */
    @POST("message-read-flag")
    Single<Response> resp(@Body MessageByIdRequest messageByIdRequest);

    /**
     * Returns a page of Order rows, as the overload below does. The request type alone decides
     * between the filtered path and the total-value path.
     */
    @POST("order-list-by-filters")
    Single<Response<PageableResponse<Order>>> resp(@Body OrderListFilterRequest orderListPageRequest);

    /**
     * Returns the same page of Order rows, selected by an OrderListRequest argument.
     */
    @POST("order-list-with-total-value")
    Single<Response<PageableResponse<Order>>> resp(@Body OrderListRequest orderListRequest);

    /**
     * Paths are case-sensitive in the URL, so the capitalized AllMessage must stay as written.
     */
    @POST("AllMessage")
    Single<Response<PageableResponse<Message>>> resp(@Body MessagesRequest messageRequest);

    /**
     * Not wrapped in Response: QRCodeResponse is the whole decoded body, as with ResponseBroker.
     */
    @POST("login-with-qr")
    Single<QRCodeResponse> resp(@Body QRCodeRequest qrCodeRequest);

    /**
     * Returns an unpaged list of queue entries.
     */
    @POST("queues")
    Single<Response<List<Queue>>> resp(@Body QueueRequest queueRequest);

    /**
     * Returns a single NaturalLegal payload.
     */
    @POST("natural-legal")
    Single<Response<NaturalLegal>> resp(@Body RealLegalTradesRequest realLegalTradesRequest);

    /**
     * Returns an unpaged list of detail rows for one real-time portfolio entry.
     */
    @POST("row-details-real-time-portfolio")
    Single<Response<List<RealTimePortfolioDetails>>> resp(@Body RealTimePortfolioDetailsRequest realTimePortfolioDetailsRequest);

    /**
     * Raw envelope reply for removing a real-time portfolio row.
     */
    @POST("delete-row-from-real-time-portfolio")
    Single<Response> resp(@Body RealTimePortfolioDetailsRemoveRequest realTimePortfolioDetailsRemoveRequest);

    /**
     * Returns a page of real-time portfolio rows.
     */
    @POST("real-time-portfolio-list")
    Single<Response<PageableResponse<RealTimePortfolioList>>> resp(@Body RealTimePortfolioListRequest realTimePortfolioListRequest);

    /**
     * The request class name starts in lowercase, and it is used as it stands. The reply is a
     * single RemainQuantity.
     */
    @POST("remain-quantity")
    Single<Response<RemainQuantity>> resp(@Body remainQuantityRequest remainQuantityRequest);

    /**
     * Returns an unpaged list of symbol history points.
     */
    @POST("symbol-history-data")
    Single<Response<List<SymbolHistoryData>>> resp(@Body SymbolHistoryDataRequest historyDataRequest);

    /**
     * Returns one PriceWithFirstQueue for a single symbol, unlike the list-returning price calls.
     */
    @POST("symbol-price-with-first-queue")
    Single<Response<PriceWithFirstQueue>> resp(@Body SymbolPriceWithFirstQueueRequest symbolPriceWithFirstQueueRequest);
}
