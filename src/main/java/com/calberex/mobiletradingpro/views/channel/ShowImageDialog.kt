package com.calberex.mobiletradingpro.views.channel

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calberex.mobiletradingpro.databinding.ShowImageDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowImageDialog(val imageFile: String) : Hilt_ShowImageDialog() {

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
