/*
 * Loads channels, categories and messages through use cases and exposes the results as LiveData
 * for the channel screen. Each channel's registered flag is set by comparing its plan type with
 * the types of the user's stored plan ids, which are resolved through GeneralSharedPref. The
 * channels_2 and categories values run their loads only once observed. getChannels, getMessages
 * and muteChannel start a new coroutine on each call and post their results. Failed channel and
 * message loads pass the exception text to message.
 */
package com.calberex.mobiletradingpro.views.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.request.GetMessageV2Request
import com.calberex.mobiletradingpro.data.request.MuteChannelRequest
import com.calberex.mobiletradingpro.data.response.Category
import com.calberex.mobiletradingpro.data.response.Channel
import com.calberex.mobiletradingpro.data.response.Message
import com.calberex.mobiletradingpro.data.response.symbolhistory.MuteChannelResponse
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.domain.data
import com.calberex.mobiletradingpro.domain.succeeded
import com.calberex.mobiletradingpro.domain.usecase.CategoriesUseCase
import com.calberex.mobiletradingpro.domain.usecase.ChannelsUseCase
import com.calberex.mobiletradingpro.domain.usecase.MessagesV2UseCase
import com.calberex.mobiletradingpro.domain.usecase.MuteChannelUseCase
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.UserSharedPref
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChannelViewModel
@Inject constructor(
    private val channelUseCase: ChannelsUseCase,
    private val messagesUseCase: MessagesV2UseCase,
    private val userSharedPref: UserSharedPref,
    private val generalSharedPref: GeneralSharedPref,
    private val categoriesUseCase: CategoriesUseCase,
    private val muteChannelUseCase: MuteChannelUseCase
) : ViewModel() {

    // Read once when the view model is built; a null set makes every plan check below return
    // false.
    private val userPlansIdList: Set<String>? = userSharedPref.allUserPlans
    val muteChannelResponse = MutableLiveData<MuteChannelResponse>()

    val message = MutableLiveData<String>()
    val messages = MutableLiveData<ArrayList<Message>>()

    val getChannelsResponse = MutableLiveData<List<Channel>>()
    // The liveData block runs when it first gains an active observer. It flags each channel, then
    // emits the list ordered by index with null treated as 0, so indexes 2, null and 1 come out as
    // null, 1, 2.
    val channels_2: LiveData<List<Channel>> = liveData {
        channelUseCase(Unit).apply {
            if (succeeded) {
                data!!.apply {
                    forEach {
                        // Public channels are always open; others need a user plan of the same type
                        it.registered =
                            ((it.plan!!.type == "bourseSignals") and isUserRegBSignal()) or
                                    ((it.plan!!.type == "cryptoSignals") and isUserRegCSignal()) or
                                    ((it.plan!!.type == "pro") and isUserPro()) or
                                    (it.plan!!.type == "public")
                    }
                    emit(data!!.sortedBy { it.index ?: 0 })
                }
            } else sendErrorMessage((this as Result.Error).exception.message)
        }
    }

    // On failure nothing is emitted and no error message is sent, so observers simply receive no
    // value.
    val categories: LiveData<List<Category>> = liveData {
        categoriesUseCase(Unit).apply {
            if (succeeded) {
                data!!.apply {
                    emit(sortedBy { it.index ?: 0 })
                }
            }
        }
    }

    // Posts the list as returned, without computing registered, unlike channels_2.
    fun getChannels() {
        viewModelScope.launch {
            channelUseCase(Unit).apply {
                if (succeeded) getChannelsResponse.postValue(data!!)
                else sendErrorMessage((this as Result.Error).exception.message)
            }
        }
    }

    fun getMessages(request: GetMessageV2Request) {
        viewModelScope.launch {
            messagesUseCase(request).apply {
                if (succeeded)
                    messages.postValue(data)
                else sendErrorMessage((this as Result.Error).exception.message)
            }
        }
    }

    // Stops at the first plan id whose stored type is "pro"; an empty or null set gives false.
    fun isUserPro(): Boolean {
        userPlansIdList?.forEach {
            if (generalSharedPref.getPlanType(it) == "pro") return true
        }
        return false
    }

    private fun isUserRegBSignal(): Boolean {
        userPlansIdList?.forEach {
            if (generalSharedPref.getPlanType(it) == "bourseSignals") return true
        }
        return false
    }

    private fun isUserRegCSignal(): Boolean {
        userPlansIdList?.forEach {
            if (generalSharedPref.getPlanType(it) == "cryptoSignals") return true
        }
        return false
    }

    // Assigns value directly rather than posting, which relies on callers running on the main
    // thread, as viewModelScope and liveData blocks do by default. A null message is dropped.
    private fun sendErrorMessage(message: String?) {
        if (message != null) this.message.value = message
    }

    // A failed request posts nothing and reports no error.
    fun muteChannel(mute: Boolean, chId: String) {
        viewModelScope.launch {

            muteChannelUseCase(MuteChannelRequest(mute,chId)).apply {
                if (succeeded)
                    muteChannelResponse.postValue(data)
            }
        }
    }
}
