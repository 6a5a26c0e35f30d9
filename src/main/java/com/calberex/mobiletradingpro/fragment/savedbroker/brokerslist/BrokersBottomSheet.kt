/*
 * Shows the stored brokers in a bottom sheet with a search box that narrows the list by name.
 * Choosing a broker opens the add-broker dialog for its id and closes the sheet. The view model's
 * live data supplies the full list, which is kept in brokers and also displayed. Each search
 * change builds a new adapter from a filtered copy rather than changing the current one.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.brokerslist

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.databinding.BottomsheetBrokersBinding
import com.calberex.mobiletradingpro.fragment.savedbroker.addbroker.AddBroker
import com.calberex.mobiletradingpro.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrokersBottomSheet : BottomSheetFragment(R.layout.bottomsheet_brokers) {

    private val viewModel : BrokersViewModel by viewModels()
    private lateinit var brokers: List<Broker>

    override fun setupViews() {
        // Read once from the system display metrics so the list's minimum height can be set to
        // three quarters of the screen during a search.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }

            etSearch.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    (binding as BottomsheetBrokersBinding).rvBrokers.minimumHeight = screenHeight * 3 / 4

                    // Nothing to filter until the first list has been observed
                    if(::brokers.isInitialized.not())
                        return

                    p0!!.let {
                        // A single character keeps the current list. Two or more characters filter
                        // by a case-sensitive substring match on the name, and clearing the text
                        // restores the full list.
                        if(it.length > 1)
                            setAdapter(brokers.filter { f -> f.name.contains(p0, false) })
                        else if(it.isEmpty())
                            setAdapter(brokers)
                    }
                }
            })

            binding.searchButton.setOnClickListener { hideKeyboard(requireActivity()) }
        }

        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { _ , hasFocus ->
            if(hasFocus)
                setTabletFullScreen()
        }

        binding.searchButton.setOnClickListener {
            hideKeyboard(requireActivity())
        }
    }

    override fun observe() {
        viewModel.brokersLiveData.observe(viewLifecycleOwner){
            // Kept for the search filter, which returns early until this has been set.
            this.brokers = it
            setAdapter(it)
        }
    }

    private fun setAdapter(list: List<Broker>){
        binding.rvBrokers.adapter = BrokerAdapter(list.toMutableList()) {
            AddBroker(brokerId = it.id).show(parentFragmentManager, null)
            dismiss()
        }
    }
}
