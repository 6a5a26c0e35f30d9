package com.calberex.mobiletradingpro.views.brokers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogDeleteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteDialog(
    private var text: String,
    private val delete: (Boolean) -> Unit
) : Hilt_DeleteDialog() {

    private lateinit var binding: DialogDeleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here in onCreate, before the dialog is built, or the style is not
        // applied.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.title.text = text
        binding.cancel.setOnClickListener { dismiss() }
        // Only delete passes to the callback, always with true; cancel just dismisses without
        // calling it.
        binding.delete.setOnClickListener {
            delete(true)
            dismiss()
        }
    }
}
