/*
 * Shows the display settings and writes each change straight into SettingSharedPref, with no
 * separate save step. setupViews fills the font-size seek bar and four switches from stored
 * values, then wires the switches and the back button. subscribe attaches the seek bar listener.
 */
package com.calberex.mobiletradingpro.fragment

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
class SettingsFragment : Hilt_SettingsFragment<SettingsFragmentBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.settings_fragment
    }

    /**
     * This injected store is the only place these settings are read from and written to.
     */
    @Inject
    lateinit var settingSharedPref: SettingSharedPref

    override fun setupViews() {
        binding.seekFontSize.setProgress(settingSharedPref.fontSize)

        // The switches are set before their listeners are attached below, so restoring the stored
        // state does not write it back.
        binding.swCrypto.isChecked = settingSharedPref.showCrypto
        binding.swCurrency.isChecked = settingSharedPref.showCurrency
        binding.swGold.isChecked = settingSharedPref.showGold
        binding.swInfo.isChecked = settingSharedPref.showInfo

        // Each switch saves its new state the moment it is toggled.
        binding.swCrypto.setOnCheckedChangeListener { _, b ->
            settingSharedPref.showCrypto = b
        }

        binding.swInfo.setOnCheckedChangeListener { _, b ->
            settingSharedPref.showInfo = b
        }

        binding.swGold.setOnCheckedChangeListener { _, b ->
            settingSharedPref.showGold = b
        }

        binding.swCurrency.setOnCheckedChangeListener { _, b ->
            settingSharedPref.showCurrency = b
        }

        binding.backButton.setOnClickListener {
            // Back pops this screen off the navigation back stack.
            findNavController().popBackStack()
        }
    }

    override fun subscribe() {

        binding.seekFontSize.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Every progress change during a drag is saved, not only the final value; the
                // touch start and stop callbacks do nothing.
                settingSharedPref.fontSize = seekParams.progress
            }

            override fun onStartTrackingTouch(seekBar: TickSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: TickSeekBar) {
            }
        })
    }
}
