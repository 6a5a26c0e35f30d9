package com.calberex.mobiletradingpro.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogInfoBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a help or terms text. With needForce the dialog can't be cancelled: the user either accepts the
 * terms (onAccept runs; the caller dismisses the dialog once the acceptance is stored) or closes it,
 * which also leaves the screen that opened it.
 */
@AndroidEntryPoint
class InfoDialog(
    val infoText: String,
    val needForce: Boolean,
    val onAccept: (() -> Unit)? = null
) : Hilt_InfoDialog() {

    private lateinit var binding: DialogInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        if (needForce)
            this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogInfoBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.tvMessage.text = infoText

        if (needForce) {
            binding.ivClose.setOnClickListener {
                dismiss()
                findNavController().popBackStack()
            }
            binding.acceptBox.isVisible = true
            binding.acceptBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (onAccept != null) onAccept.invoke() else dismiss()
                }
            }
        } else {
            binding.ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
