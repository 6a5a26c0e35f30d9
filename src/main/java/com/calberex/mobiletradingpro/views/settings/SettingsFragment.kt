/*
 * Shows the user's display preferences and saves each change to the injected SettingSharedPref as
 * soon as it happens. setupViews reads the stored font size and four visibility flags into the
 * seek bar and switches, then connects each switch so that toggling it writes the new state back.
 * subscribe separately connects the font-size seek bar. The fragment keeps no copy of these
 * values, so the preferences alone hold the current settings.
 */
package com.calberex.mobiletradingpro.views.settings

import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.SettingsFragmentBinding
import com.calberex.mobiletradingpro.utils.SettingSharedPref
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var settingSharedPref: SettingSharedPref

    override fun getLayoutRes(): Int = R.layout.settings_fragment

    override fun setupViews() {
        // The stored values are applied before the listeners below are attached, so filling in the
        // controls does not write anything back to the preferences.
        binding.seekFontSize.setProgress(settingSharedPref.getFontSize())
        binding.swCrypto.isChecked = settingSharedPref.getShowCrypto()
        binding.swCurrency.isChecked = settingSharedPref.getShowCurrency()
        binding.swGold.isChecked = settingSharedPref.getShowGold()
        binding.swInfo.isChecked = settingSharedPref.getShowInfo()

        binding.swCrypto.setOnCheckedChangeListener { _, isChecked ->
            settingSharedPref.setShowCrypto(isChecked)
        }

        binding.swInfo.setOnCheckedChangeListener { _, isChecked ->
            settingSharedPref.setShowInfo(isChecked)
        }

        binding.swGold.setOnCheckedChangeListener { _, isChecked ->
            settingSharedPref.setShowGold(isChecked)
        }

        binding.swCurrency.setOnCheckedChangeListener { _, isChecked ->
            settingSharedPref.setShowCurrency(isChecked)
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    override fun subscribe() {
        binding.seekFontSize.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // This is called again and again while the thumb is dragged, so every progress
                // value along the way is saved, not only the final one.
                settingSharedPref.setFontSize(seekParams.progress)
            }

            override fun onStartTrackingTouch(seekBar: TickSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: TickSeekBar) {

            }

        })
    }
}
