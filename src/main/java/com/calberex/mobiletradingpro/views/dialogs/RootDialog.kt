package com.calberex.mobiletradingpro.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogRootBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when PUtil.checkDCE finds a rooted, modified or emulated device. It has no button and can't
 * be cancelled, so the app stays blocked behind it.
 */
@AndroidEntryPoint
class RootDialog : Hilt_RootDialog() {

    private lateinit var binding: DialogRootBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRootBinding.inflate(inflater, container, false)
        return binding.root
    }
}
