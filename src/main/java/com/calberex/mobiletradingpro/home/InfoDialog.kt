package com.calberex.mobiletradingpro.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogInfoBinding
import com.calberex.mobiletradingpro.utils.UserSharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InfoDialog(
    val infoText: String,
    val needForce: Boolean
) : DialogFragment(){

    private lateinit var binding: DialogInfoBinding

    @Inject
    lateinit var userSharedPref : UserSharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE,R.style.DialogTheme)
        if (needForce)
            this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogInfoBinding.inflate(inflater,container,false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {

        binding.tvMessage.text = infoText

        if (needForce){
            binding.ivClose.setOnClickListener {
                dismiss()
                findNavController().popBackStack()
            }
            binding.acceptBox.isVisible = true
            // Once accepted, close the dialog after a short delay and remember the acceptance
            binding.acceptBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    Handler(Looper.getMainLooper()).postDelayed(object : Runnable{
                        override fun run() {
                            dismiss()
                            userSharedPref.setHasAccepted(true)
                        }
                    },900)
                }
            }
        }
        else{
            binding.ivClose.setOnClickListener{
                dismiss()
            }
        }

    }

}
