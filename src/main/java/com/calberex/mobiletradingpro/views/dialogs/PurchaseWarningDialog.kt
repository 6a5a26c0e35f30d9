/*
 * Shows a warning as its title, optionally a help section, and lets the user cancel or go to the
 * subscription screen. onCreate sets the untitled theme, then onCreateView inflates the binding
 * and setupViews fills it.
 */
package com.calberex.mobiletradingpro.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogPurchaseWarningBinding

/**
 * needHelp decides whether the help section and its purchase button are shown.
 */
class PurchaseWarningDialog(private val warningText: String, var needHelp: Boolean) : DialogFragment() {

    private lateinit var binding: DialogPurchaseWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPurchaseWarningBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.title.text = warningText
        // needHelp is read only while the view is built; changing it later leaves an existing view
        // as it is.
        if (needHelp) {
            binding.lnHelp.visibility = View.VISIBLE
        } else {
            binding.lnHelp.visibility = View.GONE
        }
        // Cancel just closes the dialog without navigating anywhere.
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.enterPurchaseFragment.setOnClickListener {
            // Navigate before dismissing, because findNavController() resolves the controller
            // through this fragment.
            findNavController().navigate(R.id.subscriptionBaseFragment)
            dismiss()
        }
    }

}
