package com.calberex.mobiletradingpro.views.channel

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.calberex.mobiletradingpro.databinding.ShowImageDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowImageDialog(imageFile: String = "") : Hilt_ShowImageDialog() {

    // The image's address is kept in the arguments, which the fragment manager gives back to the
    // dialog it rebuilds (through the no-argument constructor) after a rotation or a process restore.
    init { arguments = bundleOf("imageFile" to imageFile) }
    val imageFile: String get() = requireArguments().getString("imageFile")!!

    private lateinit var binding: ShowImageDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it is set here. The result is
        // full screen with no title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShowImageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The image and listener are bound each time the dialog starts. By then binding is set,
     * because onCreateView runs earlier.
     */
    override fun onStart() {
        super.onStart()
        binding.image.setPhotoUri(Uri.parse(imageFile))
        binding.back.setOnClickListener {
            dismiss()
        }
    }
}
