/*
 * Keeps the signed-in user's session, profile and plan data in one private SharedPreferences file,
 * with each entry exposed as a Kotlin property. Each getter reads its entry and falls back to a
 * default, and each setter writes through an edit block. Plan expiry dates are stored under the
 * plan id itself, next to the set of plan ids kept by allUserPlans. Every instance opens the same
 * file name, so clearing it wipes all of these values at once.
 */
package com.calberex.mobiletradingpro.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.calberex.mobiletradingpro.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UserSharedPref @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * FCM_TOKEN and PREF_NAME are public so code outside this class can reach the same key and
     * file, while the other keys stay private.
     */
    companion object {
        const val FCM_TOKEN = "fcm_token"
        const val PREF_NAME = "login_data_pref"
        private const val TOKEN = "token"
        private const val USER_ID = "user_id"
        private const val ACTIVATION = "isActive"
        private const val USER_FAMILY_NAME = "user_family_name"
        private const val USER_NAME = "user_name"
        private const val USER_EMAIL = "email"
        private const val MOBILE_NUMBER = "mobile_number"
        private const val HAS_ACCEPTED = "has_accepted"

        private const val USER_PLAN_ID_LIST = "user_planIds"
        private const val USED_FREE_TRIAL = "used_free_trial"
        private const val LAST_CRYPTO_PORTFOLIO_SELECTED = "last_crypto_portfolio_selected"
        private const val LAST_STOCK_PORTFOLIO_SELECTED = "last_stock_portfolio_selected"
    }

    /**
     * MODE_PRIVATE limits the file to this app, and the handle is fetched once per instance at
     * construction.
     */
    private val userSharedPref: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)


    var hasAccepted: Boolean
        get() = userSharedPref.getBoolean(HAS_ACCEPTED, false)
        set(value) {
            // The core-ktx edit block uses apply by default, so the new value is visible to reads
            // at once while the disk write finishes in the background.
            userSharedPref.edit {
                putBoolean(HAS_ACCEPTED, value)
            }
        }

    var userFcmToken: String
        get() = userSharedPref.getString(FCM_TOKEN, "")
        set(fcm) {
            userSharedPref.edit {
                putString(FCM_TOKEN, fcm)
            }
        }


    /**
     * Removes every key in the file, including the FCM token, plan ids and each plan's expiry
     * date, not only the login fields.
     */
    fun clearSharedPref() {
        userSharedPref.edit().clear().apply()
    }

    var usedFreeTrial: Boolean
        get() = userSharedPref.getBoolean(USED_FREE_TRIAL, false)
        set(used) {
            userSharedPref.edit {
                putBoolean(USED_FREE_TRIAL, used)
            }
        }

    var lastCryptoPortfolioSelected: String
        get() = userSharedPref.getString(LAST_CRYPTO_PORTFOLIO_SELECTED, "")
        set(basketId) {
            userSharedPref.edit {
                putString(LAST_CRYPTO_PORTFOLIO_SELECTED, basketId)
            }
        }

    var lastStockPortfolioSelected: String
        get() = userSharedPref.getString(LAST_STOCK_PORTFOLIO_SELECTED, "")
        set(basketId) {
            userSharedPref.edit {
                putString(LAST_STOCK_PORTFOLIO_SELECTED, basketId)
            }
        }

    /**
     * Returns an empty set when no plan ids have been stored.
     */
    var allUserPlans: Set<String>
        get() = userSharedPref.getStringSet(USER_PLAN_ID_LIST, mutableSetOf())
        set(planIds) {
            userSharedPref.edit {
                putStringSet(USER_PLAN_ID_LIST, planIds)
            }
        }

    /**
     * planId is used directly as the key, so plan dates share the key space with the fixed keys
     * above, and an unknown plan returns "".
     */
    fun getUserPlanExpireDate(planId: String): String {
        return userSharedPref.getString(planId, "")
    }

    /**
     * Writing a date does not add planId to allUserPlans, so that set has to be updated
     * separately.
     */
    fun setUserPlanDate(planId: String, expireDate: String) {
        userSharedPref.edit {
            putString(planId, expireDate)
        }
    }

    var mobileNumber: String
        get() = userSharedPref.getString(MOBILE_NUMBER, "")
        set(number) {
            userSharedPref.edit {
                putString(MOBILE_NUMBER, number)
            }
        }

    /**
     * When no name is stored, the fallback string resource is resolved on each read, so it follows
     * the current locale.
     */
    var userName: String
        get() = userSharedPref.getString(USER_NAME, context.resources.getString(R.string.dear_user))
        set(userName) {
            userSharedPref.edit {
                putString(USER_NAME, userName)
            }
        }

    /**
     * The fallback is a single space, so an unset family name is blank but not empty, and the same
     * holds for email below.
     */
    var userFamilyName: String
        get() = userSharedPref.getString(USER_FAMILY_NAME, " ")
        set(userFamilyName) {
            userSharedPref.edit {
                putString(USER_FAMILY_NAME, userFamilyName)
            }
        }

    var userEmail: String
        get() = userSharedPref.getString(USER_EMAIL, " ")
        set(email) {
            userSharedPref.edit {
                putString(USER_EMAIL, email)
            }
        }

    var userToken: String
        get() = userSharedPref.getString(TOKEN, "")
        set(token) {
            userSharedPref.edit {
                putString(TOKEN, token)
            }
        }

    var userID: String
        get() = userSharedPref.getString(USER_ID, "")
        set(id) {
            userSharedPref.edit {
                putString(USER_ID, id)
            }
        }

    /**
     * Reads false until a value has been written.
     */
    var activation: Boolean
        get() = userSharedPref.getBoolean(ACTIVATION, false)
        set(value) {
            userSharedPref.edit {
                putBoolean(ACTIVATION, value)
            }
        }
}
