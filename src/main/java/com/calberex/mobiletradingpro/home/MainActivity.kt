/*
 * Hosts the bottom-navigation screen and routes entry intents to destinations. setupViews must run
 * before onResume navigates, because it initializes navController, wires the bottom bar to it and
 * registers the listener that hides the bar on detail screens. It also opens the payment result
 * dialog for ACTION_VIEW links. onResume reads a notification bundle, picks a destination through
 * findFragmetnId, navigates and then drops the extra. A fragment registers a watched view and an
 * edit view through setOnTouchOutsideViewListener, and dispatchTouchEvent reports presses that
 * land outside both.
 */
package com.calberex.mobiletradingpro.home

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.ActivityMainBinding
import com.calberex.mobiletradingpro.enums.FcmActionEnum
import com.calberex.mobiletradingpro.enums.FcmDestinationQueryParam
import com.calberex.mobiletradingpro.enums.FcmKeyEnum
import com.calberex.mobiletradingpro.enums.FcmNotificationType
import com.calberex.mobiletradingpro.utils.PUtil
import com.calberex.mobiletradingpro.utils.getQueryParameter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(R.layout.activity_main), DialogInterface.OnDismissListener {

    /**
     * Assigned in setupViews; navigate, and so onResume, throw if they run before it.
     */
    private lateinit var navController: NavController
    /**
     * These three fields are set together by setOnTouchOutsideViewListener, and dispatchTouchEvent
     * acts only when all three are non-null.
     */
    private var mTouchOutsideView: View? = null
    private var editView: View? = null
    private var mOnTouchOutsideViewListener: OnTouchOutsideViewListener? = null
    override fun setupViews() {
        // When PUtil.checkDCE reports true, RootDialog is shown, but setup continues either way.
        if(PUtil.checkDCE(applicationContext)){
            RootDialog().show(supportFragmentManager, null)
        }
        val bottomNavigationView = binding.bottomNavigation
        navController = findNavController(R.id.nav_host_fragment)
        bottomNavigationView.setupWithNavController(navController)
        changeNavVisibility(navController, bottomNavigationView)
        // A view intent carries invoiceId and status query parameters. The first value of each
        // goes to the dialog, status as its result and invoiceId as its tid.
        if(intent?.action == Intent.ACTION_VIEW){
                // A missing uri or an absent parameter (an empty list, so [0] throws) is caught
                // and logged, and no dialog appears.
                try {
                    val uri = intent?.data!!
                    val invoice = uri.getQueryParameters("invoiceId")[0]
                    val status = uri.getQueryParameters("status")[0]
                    PaymentResultDialog(status, invoice).show(supportFragmentManager, null)
                }catch (e: Exception){
                    e.printStackTrace()
                }

        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only when the launching intent holds a notification bundle.
        if (intent?.getBundleExtra("notification_data") != null) {
            // An internalDestination action takes the fragment query parameter of the destination
            // string; every other action goes to main.
            val destination = if (intent.getBundleExtra("notification_data")
                    ?.get(FcmKeyEnum.action.name) == FcmActionEnum.internalDestination.name
            ) {
                getQueryParameter(
                    intent.getBundleExtra("notification_data")?.get(FcmKeyEnum.destination.name)
                        .toString(), FcmDestinationQueryParam.fragment.name
                )
            } else "main"
            val notificationType =
                intent.getBundleExtra("notification_data")?.get(FcmKeyEnum.notificationType.name)
            // Values are compared with equals, so the stored type must match notifNum's type. Any
            // other type leaves the extra in place and does nothing.
            when (notificationType) {
                FcmNotificationType.ExpirationFcm.notifNum -> {
                    navigate(findFragmetnId(destination.toString()), null)
                    // Removing the extra stops later onResume calls from navigating again.
                    intent.removeExtra("notification_data")
                }

                FcmNotificationType.ChannelFcm.notifNum -> {
                    // Channel notifications also pass the channelId read from the same destination
                    // string, together with fromNotification set to true.
                    val channelId =
                        getQueryParameter(
                            intent.getBundleExtra("notification_data")
                                ?.get(FcmKeyEnum.destination.name)
                                .toString(),
                            FcmDestinationQueryParam.channelId.name
                        )
                    navigate(
                        findFragmetnId(destination.toString()), bundleOf(
                            FcmDestinationQueryParam.channelId.name to channelId,
                            "fromNotification" to true
                        )
                    )
                    intent.removeExtra("notification_data")
                }
            }
        }
    }

    private fun changeNavVisibility(
        navController: NavController, bottomNavigationView: BottomNavigationView

    ) {
        // Runs on every destination change, so the bar's visibility follows the current screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.viewAllCryptoFragment,
                R.id.viewAllCurrencyFragment,
                R.id.viewAllMetalFragment,
                R.id.stockListFragment,
                R.id.stockInfoFragment,
                R.id.weatherForecastFragment,
                R.id.chartViewFragment,
                R.id.addSymbolFragment,
                R.id.editSymbolFragment,
                R.id.historyBaseFragment,
                R.id.chatFragment,
                R.id.channelInfoFragment -> {
                    // These destinations hide the bottom bar; any other destination shows it.
                    bottomNavigationView.visibility = View.GONE
                }
                else -> {
                    bottomNavigationView.visibility = View.VISIBLE
                }
            }
        }
    }

    fun navigate(id: Int, bundle: Bundle?) {
        navController.navigate(id, bundle)
    }

    /**
     * Maps a fragment name from notification data to its destination id. Unknown names give the
     * main fragment.
     */
    fun findFragmetnId(fragment: String): Int {
        return when (fragment) {
            "main" -> R.id.mainFragment2
            "servicesFragment" ->
                R.id.servicesFragment
            "subscriptionBaseFragment" ->
                R.id.subscriptionBaseFragment
            "channelFragment" ->
                R.id.channelFragment

            else ->  R.id.mainFragment2
        }

    }

    /**
     * Ends the activity whenever a dismissal reaches this listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        finish()
    }
    fun setOnTouchOutsideViewListener(
        view: View, editView: View, onTouchOutsideViewListener: OnTouchOutsideViewListener
    ) {
        mTouchOutsideView = view
        this@MainActivity.editView = editView
        mOnTouchOutsideViewListener = onTouchOutsideViewListener
    }
    /**
     * Checks only ACTION_DOWN presses, and always hands the event to super, so normal touch
     * handling still runs.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (null != mOnTouchOutsideViewListener && null != mTouchOutsideView && null != editView) {
                // A watched view that is not visible never triggers the callback.
                if (mTouchOutsideView!!.visibility == View.VISIBLE) {
                    val touchCoordinates = Rect()
                    val rtnCoordinates = Rect()
                    mTouchOutsideView!!.getGlobalVisibleRect(touchCoordinates)
                    editView!!.getGlobalVisibleRect(rtnCoordinates)
                    // Notifies only when the raw point lies in neither visible rect. For example,
                    // with the watched view at (0,100,500,400) and the edit view at
                    // (0,400,500,500), a press at (250,600) notifies, while one at (250,450) falls
                    // inside the edit view and does not.
                    if ((!touchCoordinates.contains(
                            ev.rawX.toInt(),
                            ev.rawY.toInt()
                        ) and !rtnCoordinates.contains(
                            ev.rawX.toInt(), ev.rawY.toInt()
                        ))
                    ) {
                        mOnTouchOutsideViewListener!!.onTouchOutside(
                            mTouchOutsideView!!, ev
                        )
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
