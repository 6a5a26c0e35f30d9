package com.calberex.mobiletradingpro.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogWarningBinding

/**
 * Two-button confirmation dialog. The texts are kept in the arguments, which the fragment manager
 * gives back to the dialog it rebuilds (through the no-argument constructor) after a rotation or a
 * process restore; the callbacks are held as constructor fields.
 */
class WarningDialog(
    warningText: String = "",
    posText: String = "",
    negText: String = "",
    private val onPositiveButtonClick: () -> Unit = {},
    private val onNegativeButtonClick: () -> Unit = {}
) : DialogFragment() {

    init { arguments = bundleOf("warningText" to warningText, "posText" to posText, "negText" to negText) }
    private val warningText: String get() = requireArguments().getString("warningText")!!
    private val posText: String get() = requireArguments().getString("posText")!!
    private val negText: String get() = requireArguments().getString("negText")!!

    private lateinit var binding: DialogWarningBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWarningBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.title.text = warningText

        binding.negativeButton.text = negText
        binding.positiveButton.text = posText


        // The callback runs first and dismiss runs only after it returns. If the callback throws,
        // the dialog stays open.
        binding.negativeButton.setOnClickListener {
            onNegativeButtonClick()
            dismiss()
        }
        binding.positiveButton.setOnClickListener {
            onPositiveButtonClick()
            dismiss()
        }
    }
}
