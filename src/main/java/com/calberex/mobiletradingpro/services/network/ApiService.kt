/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, so each can only be called from
 * a coroutine. The paths have no leading slash and so resolve under the base URL's path, which
 * must end in '/'. Per-user calls take the session string as a nullable 'token' header, which
 * Retrofit leaves out when it is null; catalog and lookup calls send no header. Request objects
 * are serialized as bodies by the converter. Replies are decoded either into the app's own
 * Response wrapper or into a bare response type. No method returns retrofit2.Response, so a
 * non-2xx status is thrown as HttpException instead of being returned.
 */
package com.calberex.mobiletradingpro.services.network

import com.calberex.mobiletradingpro.data.Alarm
import com.calberex.mobiletradingpro.data.request.AcceptTermRequest
import com.calberex.mobiletradingpro.data.request.AddBasketRequest
import com.calberex.mobiletradingpro.data.request.AddSymbolRequest
import com.calberex.mobiletradingpro.data.request.BuyPlanRequest
import com.calberex.mobiletradingpro.data.request.CryptoHistoryRequest
import com.calberex.mobiletradingpro.data.request.CryptoInfoRequest
import com.calberex.mobiletradingpro.data.request.EditProfileRequest
import com.calberex.mobiletradingpro.data.request.IdRequest
import com.calberex.mobiletradingpro.data.request.LoginRequest
import com.calberex.mobiletradingpro.data.request.LoginValidationRequest
import com.calberex.mobiletradingpro.data.request.MuteChannelRequest
import com.calberex.mobiletradingpro.data.request.StockInfoRequest
import com.calberex.mobiletradingpro.data.request.SymbolHistoryRequest
import com.calberex.mobiletradingpro.data.request.UpdateBasketRequest
import com.calberex.mobiletradingpro.data.request.UpdateFcmRequest
import com.calberex.mobiletradingpro.data.request.UpdateRequest
import com.calberex.mobiletradingpro.data.request.UpdateSymbolHistoryRequest
import com.calberex.mobiletradingpro.data.response.AddBasketResponse
import com.calberex.mobiletradingpro.data.response.AddSymbolResponse
import com.calberex.mobiletradingpro.data.response.AlarmMethodListReponse
import com.calberex.mobiletradingpro.data.response.AlarmResponse
import com.calberex.mobiletradingpro.data.response.AllBrokersResponse
import com.calberex.mobiletradingpro.data.response.AllStockListResponse
import com.calberex.mobiletradingpro.data.response.BannersResponse
import com.calberex.mobiletradingpro.data.response.BuyPlanResponse
import com.calberex.mobiletradingpro.data.response.ChannelsResponse
import com.calberex.mobiletradingpro.data.response.CheckVersionResponse
import com.calberex.mobiletradingpro.data.response.CryptoInfoResponse
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.GetAlertsResponse
import com.calberex.mobiletradingpro.data.response.GetAllBasketsResponse
import com.calberex.mobiletradingpro.data.response.GetCategoriesResponse
import com.calberex.mobiletradingpro.data.response.GetUsdtResponse
import com.calberex.mobiletradingpro.data.response.HomePageResponse
import com.calberex.mobiletradingpro.data.response.LoginResponse
import com.calberex.mobiletradingpro.data.response.LoginValidationResponse
import com.calberex.mobiletradingpro.data.response.MessagesResponse
import com.calberex.mobiletradingpro.data.response.PlansResponse
import com.calberex.mobiletradingpro.data.response.Response
import com.calberex.mobiletradingpro.data.response.ServicesResponse
import com.calberex.mobiletradingpro.data.response.StockInfoResponse
import com.calberex.mobiletradingpro.data.response.UpdateBasketResponse
import com.calberex.mobiletradingpro.data.response.UserInfoResponse
import com.calberex.mobiletradingpro.data.response.WeatherForecastResponse
import com.calberex.mobiletradingpro.data.response.cryptohistory.CryptoHistoryResponse
import com.calberex.mobiletradingpro.data.response.symbolhistory.MuteChannelResponse
import com.calberex.mobiletradingpro.data.response.symbolhistory.SymbolHistoryResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @GET("weatherForecast")
    suspend fun weatherForecast(): Response<WeatherForecastResponse>

    /**
     * The wire path is 'currencies'; the method name has no effect on the request.
     */
    @GET("currencies")
    suspend fun getHomePageData(): Response<HomePageResponse>

    @GET("banner/getAll")
    suspend fun getAllBanners(): Response<BannersResponse>

    @GET("service/getAll")
    suspend fun getAllServices(): Response<ServicesResponse>

    /**
     * Sends no token header and returns LoginResponse unwrapped, unlike most calls here, so
     * callers read its fields directly.
     */
    @POST("user/login")
    suspend fun login(@Body loginRequest: LoginRequest): LoginResponse

    /**
     * Sends no token header, like login, but its reply is wrapped in Response.
     */
    @POST("user/validation")
    suspend fun loginValidation(@Body loginValidationRequest: LoginValidationRequest): Response<LoginValidationResponse>

    /**
     * Returns the bare DescriptionResponse type, which the report, profile, sign-out, trial and
     * delete calls also return.
     */
    @POST("user/update-fcm")
    suspend fun updateFCM(
        @Header(
            "token"
        ) token: String?, @Body updateFcmRequest: UpdateFcmRequest
    ): DescriptionResponse

    /**
     * disable is turned into 'true' or 'false' by toString, e.g. alert/get?disable=false.
     */
    @GET("alert/get")
    suspend fun getAlerts(
        @Header(
            "token"
        ) token: String?, @Query("disable") disable: Boolean
    ): Response<GetAlertsResponse>

    @GET("brokers")
    suspend fun getAllBrokers(): Response<AllBrokersResponse>

    /**
     * A list call with no token, unlike the per-user alert calls around it.
     */
    @GET("alert/list")
    suspend fun getAlertMethods(): Response<AlarmMethodListReponse>

    /**
     * addAlert and editAlert send the same Alarm body shape; only the path tells them apart.
     */
    @POST("alert/add")
    suspend fun addAlert(
        @Header(
            "token"
        ) token: String?, @Body addAlertData: Alarm
    ): Response<AlarmResponse>

    @POST("alert/edit")
    suspend fun editAlert(
        @Header(
            "token"
        ) token: String?, @Body addAlertData: Alarm
    ): Response<AlarmResponse>

    @GET("plan/getAll")
    suspend fun getAllPlans(): Response<PlansResponse>

    @GET("user/user-info")
    suspend fun getUserInfo(
        @Header(
            "token"
        ) token: String?
    ): Response<UserInfoResponse>

    /**
     * Needs the token; the purchase result arrives in BuyPlanResponse, or an error status is
     * thrown as HttpException.
     */
    @POST("payment/buy-plan")
    suspend fun buyPlan(
        @Header(
            "token"
        ) token: String?, @Body buyPlanRequest: BuyPlanRequest
    ): Response<BuyPlanResponse>

    /**
     * Posts an IdRequest body; service/report below takes the same body at a different path.
     */
    @POST("banner/report")
    suspend fun sendBannerClickReport(
        @Header(
            "token"
        ) token: String?, @Body idRequest: IdRequest
    ): DescriptionResponse

    @POST("service/report")
    suspend fun sendServiceClickReport(
        @Header(
            "token"
        ) token: String?, @Body idRequest: IdRequest
    ): DescriptionResponse


    @POST("user/edit-profile")
    suspend fun editUserInfo(
        @Header(
            "token"
        ) token: String?, @Body editProfileRequest: EditProfileRequest
    ): DescriptionResponse

    /**
     * A POST with no body, only the token header.
     */
    @POST("user/signout")
    suspend fun signOut(
        @Header(
            "token"
        ) token: String?
    ): DescriptionResponse

    /**
     * Sends no token, only the UpdateRequest body.
     */
    @POST("check-version")
    suspend fun checkUpdate(@Body updateRequest: UpdateRequest): Response<CheckVersionResponse>

    /**
     * A POST body carries the lookup; CryptoInfoResponse comes back unwrapped.
     */
    @POST("cryptos")
    suspend fun cryptoInfoWithName(@Body cryptoInfoRequest: CryptoInfoRequest): CryptoInfoResponse

    /**
     * USDT is fixed in the path rather than passed as a parameter.
     */
    @GET("cryptos/USDT")
    suspend fun getUsdtInfo(): Response<GetUsdtResponse>

    @GET("channel/getAll")
    suspend fun channels(
        @Header(
            "token"
        ) token: String?
    ): Response<ChannelsResponse>

    /**
     * url fills one path segment; Retrofit percent-encodes any '/' inside it, so it cannot add
     * extra segments.
     */
    @GET("message/messages/{end_path}")
    suspend fun messages(
        @Path(
            "end_path"
        ) url: String, @Header(
            "token"
        ) token: String?
    ): Response<MessagesResponse>

    /**
     * Query parameters are appended in parameter order, e.g. messagesv2?page=2&channelId=7; the
     * category argument supplies channelId.
     */
    @GET("message/messagesv2")
    suspend fun messagesV2(
        @Query("page") page: String, @Query("channelId") category: String, @Header(
            "token"
        ) token: String?
    ): Response<MessagesResponse>

    /**
     * stockInfo and stockInfoWithInstanceCode share the same request and response types; only the
     * path differs.
     */
    @POST("stocks-details")
    suspend fun stockInfo(@Body stockInfoRequest: StockInfoRequest): Response<StockInfoResponse>

    @POST("crypto-history")
    suspend fun cryptoHistory(@Body cryptoHistoryRequest: CryptoHistoryRequest): Response<CryptoHistoryResponse>

    /**
     * A POST with no body, only the token header.
     */
    @POST("user/get-trial")
    suspend fun getTrial(
        @Header(
            "token"
        ) token: String?
        )
    :DescriptionResponse

    @POST("stocks-details-with-instance")
    suspend fun stockInfoWithInstanceCode(@Body stockInfoRequest: StockInfoRequest): Response<StockInfoResponse>

    @GET("stocks")
    suspend fun allStocks(): Response<AllStockListResponse>

    /**
     * Sends no token, unlike the user/ symbol-history calls below, which need one.
     */
    @POST("symbol-history")
    suspend fun symbolHistory(@Body symbolHistoryRequest: SymbolHistoryRequest): Response<SymbolHistoryResponse>

    @POST("user/add-symbol")
    suspend fun addSymbol(
        @Header(
            "token"
        ) token: String?, @Body addSymbolRequest: AddSymbolRequest
    ): Response<AddSymbolResponse>

    @POST("user/update-symbol-history")
    suspend fun updateSymbolHistory(
        @Header(
            "token"
        ) token: String?, @Body updateSymbolHistoryRequest: UpdateSymbolHistoryRequest
    ): DescriptionResponse

    @GET("category/getAll")
    suspend fun channelCategories(): Response<GetCategoriesResponse>

    /**
     * The id is substituted into the path and percent-encoded, e.g. 'a b' becomes 'a%20b'.
     */
    @DELETE("user/delete-symbol-history/{historyId}")
    suspend fun deleteSymbolHistory(
        @Header(
            "token"
        ) token: String?, @Path("historyId") id: String
    ): DescriptionResponse

    /**
     * A DELETE with the id in the path and no body.
     */
    @DELETE("user/delete-symbol/{symbolId}")
    suspend fun deleteSymbol(
        @Header(
            "token"
        ) token: String?, @Path("symbolId") id: String
    ): DescriptionResponse

    @POST("channel/mute")
    suspend fun muteChannel(
        @Header(
            "token"
        ) token: String?, @Body muteChannelRequest: MuteChannelRequest
    ): Response<MuteChannelResponse>

    /**
     * All basket calls need the token; add and update return their own wrapped types, while delete
     * returns DescriptionResponse.
     */
    @POST("user/add-basket")
    suspend fun addBasket(
        @Header(
            "token"
        ) token: String?, @Body addBasketRequest: AddBasketRequest
    ): Response<AddBasketResponse>

    @POST("user/accept-terms")
    suspend fun acceptTerms(
        @Header(
            "token"
        ) token: String?, @Body acceptTermRequest: AcceptTermRequest
    ): DescriptionResponse

    @GET("user/get-baskets")
    suspend fun getAllBaskets(
        @Header(
            "token"
        ) token: String?
    ): Response<GetAllBasketsResponse>

    @POST("user/update-basket")
    suspend fun updateBasket(
        @Header(
            "token"
        ) token: String?, @Body updateBasketRequest: UpdateBasketRequest
    ): Response<UpdateBasketResponse>

    /**
     * basketId goes into the path and is percent-encoded, as in the other delete calls.
     */
    @DELETE("user/delete-basket/{basketId}")
    suspend fun deleteBasket(
        @Header(
            "token"
        ) token: String?, @Path("basketId") id: String
    ): DescriptionResponse
}
