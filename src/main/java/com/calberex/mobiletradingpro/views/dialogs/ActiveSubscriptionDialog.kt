/*
 * Shows a titleless dialog with one of two fixed messages, chosen by the constructor flag, and a
 * single button that closes it. onCreate sets the style, onCreateView inflates the layout and
 * hands it to setupViews, which fills the text and wires the button.
 */
package com.calberex.mobiletradingpro.views.dialogs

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
        // The style has to be set here, before the dialog window is created, for the titleless
        // theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogActiveSubscriptionBinding.inflate(inflater, container, false)
        setupViews()

        return binding.root
    }

    private fun setupViews(){
        // True picks the used-free-trial text; false picks the already-subscribed text.
        if (isFreeTrial){
            binding.textMsg.text = getString(R.string.has_used_free_trial_message)
        } else {
            binding.textMsg.text = getString(R.string.already_subscribed_message)
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
