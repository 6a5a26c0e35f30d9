/*
 * Backs the home screen by turning use-case calls and the local broker and stock tables into
 * LiveData for the UI. Home page, banners, version and user info are fetched once, when each
 * LiveData first gets an active observer. Stocks, plans, server brokers and the FCM result are
 * fetched only when the UI calls the matching method. The selected-broker list comes from the
 * broker table through SortedBrokersFlow, and init either seeds that table on first run or patches
 * fixed rows on later starts. All work runs in viewModelScope, so it stops when the ViewModel is
 * cleared, and most failures are dropped without any emission.
 */
package com.calberex.mobiletradingpro.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.Result
import com.calberex.mobiletradingpro.data
import com.calberex.mobiletradingpro.data.Banner
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.data.Stock
import com.calberex.mobiletradingpro.data.request.IdRequest
import com.calberex.mobiletradingpro.data.request.StockInfoRequest
import com.calberex.mobiletradingpro.data.request.UpdateFcmRequest
import com.calberex.mobiletradingpro.data.request.UpdateRequest
import com.calberex.mobiletradingpro.data.response.BrokerResponse
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.HomePageResponse
import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.UserInfoResponse
import com.calberex.mobiletradingpro.data.response.VersionResponse
import com.calberex.mobiletradingpro.domain.usecase.AllBrokersUseCase
import com.calberex.mobiletradingpro.domain.usecase.BannerClickReportUseCase
import com.calberex.mobiletradingpro.domain.usecase.BannersUseCase
import com.calberex.mobiletradingpro.domain.usecase.GetAllPlansUseCase
import com.calberex.mobiletradingpro.domain.usecase.HomePageUseCase
import com.calberex.mobiletradingpro.domain.usecase.StockInfoWithInstanceCodeUseCase
import com.calberex.mobiletradingpro.domain.usecase.UpdateFCMUseCase
import com.calberex.mobiletradingpro.domain.usecase.UpdateUseCase
import com.calberex.mobiletradingpro.domain.usecase.UserInfoUseCase
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.succeeded
import com.calberex.mobiletradingpro.utils.BrokersList
import com.calberex.mobiletradingpro.utils.SettingSharedPref
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every dependency is injected; settingSharedPref is used only in init and is not kept as a field.
 */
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
) : ViewModel() {

    /**
     * Holds the last rows read from the stock table by getAssets; it stays empty until that method
     * runs.
     */
    var selectedStocks: List<Stock> = emptyList()
    /**
     * Set only by sendErrorMessage, which today is reached only from a failed home-page request.
     */
    val message = SingleLiveEvent<String>()
    /**
     * Re-emits whenever the DAO flow emits, after SortedBrokersFlow fills in icons and orders the
     * list by position.
     */
    val selectedBrokersLiveData: LiveData<List<Broker>> =
        SortedBrokersFlow(database.brokerDao.getSelectedBrokers()).asLiveData()
    val selectedStocksLiveData = MutableLiveData<List<StockInfo>>()
    val allPlansLiveData = MutableLiveData<List<Plan>>()

    /**
     * The liveData block runs when the first observer becomes active and emits at most once; a
     * failure emits nothing and is assumed to be a Result.Error whose message is forwarded.
     */
    val homePageData: LiveData<HomePageResponse> = liveData {
        val response = homeCaseUseCase(Unit)
        if (response.succeeded) {
            emit(response.data!!)
        } else {
            sendErrorMessage((response as Result.Error).exception.message)
        }
    }

    val brokerLiveData = MutableLiveData<List<BrokerResponse>>()

    val fcmResult = MutableLiveData<DescriptionResponse>()

    val bannersResponse: LiveData<List<Banner>> = liveData {
        // Unlike the home page, a failed banner request is ignored and observers simply receive no
        // value.
        val response = getAllBannersUseCase(Unit)
        if (response.succeeded) {
            emit(response.data!!)
        }
    }

    val updateResponse: LiveData<VersionResponse> = liveData {
        // The platform string sent with the version check is fixed.
        val response = updateUseCase(UpdateRequest("android"))
        if (response.succeeded) {
            emit(response.data!!)
        }
    }

    val userInfoResponse: LiveData<UserInfoResponse> = liveData {
        val response = userInfoUseCase(Unit)
        if (response.succeeded) {
            emit(response.data!!)
        }
    }

    init {
        // On first run the flag is cleared only after the bulk insert returns, so if the coroutine
        // is cancelled first, the next start seeds the table again.
        if (settingSharedPref.getFirstTime()) {
            viewModelScope.launch {
                database.brokerDao.insert(BrokersList.getBrokersList())
                settingSharedPref.setFirstTime(false)
            }
        } else {
            // Existing installs: rename brokers, add missing ones and refresh a link
            viewModelScope.launch {
                // Each rename reads the row, changes its name and writes it back, and this runs on
                // every later start, so rows always end up with these names.
                val broker18 = database.brokerDao.getBrokerById(18)
                broker18.name = "سهام پژوهان شایان"
                database.brokerDao.update(broker18)

                val broker36 = database.brokerDao.getBrokerById(36)
                broker36.name = "تامین سرمایه نوین"
                database.brokerDao.update(broker36)

                val broker89 = database.brokerDao.getBrokerById(89)
                broker89.name = "صبا تامین"
                database.brokerDao.update(broker89)

                val broker91 = database.brokerDao.getBrokerById(91)
                broker91.name = "امید سهم"
                database.brokerDao.update(broker91)

                val broker95 = database.brokerDao.getBrokerById(95)
                broker95.name = "راهبرد سرمایه گذاری ایران سهام"
                database.brokerDao.update(broker95)

                val broker20 = database.brokerDao.getBrokerById(20)
                broker20.name = "توانا"
                database.brokerDao.update(broker20)

                val broker46 = database.brokerDao.getBrokerById(46)
                broker46.name = "نگاه نوین"
                database.brokerDao.update(broker46)

                val broker43 = database.brokerDao.getBrokerById(43)
                broker43.name = "ایران سهم"
                database.brokerDao.update(broker43)

                val broker66 = database.brokerDao.getBrokerById(66)
                broker66.name = "توسعه سرمایه دنیا"
                database.brokerDao.update(broker66)

                val broker21 = database.brokerDao.getBrokerById(21)
                broker21.name = "گنجینه سپهر پارت"
                database.brokerDao.update(broker21)

                // Each new broker is inserted only when its id is absent, which keeps repeated
                // starts from adding duplicates; new rows start unselected.
                if (database.brokerDao.getBrokerById(101) == null) {
                    database.brokerDao.insert(
                        Broker(
                            id = 101,
                            name = "دانایان پارس",
                            icon = R.drawable.ic_danayan_pars,
                            link = "https://online.danayan.broker/MobileLanding",
                            selected = false,
                        )
                    )
                }

                if (database.brokerDao.getBrokerById(102) == null) {
                    database.brokerDao.insert(
                        Broker(
                            id = 102,
                            name = "سرمایه و دانش",
                            icon = R.drawable.ic_sarmaye_va_danesh,
                            link = "https://ck.exirbroker.com/mobile/index.html#view/login.html",
                            selected = false,
                        )
                    )
                }

                if (database.brokerDao.getBrokerById(103) == null) {
                    database.brokerDao.insert(
                        Broker(
                            id = 103,
                            name = "سهم آذین",
                            icon = R.drawable.icon_new,
                            link = "https://sahmazin.exirbroker.com/mobile/index.html#view/login.html",
                            selected = false,
                        )
                    )
                }

                if (database.brokerDao.getBrokerById(104) == null) {
                    database.brokerDao.insert(
                        Broker(
                            id = 104,
                            name = "سهم یار",
                            icon = R.drawable.icon_new,
                            link = "https://sahmyar.exirbroker.com/mobile/index.html#view/login.html",
                            selected = false,
                        )
                    )
                }

                // This row's link is overwritten on every start, which replaces any value written
                // earlier by updateBrokersLinks.
                val broker76 = database.brokerDao.getBrokerById(76)
                broker76.link =
                    "https://account.emofid.com/Login?ReturnUrl=%2Fconnect%2Fauthorize%2Fcallback%3Fresponse_type%3Dcode%2520id_token%26nonce%3D596712461ce162c2db5392e4938dacab%26state%3Df1d61ca226ccdf3e553763b85f178f50%26code_challenge%3DzFELVUSBaUtsIggckvaXGavQAShXWRwzRTIagRv0Lr8%26code_challenge_method%3DS256%26client_id%3DhamrahPlus%26scope%3Dopenid%2520account%2520profile%26redirect_uri%3Dhttps%253A%252F%252Fmobile.mofidonline.com%252Fsignin-oidc%26response_mode%3Dform_post"
                database.brokerDao.update(broker76)
            }
        }
    }

    /**
     * Reads the local stock list and asks the server for live info by instance code; on failure
     * the previous value stays.
     */
    fun getAssets() {
        viewModelScope.launch {
            selectedStocks = database.stockDao.all()
            // With no saved stocks the list is cleared at once and no request is made.
            if (selectedStocks.map { it.instanceCode }.isEmpty()) {
                selectedStocksLiveData.value = emptyList()
                return@launch
            }
            val response =
                stockInfoWithInstanceCodeUseCase(StockInfoRequest(selectedStocks.map { it.instanceCode }))
            if (response.succeeded) {
                selectedStocksLiveData.postValue(response.data!!)
            }
        }
    }

    /**
     * Fetches all plans and publishes them only on success.
     */
    fun updatePlans() {
        viewModelScope.launch {
            val response = getAllPlansUseCase(Unit)
            if (response.succeeded) {
                allPlansLiveData.value = response.data!!
            }
        }
    }

    /**
     * A null message is dropped, so observers never receive a null.
     */
    private fun sendErrorMessage(messageResult: String?) {
        messageResult?.let { message.value = it }
    }

    /**
     * Publishes the server broker list on success; failures leave brokerLiveData unchanged.
     */
    fun getBrokers() {
        viewModelScope.launch {
            val response = getAllBrokersUseCase(Unit)
            if (response.succeeded) {
                brokerLiveData.value = response.data!!
            }
        }
    }

    /**
     * Matches each local broker to the first server entry with exactly the same name and copies
     * its web address. Local rows with no match keep their link, and each match is a separate
     * update. For example, 100 local rows and 30 server entries take up to 3000 name comparisons.
     */
    fun updateBrokersLinks(brokersList: List<BrokerResponse>) {
        viewModelScope.launch {
            database.brokerDao.getAllBrokers().forEach {
                for (i in brokersList) {
                    if (it.name == i.name) {
                        it.link = i.webAddress
                        database.brokerDao.update(it)
                        break
                    }
                }
            }
        }
    }

    /**
     * Sends the token to the server and publishes the reply only on success.
     */
    fun sendFcm(fcm: String) {
        viewModelScope.launch {
            val response = updateFCMUseCase(UpdateFcmRequest(fcm))
            if (response.succeeded) {
                fcmResult.value = response.data
            }
        }
    }

    /**
     * The report is sent without waiting for a reply, and its result is ignored.
     */
    fun sendBannerClickReport(bannerId: String) {
        viewModelScope.launch {
            bannerClickReportUseCase(IdRequest(bannerId))
        }
    }
}
