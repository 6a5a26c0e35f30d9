/*
 * Wraps one private SharedPreferences file with typed getters and setters for an FCM update date,
 * per-plan types and a help-dialog flag. All writes use apply, so they return before the data
 * reaches disk.
 */
package com.calberex.mobiletradingpro.utils

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class GeneralSharedPref @Inject constructor(@ApplicationContext private val context: Context) {

    companion object {
        private const val PREF_NAME = "general_data_pref"
        private const val FCM_LAST_UPDATE_DATE = "fcm_last_update_date"
        private const val HELP_PREF = "help_pref"
    }

    private val sharedPref =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Removes every key in the file, plan types included.
     */
    fun clearSharedPref() = sharedPref.edit().clear().apply()

    fun getFcmLastUpdateDate(): String? =
        sharedPref.getString(FCM_LAST_UPDATE_DATE, "1400/06/06")

    fun setFcmLastUpdateDate(date: String) =
        sharedPref.edit().let {
            it.putString(FCM_LAST_UPDATE_DATE, date)
            it.apply()
        }

    /**
     * The plan id itself is the key, so plan types share the file's key space with the fixed keys
     * above; an unknown id returns the fallback passed here.
     */
    fun getPlanType(planId: String) =
        sharedPref.getString(planId, "")

    fun setAllPlansType(planId: String, type: String) =
        sharedPref.edit().let {
            it.putString(planId, type)
            it.apply()
        }

    /**
     * Stays false until setHelpDialogStatus writes a value.
     */
    fun getHelpDialogStatus(): Boolean =
        sharedPref.getBoolean(HELP_PREF, false)

    fun setHelpDialogStatus(value: Boolean) =
        sharedPref.edit().let {
            it.putBoolean(HELP_PREF, value)
            it.apply()
        }

}
