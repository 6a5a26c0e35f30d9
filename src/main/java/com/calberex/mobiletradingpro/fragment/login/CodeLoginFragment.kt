/*
 * Handles the verification-code step of phone login: a four-digit code and the phone number from
 * the fragment arguments go to LoginViewModel. On successful validation it saves the encrypted
 * phone and token, user id, activation flag and plan ids in UserSharedPref. It then asks
 * UserProfileViewModel for the profile, whose response saves name details and opens the main
 * screen. A 60-second countdown runs while resending stays disabled for the same 60 seconds, and a
 * resend restarts both.
 */
package com.calberex.mobiletradingpro.fragment.login

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.ConfirmCodeFragmentBinding
import com.calberex.mobiletradingpro.fragment.userprofile.UserProfileViewModel
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import unnamed.EncoderDecoder

@AndroidEntryPoint
class CodeLoginFragment : BaseFragment<ConfirmCodeFragmentBinding>() {

    @Inject
    lateinit var userSharedPref: UserSharedPref
    override fun getLayoutRes() = R.layout.confirm_code_fragment
    internal val loginViewModel: LoginViewModel by viewModels()
    private val userProfileViewModel: UserProfileViewModel by viewModels()


    override fun setupViews() {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setUpCountDown()
        binding.progressBar.visibility = View.GONE
        setSendCodeAgain()
        binding.backButton.setOnClickListener {
            findNavController().navigate(R.id.loginFragment)
        }
        binding.btnEnterCode.setOnClickListener {

            // Blank input is checked before length so it gets its own message. Only exactly four
            // characters reach the view model, and the spinner stays visible until an error
            // message or the profile response hides it.
            if (binding.etCodeNumber.text.isNullOrBlank()) {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_code_number),
                    false
                )
            } else if (binding.etCodeNumber.text.length != 4) {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_correct_code_number),
                    false
                )
            } else {
                loginViewModel.sendCode(
                    arguments?.getString("phone_number")!!,
                    binding.etCodeNumber.text.toString(),
                    getString(R.string.network_error)
                )
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    internal fun setUpCountDown() {
        // Runs for 60 s in total and ticks once per second.
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                val f: DecimalFormat = DecimalFormat("00")
                // Integer division truncates. With 45,300 ms left, 45300/60000 gives 0 minutes and
                // 45300/1000 % 60 gives 45 seconds, so the label shows 00:45.
                val min = (millisUntilFinished / 60000) % 60
                val sec = (millisUntilFinished / 1000) % 60
                binding.timer.text = "" + f.format(min) + ":" + f.format(sec)
            }

            override fun onFinish() {
                // onTick is not called at zero, so 00:00 is written here, and the timer group is
                // dimmed to half opacity until a resend restores it.
                binding.timer.text = "00:00"
                binding.timerGroup.alpha = .5F
            }
        }.start()
    }

    override fun subscribe() {
        // Plan ids are gathered into a set and written as a whole, so a duplicate plan id is
        // stored once.
        val planIdsList = mutableSetOf<String>()
        loginViewModel.message.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
        }
        loginViewModel.loginResponse.observe(viewLifecycleOwner) {

            // Each login response, which follows a resend, disables the resend link again for
            // another 60 seconds.
            setSendCodeAgain()

        }
        loginViewModel.validationResponse.observe(viewLifecycleOwner) {
            // The !! throws if the argument or the encryption result is null. A null encrypted
            // token, by contrast, is just not saved.
            userSharedPref.setMobileNumber(EncoderDecoder.encrypt(arguments?.getString("phone_number")!!)!!)
            EncoderDecoder.encrypt(it.token)?.let { encToken ->
                userSharedPref.setUserToken(
                    encToken
                )
            }
            userSharedPref.setUserID(it._id)
            userSharedPref.setActivation(it.isActive)
            it.plans.onEach {
                planIdsList.add(it.planId)
            }
            userSharedPref.setAllUserPlans(planIdsList)
            // Fetching the profile here means navigation waits until the user details from that
            // response are stored.
            userProfileViewModel.getUserInfo()

        }
        userProfileViewModel.getInfoResponse.observe(viewLifecycleOwner) {
            // Only true is ever written for the trial flag, and a null name, family or email
            // leaves the stored value unchanged.
            if (it.userInfo.trialUsed) {
                userSharedPref.setUsedFreeTrial(true)
            }
            if (it.userInfo.name != null) {
                userSharedPref.setUserName(it.userInfo.name)
            }
            if (it.userInfo.family != null) {
                userSharedPref.setUserFamilyName(it.userInfo.family)
            }
            if (it.userInfo.email != null) {
                userSharedPref.setUserEmail(it.userInfo.email)
            }
            binding.progressBar.visibility = View.GONE
            findNavController().navigate(R.id.mainFragment2)

        }
    }

    /**
     * Greys out and detaches the resend link at once, then re-enables it after 60 s to match the
     * countdown. Tapping it restores the timer opacity, restarts the countdown, sends the phone
     * number again and shows a success toast.
     */
    private fun setSendCodeAgain() {
        binding.regenerateCodeText.setTextColor(resources.getColor(R.color.unselected_menu))
        binding.regenerateCodeText.setOnClickListener(null)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            binding.progressBar.visibility = View.GONE
            binding.regenerateCodeText.setTextColor(resources.getColor(R.color.black))
            binding.regenerateCodeText.setOnClickListener {
                binding.timerGroup.alpha = 1F
                setUpCountDown()
                loginViewModel.sendPhone(
                    arguments?.getString("phone_number")!!,
                    getString(R.string.network_error)
                )
                CustomToasts.customSuccess(requireContext(), "کد مجدد ارسال شد", false)
            }
        }, 60000)
    }
}
