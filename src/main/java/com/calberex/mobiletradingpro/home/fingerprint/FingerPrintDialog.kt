/*
 * Runs a biometric check as soon as the fragment is created, and closes itself when it ends.
 * onAttach stores the host activity, which onCreate and setupViews need for the capability check
 * and for showing further dialogs. onCreate builds the prompt with one callback object, then
 * setupViews either starts the prompt or shows a message and dismisses. A failed-attempt counter
 * lives only inside onCreate and is shared by the callback's calls.
 */
package com.calberex.mobiletradingpro.home.fingerprint

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.home.JSBindingClass
import com.calberex.mobiletradingpro.home.LoadingDialog
import com.calberex.mobiletradingpro.home.LoginState
import com.calberex.mobiletradingpro.home.userpasslist.UserPassListDialog
import com.calberex.mobiletradingpro.view.CustomToasts
import java.util.concurrent.Executor

/**
 * Drives the system biometric prompt. On success, it either opens the account list or logs in as
 * the single stored user; rebuilt after a rotation or process restore, it only closes.
 */
class FingerPrintDialog(
    private val loginState: LoginState? = null, private val jsBindingClass: JSBindingClass? = null
) : DialogFragment() {
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * Set in onAttach, so it is ready before onCreate; the cast throws if the host is not an
     * AppCompatActivity.
     */
    lateinit var context: AppCompatActivity

    /**
     * These strings read resources lazily, so they are only touched once the fragment is attached,
     * on first use in the prompt setup or a callback.
     */
    private val incorrectFingerMsg by lazy {
        resources.getString(R.string.incorrect_finger_msg)
    }
    private val tooManyAttemptsMsg by lazy {
        resources.getString(R.string.too_many_attempts_msg)
    }
    private val thirdIncorrectFingerMsg by lazy {
        resources.getString(R.string.third_incorrect_finger_msg)
    }
    private val hardWareUnavailableMsg by lazy {
        resources.getString(R.string.finger_hw_unavailable_msg)
    }
    private val unEnrolledMsg by lazy {
        resources.getString(R.string.unenrolled_finger_msg)
    }
    private val fingerTitle by lazy {
        resources.getString(R.string.finger_title)
    }
    private val fingerDescription by lazy {
        resources.getString(R.string.finger_description)
    }
    private val fingerSubtitle by lazy {
        resources.getString(R.string.finger_subtitle)
    }
    private val fingerNegativeButtonText by lazy {
        resources.getString(R.string.finger_negative_button_text)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loading = LoadingDialog()
        // Captured by the callback below and counts failed fingers for this prompt only; a rebuilt
        // dialog starts again at zero.
        var attempts = 0
        // The main-thread executor makes every callback run where toasts, dialogs and dismiss()
        // may be called.
        executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt =
            BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Negative button, user cancel and timeout close the dialog silently, and
                    // lockout closes it with a toast; any other error code leaves the dialog open.
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON)
                        dismiss()
                    if (errorCode == BiometricPrompt.ERROR_USER_CANCELED)
                        dismiss()
                    if (errorCode == BiometricPrompt.ERROR_TIMEOUT)
                        dismiss()
                    if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                        CustomToasts.customError(requireContext(), tooManyAttemptsMsg, true)
                        dismiss()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // A dialog rebuilt after a rotation or process restore has no login page to
                    // fill, so it only closes. With several stored users, the next dialog is shown
                    // before this one is dismissed, so the choice moves there.
                    if (loginState == null || jsBindingClass == null) {
                        dismiss()
                    } else if (loginState.moreUser) {
                        UserPassListDialog(loginState, jsBindingClass).show(
                            context.supportFragmentManager, null
                        )
                        dismiss()
                    } else {
                        // The single-user branch logs in as the first stored broker, so it expects
                        // brokerListFromDB to hold at least one entry; an empty list throws here.
                        jsBindingClass.username = jsBindingClass.brokerListFromDB[0].userName
                        loading.show(context.supportFragmentManager, null)
                        // The loading dialog stays up for 500 ms before login(true) runs, then
                        // both dialogs are dismissed.
                        Handler(Looper.getMainLooper()).postDelayed({
                            loginState.login(true)
                            loading.dismiss()
                            dismiss()
                        }, 500L)
                    }
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // The third failed attempt cancels the prompt
                    if (attempts < 2)
                        CustomToasts.customError(requireContext(), incorrectFingerMsg, true)
                    else {
                        CustomToasts.customError(requireContext(), thirdIncorrectFingerMsg, true)
                        biometricPrompt.cancelAuthentication()
                        dismiss()
                        dismiss()
                    }
                    attempts++
                }
            })
        // The negative button text is required by the builder when device credentials are not
        // allowed; without confirmation, a recognised face completes at once with no extra tap.
        promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(fingerTitle)
            .setDescription(fingerDescription).setSubtitle(fingerSubtitle)
            .setNegativeButtonText(fingerNegativeButtonText).setConfirmationRequired(false).build()
        setupViews()
    }

    private fun setupViews() {
        // Only the weak biometric class is asked for. Missing enrolment and unavailable hardware
        // show a toast, success opens the prompt, and the other listed results just close the
        // dialog. A result not listed here does nothing, since the when has no else.
        when (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                CustomToasts.customError(requireContext(), unEnrolledMsg, false)
                dismiss()
            }
            BiometricManager.BIOMETRIC_SUCCESS -> biometricPrompt.authenticate(promptInfo)
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                CustomToasts.customError(requireContext(), hardWareUnavailableMsg, false)
                dismiss()
            }
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> dismiss()
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> dismiss()
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> dismiss()
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> dismiss()
        }
    }
}
