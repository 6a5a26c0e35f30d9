/*
 * Handles a tap on a banner: it logs an analytics event with the banner's name, then, for an
 * activated user, reports the click and routes by the banner's action, or otherwise shows a login
 * prompt whose confirm action opens the login screen.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.navigation.fragment.findNavController

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Banner
import com.calberex.mobiletradingpro.utils.sendEvent
import com.calberex.mobiletradingpro.views.MainActivity
import com.calberex.mobiletradingpro.views.dialogs.LoginDialog

internal class BannerClickAction(private val fragment: MainFragment) : (Banner) -> Unit {
    override fun invoke(banner: Banner) {
        fragment.getString(R.string.appmetrica_banner_click_event)
            .sendEvent(
                fragment.getString(R.string.appmetrica_banner_click_event_key) to banner.name
            )
        if (fragment.userSharedPref.activation) {
            fragment.viewModel.sendBannerClickReport(banner.id)
            // Only the two listed action strings do anything; any other value, or null, stops
            // after the click report sent above.
            when (banner.action) {
                "internalDestination" -> {
                    (fragment.activity as MainActivity).changeBottomNavSelectedItem(
                        banner.destination ?: "servicesFragment"
                    )
                    // The bottom bar and the navigation share the same fallback destination name
                    // when none is set, so both point at one screen.
                    fragment.findNavController().navigate(
                        MainActivity().findFragmetnId(
                            banner.destination ?: "servicesFragment"
                        )
                    )
                }
                "externalDestination" -> if (banner.link != null) fragment.openLink(banner.link)
            }
        } else LoginDialog(
            {
                fragment.findNavController().navigate(R.id.loginFragment)
            }, fragment.getString(R.string.banner_login_warning)
        ).show(
            fragment.parentFragmentManager,
            null
        )
    }
}
