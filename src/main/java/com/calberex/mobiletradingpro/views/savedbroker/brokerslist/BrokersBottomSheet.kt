/*
 * A bottom sheet that lists brokers from BrokersViewModel and has a search field that narrows the
 * list as text is typed. observe stores the full list and shows it. Each edit of the search text
 * rebuilds the adapter from a filtered copy of that stored list, or from the full list when the
 * text is empty. Picking a broker opens AddBroker for it on the parent fragment manager and closes
 * the sheet.
 */
package com.calberex.mobiletradingpro.views.savedbroker.brokerslist

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.databinding.BottomsheetBrokersBinding
import com.calberex.mobiletradingpro.utils.hideKeyboard
import com.calberex.mobiletradingpro.views.brokers.BrokersViewModel
import com.calberex.mobiletradingpro.views.savedbroker.addbroker.AddBroker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrokersBottomSheet :
    Hilt_BrokersBottomSheet(R.layout.bottomsheet_brokers) {

    /**
     * Holds the full unfiltered list and is only set by observe. Search edits check isInitialized,
     * so typing before the data arrives changes nothing.
     */
    private lateinit var brokers: List<Broker>
    private val viewModel: BrokersViewModel by viewModels()

    override fun setupViews() {
        val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
        binding.ivClose.setOnClickListener { dismiss() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.rvBrokers.run {
                    // Each edit raises the list's minimum height to three quarters of the screen
                    // height. For example, a 2400 px tall screen gives 1800 px.
                    minimumHeight = 3 * deviceHeight / 4
                }
                if (::brokers.isInitialized) {
                    if (s?.length!! >= 1) {
                        // The match is a case-sensitive substring test: typing "Trade" keeps
                        // "MyTrade" but not "mytrade".
                        brokers.filter { it.name.contains(s, ignoreCase = false) }.run {
                            setAdapter(this)
                        }
                    } else if (s.length == 0) {
                        setAdapter(brokers)
                    }
                }
            }

        })
        binding.searchButton.setOnClickListener {
            requireActivity().hideKeyboard()
        }
        // Gaining focus on the search field calls setTabletFullScreen.
        binding.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) setTabletFullScreen()
            }
        binding.searchButton.setOnClickListener {
            requireActivity().hideKeyboard()

        }
    }

    override fun observe() {
        viewModel.brokersLiveData.observe(viewLifecycleOwner) {
            brokers = it
            setAdapter(it)
        }
    }

    /**
     * Each call builds a new adapter over a mutable copy of the data instead of updating the
     * existing one.
     */
    private fun setAdapter(data: List<Broker>) {
        binding.rvBrokers.adapter = BrokerAdapter(
            Glide.with(requireContext()),
            data.toMutableList()
        ) { broker ->
            AddBroker(broker.id, broker).show(parentFragmentManager, null)
            // The sheet closes right after AddBroker is shown.
            dismiss()
        }
    }
}
