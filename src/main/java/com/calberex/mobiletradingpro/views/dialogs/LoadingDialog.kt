/*
 * Dialog fragment that only inflates the ProgressBarBinding layout and returns its root, with no
 * style, text or listeners of its own.
 */
package com.calberex.mobiletradingpro.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.databinding.ProgressBarBinding

class LoadingDialog : DialogFragment() {

    private lateinit var binding: ProgressBarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // false leaves attaching the root view to the fragment framework.
        binding = ProgressBarBinding.inflate(inflater, container, false)
        return binding.root
    }

}
