/*
 * Shows a titleless help dialog whose fingerprint section is removed when biometric sign-in cannot
 * be offered on the device. The layout is inflated in onCreateView, while the device check and the
 * cancel listener are applied in onStart, so both rerun each time the dialog becomes visible. The
 * base class is the Hilt-generated one that goes with the entry point annotation.
 */
package com.calberex.mobiletradingpro.views.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.biometric.BiometricManager
import androidx.fragment.app.DialogFragment

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogHelpBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpDialog : Hilt_HelpDialog() {

    private lateinit var binding: DialogHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // The section is hidden below API 23 (M), or when a weak biometric check reports no
        // enrolled biometrics, no hardware or no support. Any other result, such as success,
        // leaves it as it is. Each comparison calls canAuthenticate again.
        val biometricManager = BiometricManager.from(requireContext())
        // Fingerprint help is hidden when biometrics cannot be used on this device
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            ) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ||
            biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            ) == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ||
            biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            ) == BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
        ) {
            // Nothing sets the section back to visible, so once hidden it stays hidden for the
            // life of this view.
            binding.linFingerHelp.visibility = View.GONE
        }

        // Setting the listener again on a later onStart replaces the earlier one rather than
        // adding a second.
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
