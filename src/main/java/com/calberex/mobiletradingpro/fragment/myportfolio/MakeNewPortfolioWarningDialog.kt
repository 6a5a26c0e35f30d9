/*
 * Shows a warning dialog with no title whose text depends on the tab position. It has a cancel
 * button that closes it and a second button that navigates to subscriptionBaseFragment and then
 * closes it.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogNewPortfolioBasketWarningBinding

class MakeNewPortfolioWarningDialog(positionNum: Int = 0) : DialogFragment() {
    // The tab's position is kept in the arguments, which the fragment manager gives back to the
    // dialog it rebuilds (through the no-argument constructor) after a rotation or a process restore.
    init { arguments = bundleOf("position_num" to positionNum) }
    /**
     * The position is read from the arguments on each access rather than held in a field, so a
     * rebuilt dialog sees the same value.
     */
    private val positionNum: Int get() = requireArguments().getInt("position_num")
    private lateinit var binding: DialogNewPortfolioBasketWarningBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNewPortfolioBasketWarningBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // Position 0 gets the stock basket text, and any other position gets the crypto basket
        // text.
        if (positionNum == 0) {
            binding.title.text = resources.getString(R.string.new_stock_basket_warning)
        } else {
            binding.title.text = resources.getString(R.string.new_crypto_basket_warning)
        }

        binding.cancel.setOnClickListener { dismiss() }

        binding.enterPurchaseFragment.setOnClickListener {
            // Navigation goes through the NavController found from this dialog, and the dialog is
            // dismissed only after that call.
            findNavController().navigate(R.id.subscriptionBaseFragment)
            dismiss()
        }

    }
}
