/*
 * Hosts the navigation graph behind a bottom navigation bar, hides that bar on a fixed set of
 * destinations, and routes incoming intents to destinations. On resume it first shows dialogs
 * queued while paused. It then reads an action and destination pair, either from top-level extras
 * or from a "notification_data" bundle. For "externalDestination" it opens a web link; for
 * "internalDestination" it calls goToDeepLink, which selects a tab through
 * changeBottomNavSelectedItem and then navigates to the id from findFragmetnId. navigate relies on
 * navController, which is only assigned in setupViews.
 */
package com.calberex.mobiletradingpro.views

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.core.BaseActivity
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.ActivityMainBinding
import com.calberex.mobiletradingpro.enums.FcmKeyEnum
import com.calberex.mobiletradingpro.interfaces.BottomNavigationInterface
import com.calberex.mobiletradingpro.interfaces.OnTouchOutsideViewListener
import com.calberex.mobiletradingpro.utils.getQueryParameter
import com.calberex.mobiletradingpro.utils.PUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.views.dialogs.PaymentResultDialog
import com.calberex.mobiletradingpro.views.dialogs.RootDialog
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Extra key whose value onResume compares against "externalDestination" and "internalDestination".
 */
const val ACTION = "action"
/**
 * Extra key for the URL or deep-link string; onResume reads it with toString, so a missing value
 * arrives as the text "null".
 */
const val DESTINATION = "destination"

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(
    R.layout.activity_main
), DialogInterface.OnDismissListener, BottomNavigationInterface {


    @Inject
    lateinit var userSharedPref: UserSharedPref
    /**
     * Assigned in setupViews; while it is null, changeBottomNavSelectedItem does nothing.
     */
    private var bottomNavigation: BottomNavigationView? = null

    /**
     * True only between onResume and onPause; show uses it to choose between displaying a dialog
     * now and queuing it.
     */
    private var canShowDialogs: Boolean = false
    /**
     * Each entry keeps the dialog with its tag; entries are shown in the order they were
     * requested.
     */
    private val pendingDialogs: MutableList<DialogFragmentPresentation> = mutableListOf()

    /**
     * This field and the two below are set together by setOnTouchOutsideViewListener;
     * dispatchTouchEvent acts only when all three are non-null.
     */
    private var mOnTouchOutsideViewListener: OnTouchOutsideViewListener? = null
    private var mTouchOutsideView: View? = null
    private var editView: View? = null

    /**
     * Assigned in setupViews; calling navigate before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun onResume() {
        super.onResume()
        canShowDialogs = true
        pendingDialogs.forEach { dialogFragmentPresentation ->
            dialogFragmentPresentation.dialog.show(
                this.supportFragmentManager,
                dialogFragmentPresentation.tag
            )
        }
        // Cleared after the loop rather than inside it, because removing from the list during
        // forEach would throw ConcurrentModificationException.
        pendingDialogs.clear()
        // Handled extras are removed, so a later onResume with the same intent, for example after
        // returning from the browser, does not route again.
        if (intent?.extras != null) {
            // This block and the notification block below are independent, so an intent carrying
            // both routes twice.
            if (intent?.extras?.get(ACTION) == "externalDestination") {
                openWebLink(intent?.extras!!.get(DESTINATION).toString())
                intent.removeExtra(ACTION)
                intent.removeExtra(DESTINATION)

            } else if (intent?.extras?.get(ACTION) == "internalDestination") {
                goToDeepLink(intent?.extras!!.get(DESTINATION).toString())
                intent.removeExtra(ACTION)
                intent.removeExtra(DESTINATION)

            }
        }
        // Push payloads carry their keys inside this bundle under FcmKeyEnum names; the bundle is
        // removed only when its action matches, so an unknown action leaves it in place.
        if (intent?.getBundleExtra("notification_data") != null) {
            val action = intent?.getBundleExtra("notification_data")?.get(FcmKeyEnum.action.name)
            if (action == "internalDestination") {
                goToDeepLink(
                    intent?.getBundleExtra("notification_data")?.get(FcmKeyEnum.destination.name)
                        .toString()
                )
                intent.removeExtra("notification_data")

            } else if (action == "externalDestination") {
                openWebLink(
                    intent?.getBundleExtra("notification_data")?.get(FcmKeyEnum.destination.name)
                        .toString()
                )
                intent.removeExtra("notification_data")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Any show call from here until the next onResume goes to pendingDialogs.
        canShowDialogs = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs still queued at destroy are discarded and never shown.
        pendingDialogs.clear()
        YandexMetrica.pauseSession(this)
    }

    // Dialogs requested while the activity is paused are queued until onResume.
    fun show(dialogFragment: DialogFragment, tag: String? = null) {
        // Example: a call while another activity covers this one only queues the dialog, which
        // then appears on the next onResume.
        if (canShowDialogs) {
            dialogFragment.show(this.supportFragmentManager, tag)
        } else {
            pendingDialogs.add(
                DialogFragmentPresentation(
                    dialogFragment,
                    tag
                )
            )
        }
    }

    private fun openWebLink(link: String) {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(link)
        )
        // resolveActivity returns null when no installed app handles the URI, for example a link
        // without a scheme; the user then sees an error toast instead of startActivity throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(this.packageManager) != null) {
            startActivity(intent)
        } else {
            CustomToasts.customError(this, getString(R.string.url_wrong_error), false)
        }
    }

    /**
     * Example: "servicesFragment" has no channelId, so the whole string is the fragment name and
     * the target is R.id.servicesFragment with no arguments. With a channelId, the "fragment"
     * parameter names the target, and channelId plus fromNotification=true are passed as
     * arguments.
     */
    private fun goToDeepLink(destination: String?) {
        var bundle: Bundle? = null
        val fragmentId: String
        if (destination?.getQueryParameter("channelId").isNullOrEmpty()) {
            // A null destination falls back to "main", which maps to R.id.mainFragment2 and leaves
            // the selected tab unchanged.
            fragmentId = destination ?: "main"
        } else {
            bundle = bundleOf(
                "channelId" to destination?.getQueryParameter("channelId"),
                "fromNotification" to true
            )
            // A channel link without a fragment parameter also falls back to "main".
            fragmentId = destination?.getQueryParameter("fragment") ?: "main"
        }

        // Selecting the tab can itself navigate through the listener installed by
        // setupWithNavController; the navigate that follows then reaches the exact destination
        // with the bundle.
        changeBottomNavSelectedItem(fragmentId)
        navigate(findFragmetnId(fragmentId), bundle)

    }

    override fun setupViews() {
        // When PUtil.checkDCE returns true, RootDialog is shown at once through the fragment
        // manager, bypassing the pending-dialog queue.
        if (PUtil.checkDCE(applicationContext)) {
            RootDialog().show(supportFragmentManager, null)
        }
        bottomNavigation = binding.bottomNavigation
        navController = findNavController(R.id.nav_host_fragment)
        bottomNavigation!!.setupWithNavController(navController)
        changeNavVisibility(navController, bottomNavigation!!)
        // With an empty reselection listener, tapping the tab that is already selected does
        // nothing.
        bottomNavigation!!.setOnNavigationItemReselectedListener { item ->
        }
        // A VIEW intent is read as a payment return URI, and the first invoiceId and status values
        // go to PaymentResultDialog. A null URI or a missing parameter throws inside the try, is
        // only printed, and no dialog appears.
        if (intent?.action == Intent.ACTION_VIEW) {
            try {
                val uri = intent.data
                val invoiceId = uri!!.getQueryParameters("invoiceId")[0]
                val status = uri.getQueryParameters("status")[0]
                PaymentResultDialog(status, invoiceId).show(supportFragmentManager, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun changeNavVisibility(
        navController: NavController,
        bottomNavigationView: BottomNavigationView
    ) {
        // Runs on every destination change, including back navigation, so the bar's visibility
        // always follows the current destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.viewAllCryptoFragment,
                R.id.viewAllCurrencyFragment,
                R.id.viewAllMetalFragment,
                R.id.stockListFragment,
                R.id.weatherForecastFragment,
                R.id.chartViewFragment,
                R.id.addSymbolFragment,
                R.id.editSymbolFragment,
                R.id.historyBaseFragment,
                R.id.chatFragment,
                R.id.channelInfoFragment,
                R.id.loginFragment,
                R.id.codeLoginFragment -> bottomNavigationView.visibility =
                    View.GONE
                else -> {
                    bottomNavigationView.visibility =
                        View.VISIBLE
                }
            }
        }
    }

    /**
     * The id may be a destination or an action id; data holds its arguments and may be null.
     */
    fun navigate(id: Int, data: Bundle?) {
        navController.navigate(id, data)
    }

    /**
     * "main" maps to R.id.mainFragment2, and so does any name not listed.
     */
    fun findFragmetnId(fragment: String): Int {
        return when (fragment) {
            "weatherForecastFragment" -> R.id.weatherForecastFragment
            "servicesFragment" -> R.id.servicesFragment
            "channelFragment" -> R.id.channelFragment
            "main" -> R.id.mainFragment2
            "subscriptionBaseFragment" -> R.id.subscriptionBaseFragment
            "userOptionsFragment" -> R.id.userOptionsFragment
            "alarmBaseFragment" -> R.id.alarmBaseFragment
            "myPortfolioBaseFragment" -> R.id.myPortfolioBaseFragment
            else -> R.id.mainFragment2
        }
    }

    /**
     * Any dismissal delivered to this listener finishes the whole activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        finish()
    }

    /**
     * Only one tracked pair is kept: each call replaces the previous views and listener, and
     * nothing here clears them.
     */
    fun setOnTouchOutsideViewListener(
        view: View,
        editView: View,
        onTouchOutsideViewListener: OnTouchOutsideViewListener
    ) {
        mTouchOutsideView = view
        this.editView = editView
        mOnTouchOutsideViewListener = onTouchOutsideViewListener
    }

    // Notifies the listener when a touch starts outside both the tracked view and the edit view.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (this.mOnTouchOutsideViewListener != null && this.mTouchOutsideView != null && editView != null) {
                // Only the tracked view's visibility is checked; the edit view is tested only by
                // its rectangle.
                if (mTouchOutsideView!!.visibility == View.VISIBLE) {
                    val outRect1 = Rect()
                    this.mTouchOutsideView!!.getGlobalVisibleRect(outRect1)
                    val outRect2 = Rect()
                    this.editView!!.getGlobalVisibleRect(outRect2)
                    // Raw coordinates are screen-based and match the global rectangles; for
                    // example, a tap inside the edit view's rectangle gives no callback, even when
                    // it is outside the tracked view.
                    if (!(outRect1.contains(
                            ev.rawX.toInt(),
                            ev.rawY.toInt()
                        ) or outRect2.contains(ev.rawX.toInt(), ev.rawY.toInt()))
                    ) {
                        this.mOnTouchOutsideViewListener!!.onTouchOutside(
                            this.mTouchOutsideView!!,
                            ev
                        )
                    }
                }
            }
        }
        // The event is always passed on, so the outside-touch callback cannot consume it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * weatherForecastFragment, subscriptionBaseFragment and alarmBaseFragment select the
     * userOptionsFragment tab; "main" and unknown names leave the selection unchanged.
     */
    override fun changeBottomNavSelectedItem(fragment: String) {
        if (bottomNavigation != null) {
            when (fragment) {
                "weatherForecastFragment" -> bottomNavigation!!.selectedItemId =
                    R.id.userOptionsFragment
                "servicesFragment" -> bottomNavigation!!.selectedItemId =
                    R.id.servicesFragment
                "channelFragment" -> bottomNavigation!!.selectedItemId = R.id.channelFragment
                "subscriptionBaseFragment" -> bottomNavigation!!.selectedItemId =
                    R.id.userOptionsFragment
                "userOptionsFragment" -> bottomNavigation!!.selectedItemId = R.id.userOptionsFragment
                "alarmBaseFragment" -> bottomNavigation!!.selectedItemId = R.id.userOptionsFragment
                "myPortfolioBaseFragment" -> bottomNavigation!!.selectedItemId =
                    R.id.myPortfolioBaseFragment
                else -> {}
            }
        }
    }
}
