/*
 * Drives the one-time-code step of login. The user enters a four-character code for the phone
 * number passed in the fragment arguments under "phone_number", and the login view model checks
 * it. A one-minute countdown runs next to a resend link that becomes clickable only after sixty
 * seconds. A validation response stores the encrypted phone number and token, the id, the
 * activation flag and the plan ids in UserSharedPref, then requests the profile. The profile
 * response stores name, family, email and the trial flag, then opens the main screen.
 */
package com.calberex.mobiletradingpro.views.login

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.ConfirmCodeFragmentBinding
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.views.dialogs.ExitDialog
import com.calberex.mobiletradingpro.views.userprofile.UserProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import unnamed.EncoderDecoder

@AndroidEntryPoint
class CodeLoginFragment : Hilt_CodeLoginFragment() {
    private val loginViewModel: LoginViewModel by viewModels()
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    private var counter: CountDownTimer? = null

    @Inject
    lateinit var userSharedPref: UserSharedPref

    override val layoutRes: Int
        get() = R.layout.confirm_code_fragment

    override fun setupViews() {
        // Back presses are intercepted while this fragment is alive, so the system back action
        // shows a confirmation dialog instead of leaving at once.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })

        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setUpCountDown()

        binding.progressBar.visibility = View.GONE

        setSendCodeAgain()

        binding.backButton.setOnClickListener {
            findNavController().navigate(R.id.loginFragment)
        }

        binding.btnEnterCode.setOnClickListener {
            if (binding.etCodeNumber.text.isNullOrBlank()) {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_code_number),
                    false
                )
            } else {
                // Only a code of exactly four characters is sent. Blank input is caught first so
                // that it gets its own message.
                if (binding.etCodeNumber.text.length != 4) {
                    CustomToasts.customError(
                        requireContext(),
                        resources.getString(R.string.insert_correct_code_number),
                        false
                    )
                } else {
                    // The double-bang throws if the phone number argument was never passed. The
                    // progress bar stays visible until a message or profile response hides it.
                    loginViewModel.sendCode(
                        arguments?.getString("phone_number")!!,
                        binding.etCodeNumber.text.toString(),
                        getString(R.string.network_error)
                    )
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setUpCountDown() {
        counter = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val f = DecimalFormat("00")
                // Example: with 59000 ms left, minutes is 0 and seconds is 59, shown as "00:59"
                // because DecimalFormat("00") pads single digits.
                val minutes: Long = millisUntilFinished / 60000 % 60
                val seconds = millisUntilFinished / 1000 % 60
                val minutesString = f.format(minutes)
                val secondsString = f.format(seconds)
                binding.timer.text = "$minutesString:$secondsString"
            }

            // Dimming the timer group marks expiry. A resend click restores full alpha and starts
            // a fresh timer.
            override fun onFinish() {
                binding.timer.text = "00:00"
                binding.timerGroup.alpha = 0.5f
            }
        }.start()
    }

    override fun subscribe() {
        val planIdsList: MutableSet<String> = mutableSetOf()
        loginViewModel.message.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            // Matching is by substring of the message text, so a message containing neither code
            // only hides the progress bar.
            if (it.contains("403")) {
                CustomToasts.customError(
                    requireContext(),
                    getString(R.string.wrong_otp),
                    false
                )
            } else if (it.contains("401")) {
                CustomToasts.customError(
                    requireContext(),
                    getString(R.string.expired_otp),
                    false
                )
            }
        }
        loginViewModel.loginResponse.observe(viewLifecycleOwner) {
            // A login response follows a resend, so the resend link is locked again for another
            // sixty seconds.
            setSendCodeAgain()
        }
        loginViewModel.validationResponse.observe(viewLifecycleOwner) {
            val phoneNumber = arguments?.getString("phone_number")!!
            // A null encryption result for the phone number throws here, while a null token result
            // leaves the stored token unchanged.
            userSharedPref.mobileNumber = EncoderDecoder.encrypt(phoneNumber)!!
            EncoderDecoder.encrypt(it.token)?.let { encryptedToken ->
                userSharedPref.userToken = encryptedToken
            }
            userSharedPref.userID = it._id
            userSharedPref.activation = it.isActive
            // planIdsList is created once per subscribe call, so plan ids from repeated validation
            // responses collect in the same set.
            it.plans.forEach { pData ->
                planIdsList.add(pData.planId)
            }
            userSharedPref.allUserPlans = planIdsList
            userProfileViewModel.getUserInfo()
        }

        userProfileViewModel.getInfoResponse.observe(viewLifecycleOwner) {
            // The stored trial flag is only ever set to true here. Name, family and email
            // overwrite stored values only when present.
            if (it.userInfo.trialUsed) {
                userSharedPref.usedFreeTrial = true
            }
            it.userInfo.name?.let { name ->
                userSharedPref.userName = name
            }
            it.userInfo.family?.let { family ->
                userSharedPref.userFamilyName = family
            }
            it.userInfo.email?.let { email ->
                userSharedPref.userEmail = email
            }
            binding.progressBar.visibility = View.GONE
            findNavController().navigate(R.id.mainFragment2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further tick and finish callbacks from writing to the binding.
        counter?.cancel()
    }

    private fun setSendCodeAgain() {
        // The link is greyed and its click listener removed. After 60000 ms on the main looper it
        // turns black and clickable again, and each click restarts the countdown, requests a new
        // code for the same number and shows a success toast.
        binding.regenerateCodeText.setTextColor(resources.getColor(R.color.unselected_menu))
        binding.regenerateCodeText.setOnClickListener(null)
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progressBar.visibility = View.GONE
            binding.regenerateCodeText.setTextColor(resources.getColor(R.color.black))
            binding.regenerateCodeText.setOnClickListener {
                binding.timerGroup.alpha = 1f
                setUpCountDown()
                loginViewModel.sendPhone(
                    arguments?.getString("phone_number")!!,
                    getString(R.string.network_error)
                )
                CustomToasts.customSuccess(
                    requireContext(),
                    "کد مجدد ارسال شد",
                    false
                )
            }
        }, 60000)
    }

    /**
     * The back stack is popped only from the dialog's confirm callback.
     */
    private fun onBackPressed() {
        ExitDialog(
            getString(R.string.to_go_back_press_back),
            getString(R.string.back)
        ) {
            findNavController().popBackStack()
        }.show(childFragmentManager, null)
    }
}
