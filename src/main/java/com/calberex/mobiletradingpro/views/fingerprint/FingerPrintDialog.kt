/*
 * Shows a biometric prompt as soon as the fragment is created, then acts on the result. onCreate
 * builds the callback, the prompt and its info, then calls setupViews. setupViews checks the
 * device and either starts the prompt or dismisses, sometimes after an error toast. On success,
 * the path depends on the constructor arguments: it runs authCallback, opens the user list dialog,
 * or logs in the first stored user after a short delay.
 */
package com.calberex.mobiletradingpro.views.fingerprint

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.interfaces.LoginState
import com.calberex.mobiletradingpro.views.dialogs.LoadingDialog
import com.calberex.mobiletradingpro.views.home.JSBindingClass
import com.calberex.mobiletradingpro.views.userpasslist.UserPassListDialog
import java.util.concurrent.Executor

/**
 * Every argument is optional. The success path checks only whether loginState and jsBindingClass
 * are both non-null.
 */
class FingerPrintDialog(private val loginState: LoginState? = null,
                        private val jsBindingClass: JSBindingClass? = null,
                        private val authCallback: (() -> Unit)? = null) : DialogFragment() {

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * These are lazy because resources need an attached fragment. Each string is read once, on
     * first use in setupViews or the callback.
     */
    private val incorrectFingerMsg by lazy { resources.getString(R.string.incorrect_finger_msg) }
    private val tooManyAttemptsMsg by lazy { resources.getString(R.string.too_many_attempts_msg) }
    private val thirdIncorrectFingerMsg by lazy { resources.getString(R.string.third_incorrect_finger_msg) }
    private val hardWareUnavailableMsg by lazy { resources.getString(R.string.finger_hw_unavailable_msg) }
    private val unEnrolledMsg by lazy { resources.getString(R.string.unenrolled_finger_msg) }
    private val fingerTitle by lazy { resources.getString(R.string.finger_title) }
    private val fingerDescription by lazy { resources.getString(R.string.finger_description) }
    private val fingerSubtitle by lazy { resources.getString(R.string.finger_subtitle) }
    private val fingerNegativeButtonText by lazy { resources.getString(R.string.finger_negative_button_text) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val loadingDialog = LoadingDialog()

        // The callback object captures this counter. It is a local, so each onCreate starts again
        // at zero.
        var attempt = 0

        // With the main executor, callbacks run on the main thread, where the toasts and dismiss
        // calls are made.
        executor = ContextCompat.getMainExecutor(requireContext())

        val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int,
                                               errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)

                // Negative Button Clicked
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    dismiss()
                }

                // User canceled biometric signin
                if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                    dismiss()
                }

                // Authentication timed out
                if (errorCode == BiometricPrompt.ERROR_TIMEOUT) {
                    dismiss()
                }

                // Device lockout occured
                if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                    CustomToasts.customError(requireContext(), tooManyAttemptsMsg, true)
                    dismiss()
                }

            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // If either dependency is null, the dialog works as a plain gate: it runs
                // authCallback when one was given, then dismisses.
                if (loginState == null || jsBindingClass == null) {
                    authCallback?.invoke()
                    dismiss()
                } else {
                    if (loginState.moreUser) {
                        // This uses parentFragmentManager so the list dialog is not owned by this
                        // dialog, which is dismissed right after.
                        val userPassListDialog = UserPassListDialog(loginState, jsBindingClass)
                        userPassListDialog.show(parentFragmentManager, null)
                        dismiss()
                    } else {
                        // This needs brokerListFromDB to be non-empty; index 0 of an empty list
                        // throws.
                        jsBindingClass.username = jsBindingClass.brokerListFromDB[0].userName
                        // The loading dialog is a child of this fragment. After 500 ms,
                        // login(true) runs, then the loading dialog and this dialog are dismissed.
                        loadingDialog.show(childFragmentManager, null)
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            loginState.login(true)
                            loadingDialog.dismiss()
                            dismiss()
                        }, 500)
                    }


                }

            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // attempt starts at 0 and rises after each failure. Failures one and two (attempt
                // 0 and 1) show the incorrect-finger toast. The third (attempt 2) shows the final
                // message, cancels the prompt and closes the dialog.
                if (attempt < 2) {
                    CustomToasts.customError(requireContext(), incorrectFingerMsg, true)
                } else {
                    CustomToasts.customError(requireContext(), thirdIncorrectFingerMsg, true)
                    biometricPrompt.cancelAuthentication()
                    dismiss()
                    dismiss()
                }
                attempt++
            }
        }

        // The prompt is tied to this fragment and must exist before setupViews calls authenticate.
        biometricPrompt = BiometricPrompt(this, executor, authenticationCallback)
        promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(fingerTitle)
                .setDescription(fingerDescription)
                .setSubtitle(fingerSubtitle)
                .setNegativeButtonText(fingerNegativeButtonText)
                .setConfirmationRequired(false)
                .build()
        setupViews()
    }

    private fun setupViews() {

        val manager = BiometricManager.from(requireContext())
        // Weak or strong biometrics are accepted. Only BIOMETRIC_SUCCESS starts the prompt. Each
        // other listed status dismisses the dialog, and only the hardware-unavailable and
        // none-enrolled cases show a toast first.
        when (manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                biometricPrompt.authenticate(promptInfo)
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                CustomToasts.customError(requireContext(), hardWareUnavailableMsg, false)
                dismiss()
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                CustomToasts.customError(requireContext(), unEnrolledMsg, false)
                dismiss()
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                dismiss()
            }
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                dismiss()
            }
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                dismiss()
            }
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                dismiss()
            }
        }
    }
}
