/*
 * Shows a titleless dialog with up to three optional sections named pro, crypto and bourse, plus
 * cancel and activate buttons. The three nullable messages come in through the constructor and are
 * applied in setupViews, which onCreateView calls right after inflating the binding. Each
 * non-empty message makes its title and message views visible and is rendered as HTML. Activating
 * runs the caller's callBack and then dismisses the dialog.
 */
package com.calberex.mobiletradingpro.home

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogFreeTrialBinding

class FreeTrialDialog(
    private val proMsg: String?,
    private val cryptoMsg: String?,
    private val bourseMsg: String?,
    val callBack : () -> Unit
): DialogFragment(){

    private lateinit var binding: DialogFreeTrialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate and not later.
        setStyle(STYLE_NO_TITLE,R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment adds the returned root view itself.
        binding = DialogFreeTrialBinding.inflate(inflater,container,false)
        setupViews()
        return binding.root
    }

    private fun setupViews(){

        // A null or empty message leaves its title and message views at the visibility set in the
        // layout. Only non-empty messages are shown.
        proMsg?.let {
            if (it.isNotEmpty()){

                binding.proTitle.isVisible = true
                binding.proActivatedMessage.isVisible = true

                // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24 (N).
                // Older devices fall back to the one-argument form, which newer APIs mark
                // deprecated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.proActivatedMessage.text = Html.fromHtml( proMsg,Html.FROM_HTML_MODE_COMPACT)
                } else {
                    @Suppress("DEPRECATION")
                    binding.proActivatedMessage.text = Html.fromHtml(proMsg)
                }

            }

        }

        cryptoMsg?.let {
            if (it.isNotEmpty()){

                binding.cryptoTitle.isVisible = true
                binding.cryptoActivatedMessage.isVisible = true

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.cryptoActivatedMessage.text = Html.fromHtml( cryptoMsg,Html.FROM_HTML_MODE_COMPACT)
                } else {
                    @Suppress("DEPRECATION")
                    binding.cryptoActivatedMessage.text = Html.fromHtml(cryptoMsg)
                }

            }
        }

        bourseMsg?.let {
            if (it.isNotEmpty()){

                binding.bourseTitle.isVisible = true
                binding.bourseActivatedMessage.isVisible = true

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.bourseActivatedMessage.text = Html.fromHtml( bourseMsg,Html.FROM_HTML_MODE_COMPACT)
                } else {
                    @Suppress("DEPRECATION")
                    binding.bourseActivatedMessage.text = Html.fromHtml(bourseMsg)
                }

            }
        }


        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.btnActivateFreeTrial.setOnClickListener {
            // callBack runs while the dialog is still attached, and dismiss follows once it
            // returns.
            callBack()
            dismiss()
        }

    }

}
