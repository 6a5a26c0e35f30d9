/*
 * Builds the account menu screen, whose header depends on the stored activation flag: a sign-in
 * prompt when it is false, the user's name and decrypted phone number when it is true. The
 * remaining rows navigate to other destinations. Logout runs in two stages: the confirmation
 * dialog in setupViews starts the view-model call and shows the progress bar, and the observer
 * registered in subscribe handles the response by clearing the stored preferences and leaving the
 * screen.
 */
package com.calberex.mobiletradingpro.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.MoreOptionsFragmentLayoutBinding
import com.calberex.mobiletradingpro.fragment.login.LoginViewModel
import com.calberex.mobiletradingpro.fragment.userprofile.LogOutPromptDialog
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.EncoderDecoder

@AndroidEntryPoint
class UserOptionsFragment : BaseFragment<MoreOptionsFragmentLayoutBinding>() {
    @Inject
    lateinit var userSharedPref: UserSharedPref
    private val loginViewModel by viewModels<LoginViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.more_options_fragment_layout
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        val biometricManager = BiometricManager.from(requireContext())

        // When not activated, the exit button is made INVISIBLE rather than GONE, so it keeps its
        // layout space while the phone number and edit icon collapse.
        if (!userSharedPref.activation) {
            binding.userPhoneNumber.visibility = View.GONE
            binding.userExit.visibility = View.INVISIBLE
            binding.editProfileIc.visibility = View.GONE
            binding.userName.text = resources.getString(R.string.user_entrance)
            binding.userName.setOnClickListener {
                findNavController().navigate(R.id.loginFragment)
            }
        } else {
            binding.userName.text = userSharedPref.userName + " " + userSharedPref.userFamilyName
            // Requires a stored mobile number whenever activation is true, because the non-null
            // assertion throws on null before decryption.
            binding.userPhoneNumber.text = EncoderDecoder.decrypt(userSharedPref.mobileNumber!!)
            binding.userInfo.setOnClickListener {
                findNavController().navigate(R.id.userInfoFragment)
            }
        }

        binding.userExit.setOnClickListener {
           // The progress bar is shown here but hidden only in the logoutResponse observer, so it
           // stays visible until a response arrives.
           LogOutPromptDialog {
               loginViewModel.logOut(getString(R.string.network_error))
               binding.progressBar.visibility = View.VISIBLE
           }
                .show(parentFragmentManager, null)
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

        // Saved credentials need biometric authentication, so hide the option when it can't be used
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only these three statuses hide the row; any other status, including success, leaves
            // it visible, and canAuthenticate may be queried up to three times.
            if (biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                || biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                || biometricManager.canAuthenticate(
                    BIOMETRIC_WEAK
                ) == BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
            ) {
                binding.rlSaveUserPass.visibility = View.GONE
            }

        } else {
            // Below API 23 the saved-credentials row is always hidden.
            binding.rlSaveUserPass.visibility = View.GONE
        }


        binding.rlSaveUserPass.setOnClickListener {
            findNavController().navigate(R.id.savedBrokersList)
        }

        binding.rlPrivacyPolicy.setOnClickListener {
            findNavController().navigate(R.id.policyFragment)
        }

        binding.rlMarketMap.setOnClickListener {
            findNavController().navigate(R.id.weatherForecastFragment)
        }


    }

    override fun subscribe() {
        // Tied to viewLifecycleOwner so the observer is dropped with the view. Each emission shows
        // the message, wipes all stored preferences and navigates to the main destination.
        loginViewModel.logoutResponse.observe(viewLifecycleOwner) {
            CustomToasts.customSuccess(requireContext(), it.description, false)
            userSharedPref.clearSharedPref()
            binding.progressBar.visibility = View.GONE
            findNavController().navigate(R.id.mainFragment2)
        }
    }

}
