/*
 * Presents free-trial offers for the pro, crypto and bourse sections and lets the user start them
 * with one button. Each message that is neither null nor empty reveals its title and message views
 * and is rendered from HTML. A null or empty message leaves that pair of views as the layout sets
 * them. The activate button runs the caller's callback and then closes the dialog; cancel only
 * closes it.
 */
package com.calberex.mobiletradingpro.views.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogFreeTrialBinding

class FreeTrialDialog(
    private val proMsg: String?,
    private val cryptoMsg: String?,
    private val bourseMsg: String?,
    val callBack: () -> Unit
) : DialogFragment() {

    private lateinit var binding: DialogFreeTrialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFreeTrialBinding.inflate(inflater, container, false)

        setupViews()

        return binding.root
    }

    private fun setupViews() {
        // For example, proMsg = null and cryptoMsg = "<b>7 days</b>" reveal only the crypto pair,
        // shown in bold text; the three checks are independent, so any mix of sections can appear.
        if (!proMsg.isNullOrEmpty()) {
            binding.proTitle.visibility = View.VISIBLE
            binding.proActivatedMessage.visibility = View.VISIBLE
            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24 (N); older
            // devices take the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.proActivatedMessage.text = Html.fromHtml(proMsg, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.proActivatedMessage.text = Html.fromHtml(proMsg)
            }
        }
        if (!cryptoMsg.isNullOrEmpty()) {
            binding.cryptoTitle.visibility = View.VISIBLE
            binding.cryptoActivatedMessage.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.cryptoActivatedMessage.text = Html.fromHtml(cryptoMsg, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.cryptoActivatedMessage.text = Html.fromHtml(cryptoMsg)
            }
        }
        // Same pattern as the two sections above: a non-empty message turns on both views, then
        // fills the message.
        if (!bourseMsg.isNullOrEmpty()) {
            binding.bourseTitle.visibility = View.VISIBLE
            binding.bourseActivatedMessage.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.bourseActivatedMessage.text = Html.fromHtml(bourseMsg, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.bourseActivatedMessage.text = Html.fromHtml(bourseMsg)
            }
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss, so it still sees the dialog attached; cancel closes
        // without calling it.
        binding.btnActivateFreeTrial.setOnClickListener {
            callBack()
            dismiss()
        }
    }
}
