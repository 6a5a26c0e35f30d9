package com.calberex.mobiletradingpro

import com.calberex.mobiletradingpro.utils.SettingSharedPref
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var settingSharedPref: SettingSharedPref

    override fun onCreate() {
        super.onCreate()
        // the screens send AppMetrica events and MainActivity pauses its session
        YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key)).build())
    }

    companion object {
        /** The web views' default fixed font size, read again from each one created. */
        var DEFAULT_FONT_SIZE: Int = SettingSharedPref.DEFAULT_FONT_SIZE
    }
}
