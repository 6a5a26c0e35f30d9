package com.calberex.mobiletradingpro.views.home

import androidx.fragment.app.Fragment

/**
 * A banner whose appId names the Pasargad bank app opens that app instead of a link. The package
 * is the one MainFragment already checks its own package against.
 */
const val pasargadPackageName = "ir.tdj.mbanking"

fun String.isPasaregadApp(): Boolean = this == pasargadPackageName

/** The app's launcher activity as its installed package declares it; "" when it is not installed. */
val Fragment.pasargadClassName: String
    get() = requireContext().packageManager.getLaunchIntentForPackage(pasargadPackageName)?.component?.className ?: ""
