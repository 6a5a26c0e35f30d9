/*
 * Shows a dialog that tells the user they cannot subscribe again, choosing between two messages by
 * the constructor flag. onCreate sets a title-less style before any view exists, and onCreateView
 * inflates the binding and fills it through setupViews.
 */
package com.calberex.mobiletradingpro.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogActiveSubscriptionBinding

class ActiveSubscriptionDialog(private val isFreeTrial: Boolean) : DialogFragment() {

    private lateinit var binding: DialogActiveSubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogActiveSubscriptionBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // True selects the used-free-trial message; false selects the already-subscribed message.
        if (isFreeTrial) {
            binding.textMsg.text = getString(R.string.has_used_free_trial_message)
        } else {
            binding.textMsg.text = getString(R.string.already_subscribed_message)
        }
        // The cancel button only closes the dialog and reports no result.
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
