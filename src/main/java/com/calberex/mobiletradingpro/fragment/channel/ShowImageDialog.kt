package com.calberex.mobiletradingpro.fragment.channel

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.databinding.ShowImageDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowImageDialog(imageFile: String = "") : DialogFragment() {
    // The image's address is kept in the arguments, which the fragment manager gives back to the
    // dialog it rebuilds (through the no-argument constructor) after a rotation or a process restore.
    init { arguments = bundleOf("imageFile" to imageFile) }
    val imageFile: String get() = requireArguments().getString("imageFile")!!
    private lateinit var binding: ShowImageDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShowImageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The binding is created in onCreateView, so it is ready by onStart. Each start sets the
        // image again and replaces the back listener.
        binding.image.setPhotoUri(Uri.parse(imageFile))
        binding.back.setOnClickListener {
            dismiss()
        }
    }
}
