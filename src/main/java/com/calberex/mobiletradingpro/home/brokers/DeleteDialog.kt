package com.calberex.mobiletradingpro.home.brokers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogDeleteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteDialog(text: String = "", private val delete: (status: Boolean) -> Unit = {}) : Hilt_DeleteDialog() {

    // The text is kept in the arguments, which the fragment manager gives back to the dialog it
    // rebuilds (through the no-argument constructor) after a rotation or a process restore.
    init { arguments = bundleOf("text" to text) }
    private val text: String get() = requireArguments().getString("text")!!

    private lateinit var binding: DialogDeleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the no-title theme to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteBinding.inflate(inflater, container, false)
        // Runs after inflate, since setupViews reads binding.
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.title.text = text
        binding.cancel.setOnClickListener { dismiss() }
        binding.delete.setOnClickListener {
            // Only the delete button calls the callback, always with true; cancel just dismisses.
            delete(true)
            dismiss()
        }
    }
}
