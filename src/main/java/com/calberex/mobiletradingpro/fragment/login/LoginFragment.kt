/*
 * Collects a phone number, checks it locally, sends it through LoginViewModel, and opens the code
 * entry screen with that number once a login response arrives. The awaitingCode flag ties the
 * get-code click to the loginResponse observer, so navigation follows only a request made from
 * this view. The progress bar stays shown from the click until either observer fires.
 */
package com.calberex.mobiletradingpro.fragment.login

import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.PhoneNumberFragmentBinding
import com.calberex.mobiletradingpro.home.RootDialog
import com.calberex.mobiletradingpro.utils.PUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : BaseFragment<PhoneNumberFragmentBinding>() {

    @Inject
    lateinit var userSharedPref: UserSharedPref
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * LiveData hands its last value to each new observer, so when this view is recreated an
     * earlier loginResponse is replayed; this flag is cleared before navigating, which makes that
     * replay a no-op.
     */
    private var awaitingCode = false

    override fun getLayoutRes(): Int {
        return R.layout.phone_number_fragment
    }

    override fun setupViews() {

        with(requireActivity()) {
            // This is applied to the host activity's window, so it stays in effect for later
            // screens of the same activity too.
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }

        if (PUtil.checkDCE(requireContext())) {
            RootDialog().show(parentFragmentManager, null)
        }

        binding.progressBar.isVisible = false

        binding.backButton.setOnClickListener {
            findNavController().navigate(R.id.userOptionsFragment)
        }

        binding.btnGetCode.setOnClickListener {

            // Blank is checked before length so an empty or all-space entry gets the insert-number
            // message; eleven spaces would otherwise pass the length test.
            if (binding.etPhoneNumber.text.isNullOrBlank()) {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_phone_number),
                    false
                )
                return@setOnClickListener
            }

            // Only the character count is checked: a 10-character entry is rejected here, and any
            // 11 characters are sent.
            if (binding.etPhoneNumber.text.length != 11) {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_correct_phone_number),
                    false
                )
                return@setOnClickListener
            }

            awaitingCode = true
            loginViewModel.sendPhone(binding.etPhoneNumber.text.toString(),getString(R.string.network_error))
            // Hidden again when loginResponse or message emits.
            binding.progressBar.isVisible = true

        }

    }

    override fun subscribe() {

        loginViewModel.message.observe(viewLifecycleOwner) { message ->
            awaitingCode = false
            binding.progressBar.isVisible = false
            CustomToasts.customError(
                requireContext(),
                extractError(message,requireContext()),
                false
            )
        }

        loginViewModel.loginResponse.observe(viewLifecycleOwner) { response ->
            if (!awaitingCode) return@observe
            awaitingCode = false

            val bundle = bundleOf("phone_number" to binding.etPhoneNumber.text.toString())

            binding.progressBar.isVisible = false
            findNavController().navigate(R.id.codeLoginFragment, bundle)
        }

    }
}
