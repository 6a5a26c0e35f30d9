/*
 * Shows the user's display settings in a bottom sheet, saves each change to SettingSharedPref and
 * reports it to the Setting callback. The seek bar and the four switches are filled from the
 * stored values before any switch listener is attached, so that first fill does not save anything
 * or fire a callback.
 */
package com.calberex.mobiletradingpro.home

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.BottomsheetSettingBinding
import com.calberex.mobiletradingpro.utils.SettingSharedPref
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SettingBottomSheet(private val setting: Setting = object : Setting { override fun settingChanged(type: String) {} }) :
    BaseBottomSheetDialogFragment<BottomsheetSettingBinding>(R.layout.bottomsheet_setting) {

    @Inject
    lateinit var settingSharedPref: SettingSharedPref

    override fun setupViews() {
        binding.seekFontSize.setProgress(settingSharedPref.getFontSize().toFloat())
        binding.swCrypto.isChecked = settingSharedPref.getShowCrypto()
        binding.swCurrency.isChecked = settingSharedPref.getShowCurrency()
        binding.swGold.isChecked = settingSharedPref.getShowGold()
        binding.swInfo.isChecked = settingSharedPref.getShowInfo()
        // All four switch listeners follow one pattern: they save the new state, then send the
        // "VISIBILITY" type.
        binding.swCrypto.setOnCheckedChangeListener { compoundButton, isChecked ->
            settingSharedPref.setShowCrypto(isChecked)
            setting.settingChanged("VISIBILITY")
        }
        binding.swInfo.setOnCheckedChangeListener { compoundButton, isChecked ->
            settingSharedPref.setShowInfo(isChecked)
            setting.settingChanged("VISIBILITY")
        }
        binding.swGold.setOnCheckedChangeListener { compoundButton, isChecked ->
            settingSharedPref.setShowGold(isChecked)
            setting.settingChanged("VISIBILITY")
        }
        binding.swCurrency.setOnCheckedChangeListener { compoundButton, isChecked ->
            settingSharedPref.setShowCurrency(isChecked)
            setting.settingChanged("VISIBILITY")
        }
        binding.rlAboutUs.setOnClickListener {
            // The About Us sheet is opened through childFragmentManager, so it is nested under
            // this sheet, and it is given no tag.
            AboutUsBottomSheet().show(childFragmentManager, null)
        }
    }

    override fun observe() {
        binding.seekFontSize.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // The type is the progress number as text, which a receiver can tell apart from
                // "VISIBILITY". The callback runs before setFontSize, so a receiver that reads the
                // preference during the callback still gets the old size.
                setting.settingChanged(seekParams.progress.toString())
                settingSharedPref.setFontSize(seekParams.progress)
            }

            override fun onStartTrackingTouch(seekBar: TickSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: TickSeekBar) {
            }
        })
    }
}
