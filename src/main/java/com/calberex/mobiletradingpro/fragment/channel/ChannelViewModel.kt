/*
 * Loads signal channels, their messages and categories through injected use cases and exposes each
 * result as LiveData for a channel screen. getChannels, getMessages and muteChannel launch in
 * viewModelScope and post each success to its own field, while channels and categories are
 * liveData builders that fetch once they are observed. Channel and message failures pass the
 * exception text to message. The channels builder also flags each channel as registered by
 * matching plan types against the user's stored plan ids.
 */
package com.calberex.mobiletradingpro.fragment.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.Result
import com.calberex.mobiletradingpro.data
import com.calberex.mobiletradingpro.succeeded
import com.calberex.mobiletradingpro.data.request.GetMessageV2Request
import com.calberex.mobiletradingpro.data.request.MuteChannelRequest
import com.calberex.mobiletradingpro.data.response.Channel
import com.calberex.mobiletradingpro.data.response.Message
import com.calberex.mobiletradingpro.data.response.symbolhistory.MuteChannelResponse
import com.calberex.mobiletradingpro.domain.usecase.CategoriesUseCase
import com.calberex.mobiletradingpro.domain.usecase.ChannelsUseCase
import com.calberex.mobiletradingpro.domain.usecase.MessagesV2UseCase
import com.calberex.mobiletradingpro.domain.usecase.MuteChannelUseCase
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChannelViewModel @Inject constructor(
    private val channelUseCase: ChannelsUseCase,
    private val messagesUseCase: MessagesV2UseCase,
    private val userSharedPref: UserSharedPref,
    private val generalSharedPref: GeneralSharedPref,
    private val categoriesUseCase: CategoriesUseCase,
    private val muteChannelUseCase: MuteChannelUseCase,
):ViewModel(){
    /**
     * Read once when the view model is built, so plans gained later are unseen by the registration
     * checks; null counts as holding no plan.
     */
    private val userPlansIdList = userSharedPref.getAllUserPlans()
    val muteChannelResponse:MutableLiveData<MuteChannelResponse> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData()
    val getChannelsResponse: MutableLiveData<List<Channel>> = MutableLiveData()
    val messages: MutableLiveData<ArrayList<Message>> = MutableLiveData()

    fun getChannels(){
        viewModelScope.launch {
            val result= channelUseCase(Unit)
            if (result.succeeded){
                // Posts the raw list; registered flags are only set by the channels builder.
                getChannelsResponse.postValue(result.data!!)
            }
            else{
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }
    
    fun muteChannel(mute:Boolean,chId:String){
        viewModelScope.launch {
            // A failed mute posts nothing and sends no error message.
            val result = muteChannelUseCase(MuteChannelRequest(mute,chId))
            if (result.succeeded){
                muteChannelResponse.postValue(result.data)
            }
        }
    }
    
    fun getMessages(request: GetMessageV2Request) {
        viewModelScope.launch {
            val result= messagesUseCase(request)
            if (result.succeeded){
                messages.postValue(result.data)
            }
            else{
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    /**
     * Runs when it first gets an active observer and emits the list after every registered flag is
     * set.
     */
    val channels = liveData {
        val result= channelUseCase(Unit)
        if (result.succeeded){
            // The infix and/or here do not short-circuit, so all three plan scans run for every
            // channel; e.g. a cryptoSignals channel is registered for a user holding a
            // cryptoSignals plan, while a pro channel is not.
            result.data!!.forEach { channel ->
                // Registered when the user holds a plan of the channel's type; public channels are open to all
                channel.registered = ((channel.plan!!.type == "bourseSignals") and isUserRegBSignal()) or
                ((channel.plan!!.type == "cryptoSignals") and isUserRegCSignal()) or
                ((channel.plan!!.type == "pro") and isUserPro()) or
                (channel.plan!!.type == "public")
            }
            emit(result.data!!)
        }
        else{
            sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    val categories = liveData {
        val result = categoriesUseCase(Unit)
        if (result.succeeded) {
            emit(result.data!!)
        }
    }

    /**
     * Returns true on the first stored plan id whose type is pro; the two private checks below
     * follow the same pattern for their own type.
     */
    fun isUserPro(): Boolean {
        userPlansIdList?.let {
            for (planId in it) {
                if (generalSharedPref.getPlanType(planId) == "pro") {
                    return true
                }
            }
        }
        return false
    }
    
    private fun isUserRegBSignal():Boolean{
        userPlansIdList?.let {
            for (planId in it) {
                if (generalSharedPref.getPlanType(planId) == "bourseSignals") {
                    return true
                }
            }
        }
        return false
    }
    
    private fun isUserRegCSignal():Boolean{
        userPlansIdList?.let {
            for (planId in it) {
                if (generalSharedPref.getPlanType(planId) == "cryptoSignals") {
                    return true
                }
            }
        }
        return false
    }
    
    private fun sendErrorMessage(message: String?) {
        // setValue works here because both callers run on the main thread by default; a null
        // message is skipped.
        message?.let { this.message.value = it }
    }


}
