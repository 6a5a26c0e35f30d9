/*
 * Backs the home screen by loading remote data through the use cases and local broker and stock
 * data through the Room database, then publishing both as LiveData. Properties built with liveData
 * { } fetch once, when first observed. The public functions start a coroutine in viewModelScope
 * each time they are called and write their result to a matching MutableLiveData. Some failures
 * reach the screen once through message; others are dropped, so the observer keeps its old value.
 * updateBrokersFromAPI is meant to receive the list that brokerLiveData emits and merges it into
 * the saved-broker and broker tables.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.Banner
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.data.Stock
import com.calberex.mobiletradingpro.data.request.IdRequest
import com.calberex.mobiletradingpro.data.request.StockInfoRequest
import com.calberex.mobiletradingpro.data.request.UpdateFcmRequest
import com.calberex.mobiletradingpro.data.request.UpdateRequest
import com.calberex.mobiletradingpro.data.response.BrokerResponse
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.GetUsdtResponse
import com.calberex.mobiletradingpro.data.response.HomePageResponse
import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.UserInfoResponse
import com.calberex.mobiletradingpro.data.response.VersionResponse
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.domain.getData
import com.calberex.mobiletradingpro.domain.getSucceeded
import com.calberex.mobiletradingpro.domain.usecase.AllBrokersUseCase
import com.calberex.mobiletradingpro.domain.usecase.BannerClickReportUseCase
import com.calberex.mobiletradingpro.domain.usecase.BannersUseCase
import com.calberex.mobiletradingpro.domain.usecase.GetAllPlansUseCase
import com.calberex.mobiletradingpro.domain.usecase.GetUsdtUseCase
import com.calberex.mobiletradingpro.domain.usecase.HomePageUseCase
import com.calberex.mobiletradingpro.domain.usecase.StockInfoWithInstanceCodeUseCase
import com.calberex.mobiletradingpro.domain.usecase.UpdateFCMUseCase
import com.calberex.mobiletradingpro.domain.usecase.UpdateUseCase
import com.calberex.mobiletradingpro.domain.usecase.UserInfoUseCase
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.BrokersList
import com.calberex.mobiletradingpro.utils.SettingSharedPref
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    settingSharedPref: SettingSharedPref,
    private val database: AppDataBase,
    private val homeCaseUseCase: HomePageUseCase,
    private val updateUseCase: UpdateUseCase,
    private val stockInfoWithInstanceCodeUseCase: StockInfoWithInstanceCodeUseCase,
    private val getAllPlansUseCase: GetAllPlansUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val getAllBrokersUseCase: AllBrokersUseCase,
    private val updateFCMUseCase: UpdateFCMUseCase,
    private val getAllBannersUseCase: BannersUseCase,
    private val bannerClickReportUseCase: BannerClickReportUseCase,
    private val getUsdtUseCase: GetUsdtUseCase
) : ViewModel() {

    /**
     * Runs before the property initializers below, which is harmless because it only starts a
     * coroutine. The first-time flag is cleared only after the bundled broker list is inserted, so
     * if that insert throws, the seeding is retried on the next start.
     */
    init {
        if (settingSharedPref.getFirstTime()) {
            viewModelScope.launch{
                val brokerList = BrokersList.getBrokersList()
                database.brokerDao.insert(brokerList)
                settingSharedPref.setFirstTime(false)
            }
        }
    }
    /**
     * One-shot error text from getUsdtData and loadHomePageData; sendErrorMessage drops null
     * messages.
     */
    val message = SingleLiveEvent<String>()
    /**
     * Plain snapshots of the last database reads, overwritten by getAssets and
     * loadSelectedBrokers.
     */
    var selectedStocks = listOf<Stock>()
    var selectedBrokers = listOf<Broker>()
    val selectedBrokersLiveData = MutableLiveData<List<Broker>>()
    val selectedStocksLiveData = MutableLiveData<List<StockInfo>>()
    val allPlansLiveData = MutableLiveData<List<Plan>>()
    val fcmResult = MutableLiveData<DescriptionResponse>()
    val homePageData = MutableLiveData<HomePageResponse>()
    val bannersResponse = MutableLiveData<List<Banner>>()
    val videoBannersResponse = MutableLiveData<List<Banner>>()
    val usdtResponse = MutableLiveData<GetUsdtResponse>()

    /**update*/
    val updateResponse: LiveData<VersionResponse> = liveData {
        // A failed result emits nothing, so observers of updateResponse are never called.
        val update = updateUseCase.invoke(UpdateRequest("android"))
        if (update.getSucceeded()) {
            emit(update.getData()!!)
        }
    }

    val userInfoResponse: LiveData<UserInfoResponse> = liveData {
        val userInfo = userInfoUseCase.invoke(Unit)
        if (userInfo.getSucceeded()) {
            emit(userInfo.getData()!!)
        }
    }

    /**broker*/
    val savedBrokersList: Flow<List<SavedBroker>> = database.savedBrokerDao.getAllSavedBrokerFlow()
    /**
     * Emits the server broker list only on success; no error is reported.
     */
    val brokerLiveData: LiveData<List<BrokerResponse>> = liveData {
        val brokerResult = getAllBrokersUseCase.invoke(Unit)
        if (brokerResult.getSucceeded()) {
            emit(brokerResult.getData()!!)
        }
    }

    /**
     * Reads the selected brokers, takes each icon from the bundled BrokersList by using the broker
     * id as an index, then publishes them sorted by position.
     */
    fun loadSelectedBrokers() {
        viewModelScope.launch {
            selectedBrokers = database.brokerDao.getSelectedBrokers()
            if (selectedBrokers.isNotEmpty()) {
                for (item in selectedBrokers)
                    // Only ids that are valid indices get a bundled icon: with five bundled
                    // brokers, id 3 takes entry 3's icon and id 7 keeps its stored icon.
                    if (BrokersList.getBrokersList().indices.contains(item.id)) {
                        item.icon = BrokersList.getBrokersList()[item.id].icon
                    }
                selectedBrokers = selectedBrokers.sortedBy { it.position }
                selectedBrokersLiveData.value = selectedBrokers
            } else {
                // An empty list is still published, so the screen can leave its loading state.
                selectedBrokersLiveData.value = emptyList()
            }
        }
    }

    fun getUsdtData() {
        viewModelScope.launch {
            val res = getUsdtUseCase.invoke(Unit)
            if (res.getSucceeded()) {
                usdtResponse.value = res.getData()
            } else {
                // Any result that is not a success is treated as Result.Error here.
                sendErrorMessage((res as Result.Error).exception.message)
            }
        }
    }

    fun getBanners() {
        viewModelScope.launch {
            val bannerResultResponse = getAllBannersUseCase.invoke(Unit)
            if (bannerResultResponse.getSucceeded()) {
                // Splits banners by the icon's file ending, and the regex is case-sensitive.
                // "a.gif" goes to the video list, while "b.png" and banners with no icon go to the
                // normal list. "c.JPG" matches neither, so it appears in neither list.
                videoBannersResponse.value =
                    bannerResultResponse.getData()!!.filter { it.resources.icon?.contains("gif$".toRegex()) == true }
                // The normal banners are ordered by index, and a missing index sorts as 0.
                bannersResponse.value = bannerResultResponse.getData()!!
                    .filter { it.resources.icon == null || it.resources.icon?.contains("png$|jpg$|jpeg$".toRegex()) == true }
                    .sortedBy { it.index ?: 0 }
            }
        }
    }

    fun loadHomePageData() {
        viewModelScope.launch {
            val home = homeCaseUseCase.invoke(Unit)
            if (home.getSucceeded()) {
                homePageData.value = home.getData()!!
            } else {
                sendErrorMessage((home as Result.Error).exception.message)
            }
        }
    }

    /**
     * Loads the locally stored stocks and asks the server for their current info by instance code.
     */
    fun getAssets() {
        viewModelScope.launch {
            selectedStocks = database.stockDao.all()
            val instanceCodeList = selectedStocks.map { it.instanceCode }
            // With no stored stocks no request is made and an empty list is published instead.
            if (instanceCodeList.isEmpty()) {
                selectedStocksLiveData.value = emptyList()
                return@launch
            }
            val stockDetails =
                stockInfoWithInstanceCodeUseCase.invoke(StockInfoRequest(instanceCodeList))
            if (stockDetails.getSucceeded()) {
                // On failure the previous stock list stays on screen.
                selectedStocksLiveData.postValue(stockDetails.getData()!!)
            }
        }
    }

    fun updatePlans() {
        viewModelScope.launch {
            val res = getAllPlansUseCase.invoke(Unit)
            if (res.getSucceeded()) {
                allPlansLiveData.value = res.getData()!!
            }
        }
    }

    private fun sendErrorMessage(errorMessage: String?) {
        if (errorMessage != null) message.setValue(errorMessage)
    }

    /**
     * Merges the server broker list into the local tables in three passes, matching by name. Saved
     * brokers are always rewritten. Existing brokers are changed only when their name matches.
     * Server brokers with new names are inserted.
     */
    fun updateBrokersFromAPI(brokersList: List<BrokerResponse>) {
        viewModelScope.launch {
            val listOfBrokers = database.brokerDao.getAllBrokers()
            val savedBrokers = database.savedBrokerDao.getAllSavedBroker()

            // A saved broker whose name is not in brokersList gets link and imageURL set to null.
            savedBrokers.forEach { savedBroker ->
                savedBroker.link = brokersList.find { savedBroker.brokerName == it.name }?.webAddress
                savedBroker.imageURL = brokersList.find { savedBroker.brokerName == it.name }?.imageURL
                database.savedBrokerDao.update(savedBroker)
            }

            listOfBrokers.forEach { broker ->
                for (response in brokersList) {
                    // Only the first response with the same name is applied to each broker.
                    if (broker.name == response.name) {
                        broker.link = response.webAddress
                        broker.imageURL = response.imageURL
                        database.brokerDao.update(broker)
                        break
                    }
                }
            }

            brokersList.forEach { broker ->
                if (listOfBrokers.map { it.name }.contains(broker.name).not()) {
                    // New rows take the server id and URLs, with fixed values 0 and false for the
                    // other positional fields.
                    database.brokerDao.insert(
                        Broker(
                            broker.id.toInt(),
                            broker.name,
                            0,
                            broker.webAddress,
                            false,
                            imageURL = broker.imageURL
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends the push token to the server; only a successful response is published, and failures
     * are ignored.
     */
    fun sendFcm(fcm: String) {
        viewModelScope.launch {
            val response = updateFCMUseCase.invoke(UpdateFcmRequest(fcm))
            if (response.getSucceeded()) fcmResult.value = response.getData()
        }
    }

    /**
     * The report's result is discarded, whether it succeeds or fails.
     */
    fun sendBannerClickReport(bannerId: String) {
        viewModelScope.launch { bannerClickReportUseCase.invoke(IdRequest(bannerId)) }
    }
}
