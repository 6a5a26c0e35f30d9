package com.calberex.mobiletradingpro.views.myportfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogNewPortfolioBasketWarningBinding
import com.calberex.mobiletradingpro.views.MainActivity

class MakeNewPortfolioWarningDialog(positionNum: Int = 0) : DialogFragment() {

    // The tab's position is kept in the arguments, which the fragment manager gives back to the
    // dialog it rebuilds (through the no-argument constructor) after a rotation or a process restore.
    init { arguments = bundleOf("position_num" to positionNum) }
    private val positionNum: Int get() = requireArguments().getInt("position_num")

    private lateinit var binding: DialogNewPortfolioBasketWarningBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is built, or the title bar and
        // theme won't apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        binding = DialogNewPortfolioBasketWarningBinding.inflate(inflater, container, false)
        // This runs after the inflate because setupViews reads binding.
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // positionNum 0 is the stock portfolio, anything else the crypto portfolio.
        if (positionNum == 0)
            binding.title.text = this.resources.getString(R.string.new_stock_basket_warning)
        else
            binding.title.text = this.resources.getString(R.string.new_crypto_basket_warning)

        binding.cancel.setOnClickListener {
            this.dismiss()
        }
        // This assumes the host is MainActivity, or the cast throws. The bottom nav selection is
        // changed before navigating so both point at the subscription screen. Then the dialog
        // closes.
        binding.enterPurchaseFragment.setOnClickListener {
            (activity as MainActivity).changeBottomNavSelectedItem("subscriptionBaseFragment")
            findNavController().navigate(R.id.subscriptionBaseFragment)
            this.dismiss()
        }

    }



}
