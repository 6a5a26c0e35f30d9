/*
 * Keeps the active-alarm count as observable LiveData, and it is written only through
 * setAlarmCount.
 */
package com.calberex.mobiletradingpro.views.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SharedViewModel @Inject constructor() : ViewModel() {
    private val _activeAlarmItemCount = MutableLiveData<Int>()
    val activeAlarmItemCount: LiveData<Int> = _activeAlarmItemCount

    fun setAlarmCount(count: Int){
        // Setting value directly requires the main thread.
        _activeAlarmItemCount.value = count
    }
}
