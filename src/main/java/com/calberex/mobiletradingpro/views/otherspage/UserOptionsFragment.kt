/*
 * Builds the "more options" screen. Its header shows a guest login entry, or, when the activation
 * flag in UserSharedPref is set, the signed-in user's name, decrypted phone number and profile
 * link. Most rows simply navigate to another destination, and some first log an analytics event.
 * Logout goes through a confirmation dialog that calls LoginViewModel; the logoutResponse observer
 * then clears stored user data and returns to the main screen. The saved-credentials row is hidden
 * when BiometricManager reports that weak biometrics cannot be used.
 */
package com.calberex.mobiletradingpro.views.otherspage

import android.os.Build
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.MoreOptionsFragmentLayoutBinding
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.sendEvent
import com.calberex.mobiletradingpro.views.fingerprint.FingerPrintDialog
import com.calberex.mobiletradingpro.views.login.LoginViewModel
import com.calberex.mobiletradingpro.views.userprofile.LogOutPromptDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.EncoderDecoder

@AndroidEntryPoint
class UserOptionsFragment : Hilt_UserOptionsFragment() {

    @Inject
    lateinit var userSharedPref: UserSharedPref
    override val layoutRes: Int
        get() = R.layout.more_options_fragment_layout
    /**
     * Scoped to this fragment, so the logout request and the response observer in subscribe share
     * one instance.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    override fun subscribe() {
        // Each emitted response shows its description as a success toast, wipes the shared
        // preferences and ends the progress indicator shown when the logout was confirmed.
        loginViewModel.logoutResponse.observe(viewLifecycleOwner) {
            CustomToasts.customSuccess(requireContext(), it.description, false)
            userSharedPref.clearSharedPref()
            binding.progressBar.visibility = View.GONE
            findNavController().navigate(R.id.mainFragment2)
        }
    }

    override fun setupViews() {
        val biometricManager = BiometricManager.from(requireContext())

        if (!userSharedPref.activation) {
            binding.userPhoneNumber.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the exit button's layout space while hiding it from
            // guests.
            binding.userExit.visibility = View.INVISIBLE
            binding.editProfileIc.visibility = View.GONE
            binding.userName.text = resources.getString(R.string.user_entrance)
            binding.userName.setOnClickListener {
                findNavController().navigate(R.id.loginFragment)
            }
        } else {
            binding.userName.text = "${userSharedPref.userName} ${userSharedPref.userFamilyName}"
            // Assumes an activated user has a stored mobile number; a null value throws here.
            binding.userPhoneNumber.text =
                EncoderDecoder.decrypt(userSharedPref.mobileNumber!!)

            binding.userInfo.setOnClickListener {
                findNavController().navigate(R.id.userInfoFragment)
            }
        }

        binding.userExit.setOnClickListener {
            LogOutPromptDialog {
                loginViewModel.logOut(getString(R.string.network_error))
                // The indicator stays visible until logoutResponse emits, since only the observer
                // hides it.
                binding.progressBar.visibility = View.VISIBLE
            }.show(parentFragmentManager, null)
        }

        binding.rlAboutUs.setOnClickListener {
            findNavController().navigate(R.id.aboutUsFragment)
        }

        binding.rlSettings.setOnClickListener {
            findNavController().navigate(R.id.settingsFragment)
        }

        binding.rlBuySubscription.setOnClickListener {
            findNavController().navigate(R.id.subscriptionBaseFragment)
        }

        binding.rlAlerts.setOnClickListener {
            val title = getString(R.string.appmetrica_alerts_click_event)
            sendEvent(title, null)
            findNavController().navigate(R.id.alarmBaseFragment)
        }

        // Hide the saved-credentials option when biometric authentication can't be used
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            || biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
            || biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
            || biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
        ) {
            // Other status codes, such as success or hardware temporarily unavailable, leave the
            // row visible.
            binding.rlSaveUserPass.visibility = View.GONE
        }

        binding.rlSaveUserPass.setOnClickListener {
            FingerPrintDialog {
                findNavController().navigate(R.id.savedBrokersList)
            }.show(childFragmentManager, null)
        }

        binding.rlPrivacyPolicy.setOnClickListener {
            findNavController().navigate(R.id.policyFragment)
        }

        binding.rlMarketMap.setOnClickListener {
            val title = getString(R.string.appmetrica_view_market_map_event)
            sendEvent(title, null)
            // The market map row logs its analytics event, then opens the weatherForecastFragment
            // destination.
            findNavController().navigate(R.id.weatherForecastFragment)
        }
    }
}
