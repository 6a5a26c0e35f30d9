/*
 * Lets the user edit their name, family name and e-mail, next to their decrypted phone number.
 * setFields pre-fills the inputs from UserSharedPref. The default name string and a single space
 * both mean "not set". setupViews checks the input and passes valid values to the view model.
 * subscribe shows error messages from the view model. When a send response arrives, it saves the
 * entered values to the preferences, goes back and shows the response description.
 */
package com.calberex.mobiletradingpro.views.userprofile

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.UserInfoFragmentLayoutBinding
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.isMailValid
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.EncoderDecoder

@AndroidEntryPoint
class UserInfoFragment :
        Hilt_UserInfoFragment() {
    /**
     * viewModels() scopes the view model to this fragment.
     */
    private val userProfileViewModel : UserProfileViewModel by viewModels()

    @Inject
    lateinit var userSharedPref : UserSharedPref

    override fun setupViews() {
        setFields()
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // The !! throws if no mobile number is stored.
        binding.etPhoneNumber.setText(unnamed.EncoderDecoder.decrypt(userSharedPref.mobileNumber!!))
        binding.btnUpdate.setOnClickListener {
            // Name and family name are required, and whitespace-only text counts as blank. The
            // e-mail is optional.
            if (binding.etName.text.isNullOrBlank() || binding.etFamilyName.text.isNullOrBlank()) {
                CustomToasts.customError(requireContext(), resources.getString(R.string.insert_user_info), false)
            }else {
                if (binding.etEmail.text.isNullOrEmpty()) {
                    // A single space is sent when no e-mail was entered
                    userProfileViewModel.sendUserInfo(binding.etName.text.toString(), binding.etFamilyName.text.toString(), " ")
                }else{
                    // An e-mail made only of spaces is not empty, so it goes through isMailValid.
                    // An invalid address shows an error and sends nothing.
                    if (binding.etEmail.text.toString().isMailValid()) {
                        userProfileViewModel.sendUserInfo(binding.etName.text.toString(), binding.etFamilyName.text.toString(), binding.etEmail.text.toString())
                    }else{
                        CustomToasts.customError(requireContext(), resources.getString(R.string.insert_correct_email), false)
                    }
                }
            }
        }
    }

    override fun subscribe() {
        userProfileViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
        }
        userProfileViewModel.sendInfoResponse.observe(viewLifecycleOwner) {
            // Values are read from the inputs when the response arrives. An empty e-mail is saved
            // as "", not " ", so setFields later writes empty text to the field.
            userSharedPref.userName = binding.etName.text.toString()
            userSharedPref.userFamilyName = binding.etFamilyName.text.toString()
            userSharedPref.userEmail = binding.etEmail.text.toString()
            findNavController().popBackStack()
            CustomToasts.customSuccess(requireContext(), it.description, false)
        }
    }

    private fun setFields() {
        binding.etPhoneNumber.setText(EncoderDecoder.decrypt(userSharedPref.mobileNumber!!))
        // The default name and a single space mark values the user has not set
        if (userSharedPref.userName != context?.resources?.getString(R.string.dear_user)) {
            binding.etName.setText(userSharedPref.userName)
        }
        if (userSharedPref.userFamilyName != " ") {
            binding.etFamilyName.setText(userSharedPref.userFamilyName)
        }
        if (userSharedPref.userEmail != " ") {
            binding.etEmail.setText(userSharedPref.userEmail)
        }
    }

    override fun getLayoutRes(): Int = R.layout.user_info_fragment_layout
}
