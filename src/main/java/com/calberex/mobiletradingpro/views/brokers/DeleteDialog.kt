package com.calberex.mobiletradingpro.views.brokers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogDeleteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteDialog(
    text: String = "",
    private val delete: (Boolean) -> Unit = {}
) : Hilt_DeleteDialog() {

    // The text is kept in the arguments, which the fragment manager gives back to the dialog it
    // rebuilds (through the no-argument constructor) after a rotation or a process restore.
    init { arguments = bundleOf("text" to text) }
    private val text: String get() = requireArguments().getString("text")!!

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
