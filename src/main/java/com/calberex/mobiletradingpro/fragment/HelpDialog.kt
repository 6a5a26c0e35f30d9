/*
 * Help dialog shown without a title, using DialogTheme. Each time it starts, it hides the
 * fingerprint help section when the device is below API 23, or when BiometricManager reports no
 * enrolled, no available or unsupported weak biometrics. Its cancel button dismisses the dialog.
 */
package com.calberex.mobiletradingpro.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogHelpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpDialog: DialogFragment() {
    private lateinit var binding: DialogHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it is set in onCreate
        // and not in a later callback.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHelpBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val biometricManager = BiometricManager.from(requireContext())

        // canAuthenticate may be queried up to three times. Any other result, such as success,
        // leaves the fingerprint section visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            biometricManager.canAuthenticate (BIOMETRIC_WEAK) == BIOMETRIC_ERROR_NONE_ENROLLED || biometricManager.canAuthenticate (BIOMETRIC_WEAK) == BIOMETRIC_ERROR_NO_HARDWARE
            || biometricManager.canAuthenticate (BIOMETRIC_WEAK) == BIOMETRIC_ERROR_UNSUPPORTED
            ) {
            binding.linFingerHelp.visibility = View.GONE
        }

        // Assigned in onStart, so the listener is set again each time the dialog restarts.
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
