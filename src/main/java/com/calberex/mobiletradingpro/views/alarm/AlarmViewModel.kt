/*
 * Loads, edits and adds alarms through injected use cases and hands each outcome to the view as
 * LiveData. Every public method launches a coroutine in viewModelScope and awaits its use case. On
 * success the data goes to that request's own LiveData. On failure the result is cast to
 * Result.Error and its message goes to the shared one-shot message event. getAlerts passes its
 * data to createCategorizedList, which builds the grouped recycler list on a background
 * dispatcher.
 */
package com.calberex.mobiletradingpro.views.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calberex.mobiletradingpro.data.Alarm
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.domain.data
import com.calberex.mobiletradingpro.domain.succeeded
import com.calberex.mobiletradingpro.domain.usecase.AddAlertUseCase
import com.calberex.mobiletradingpro.domain.usecase.EditAlertUseCase
import com.calberex.mobiletradingpro.domain.usecase.GetAlertsMethodsUseCase
import com.calberex.mobiletradingpro.domain.usecase.GetAlertsUseCase
import com.calberex.mobiletradingpro.enums.AlarmActionEnum
import com.calberex.mobiletradingpro.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmViewModel @Inject constructor(
        private val getAlertsUseCase: GetAlertsUseCase,
        private val editAlertUseCase: EditAlertUseCase,
        private val getAlertsMethodsUseCase: GetAlertsMethodsUseCase,
        private val addAlertUseCase: AddAlertUseCase
) : ViewModel() {
    /**
     * Error text from every failed request is delivered here.
     */
    val message = SingleLiveEvent<String>()

    private val _alarmsResponse = MutableLiveData<List<AlarmRecyclerViewItems>>()
    val alarmsResponse: LiveData<List<AlarmRecyclerViewItems>> = _alarmsResponse

    private val _editAlarmsResponse = MutableLiveData<Alarm>()
    val editAlarmsResponse: LiveData<Alarm> = _editAlarmsResponse

    private val _addAlarmsResponse = MutableLiveData<Alarm>()
    val addAlarmsResponse: LiveData<Alarm> = _addAlarmsResponse

    private val _alarmMethodNameList = MutableLiveData<List<String>>()
    val alarmMethodNameList: LiveData<List<String>> = _alarmMethodNameList

    // Crypto alarms come first; each group is preceded by its header (header[0] for crypto, header[1] otherwise).
    fun createCategorizedList(alarmItemsList: List<Alarm>, header: List<String>) {
        viewModelScope.launch(Dispatchers.Default) {
            val categorizedList = mutableListOf<AlarmRecyclerViewItems>()
            // Sorting by isCrypto.not() puts true before false, and groupBy keeps first-seen key
            // order, so crypto is visited first. Example: [stock, crypto, stock] gives keys [true,
            // false], with groups [crypto] and [stock, stock].
            val categorizedData = alarmItemsList.sortedBy { it.isCrypto.not() }.groupBy { it.isCrypto }
            categorizedData.keys.forEach {
                // Only the header indices for groups that exist are read. An all-crypto list needs
                // only header[0], and an empty alarm list posts an empty list.
                val catTitle = if (it) header[0] else header[1]
                categorizedList.add(AlarmRecyclerViewItems.AlarmCategory(catTitle))
                categorizedData.getValue(it).onEach { item ->
                    categorizedList.add(AlarmRecyclerViewItems.AlarmItem(item))
                }
            }
            // postValue is required because this runs on Dispatchers.Default, off the main thread.
            _alarmsResponse.postValue(categorizedList)
        }
    }

    fun getAlerts(disable: Boolean, header: List<String>) {
        viewModelScope.launch {
            val response = getAlertsUseCase(disable)
            if (response.succeeded) {
                // Categorization runs in a second coroutine, so the list arrives after this
                // coroutine ends.
                createCategorizedList(response.data!!, header)
            } else {
                // A result that has not succeeded must be a Result.Error here, or the cast throws.
                sendErrorMessage((response as Result.Error).exception.message)
            }
        }
    }

    private fun sendErrorMessage(errorMessage: String?) {
        // A null message is dropped, so the view gets nothing for an exception without text.
        if (errorMessage != null)
            message.value = errorMessage
    }

    fun editAlerts(editAlarmRequest: Alarm) {
        viewModelScope.launch {
            val response = editAlertUseCase(editAlarmRequest)
            if (response.succeeded) {
                _editAlarmsResponse.value = response.data!!
            } else {
                sendErrorMessage((response as Result.Error).exception.message)
            }
        }
    }

    fun getAlertMethod() {
        viewModelScope.launch {
            val response = getAlertsMethodsUseCase(Unit)
            if (response.succeeded) {
                // Inactive methods are filtered out. valueOf throws for any name that matches no
                // AlarmActionEnum constant, and the view receives display names rather than raw
                // names.
                _alarmMethodNameList.value = response.data!!.filter { it.active }
                        .map { AlarmActionEnum.valueOf(it.name).farsiName }
            } else {
                sendErrorMessage((response as Result.Error).exception.message)
            }
        }
    }

    fun addAlert(alarm: Alarm) {
        viewModelScope.launch {
            val response = addAlertUseCase(alarm)
            if (response.succeeded) {
                _addAlarmsResponse.value = response.data!!
            } else {
                sendErrorMessage((response as Result.Error).exception.message)
            }
        }
    }
}
