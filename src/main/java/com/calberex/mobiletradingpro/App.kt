package com.calberex.mobiletradingpro

import com.calberex.mobiletradingpro.utils.SettingSharedPref
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var settingSharedPref: SettingSharedPref

    companion object {
        /** The web views' default fixed font size, read from the first one created. */
        var DEFAULT_FONT_SIZE: Int = SettingSharedPref.DEFAULT_FONT_SIZE
    }
}
