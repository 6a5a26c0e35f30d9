/*
 * Runs a phone-number entry screen. A tap on the button validates the field, sends a valid number
 * through LoginViewModel.sendPhone and shows a progress bar. Replies arrive through two LiveData
 * streams observed in subscribe. An error message becomes a toast, while a login response
 * navigates to the code-entry destination with the typed number. Both the on-screen back button
 * and the system back key close the hosting activity.
 */
package com.calberex.mobiletradingpro.views.login

import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.PhoneNumberFragmentBinding
import com.calberex.mobiletradingpro.utils.PUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.views.dialogs.RootDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    @Inject lateinit var userSharedPref: UserSharedPref

    private val loginViewModel by viewModels<LoginViewModel>()

    override fun getLayoutRes(): Int = R.layout.phone_number_fragment

    override fun setupViews() {
        requireActivity().window.apply {
            // Pan mode moves the window so the focused field stays visible above the keyboard,
            // instead of resizing the layout.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        // The dialog appears only when checkDCE returns true, and setup continues either way.
        if (PUtil.checkDCE(requireContext()))
            RootDialog().show(parentFragmentManager,null)
        binding.progressBar.visibility = View.GONE

        binding.backButton.setOnClickListener {
            activity?.finish()
        }

        binding.btnGetCode.setOnClickListener {
            // Null, empty or whitespace-only input is rejected before the length test, so
            // sendPhone never receives a blank number.
            if (binding.etPhoneNumber.text.isNullOrBlank()) {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_phone_number),
                    false
                )
            } else {
                // Phone numbers are expected to have exactly 11 digits
                if (binding.etPhoneNumber.text.length == 11) {
                    // The localized network-error text is passed along with the number.
                    loginViewModel.sendPhone(binding.etPhoneNumber.text.toString(),getString(R.string.network_error))
                    binding.progressBar.visibility = View.VISIBLE
                } else {
                    CustomToasts.customError(
                        requireContext(),
                        resources.getString(R.string.insert_correct_phone_number),
                        false
                    )
                }
            }
        }
        activity?.onBackPressedDispatcher
            ?.addCallback(this ,object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    override fun subscribe() {

        loginViewModel.message.observe(viewLifecycleOwner){ message ->
            CustomToasts.customError(requireContext(),
                message.extractError(requireContext()),false)
            // Each emitted message hides the progress bar, so the user can tap again after a
            // failure.
            binding.progressBar.visibility = View.GONE
        }
        loginViewModel.loginResponse.observe(viewLifecycleOwner){
            // The number is read again from the field when the response arrives and is passed
            // under the key phone_number.
            val action = bundleOf("phone_number" to binding.etPhoneNumber.text.toString())
            binding.progressBar.visibility = View.GONE
            findNavController().navigate(R.id.codeLoginFragment, action)
        }
    }

    private fun onBackPressed(){
        activity?.finish()
    }
}
