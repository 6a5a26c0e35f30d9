/*
 * Lets the user edit their name, family name and email, prefilled from UserSharedPref along with
 * the decrypted phone number. The Update button validates the fields in setupViews and passes them
 * to UserProfileViewModel.sendUserInfo. subscribe reacts to the view model's LiveData: message
 * shows an error toast, and sendInfoResponse saves the field texts to UserSharedPref, navigates to
 * userOptionsFragment and shows the response description.
 */
package com.calberex.mobiletradingpro.fragment.userprofile

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.UserInfoFragmentLayoutBinding
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.isMailValid
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.EncoderDecoder

@AndroidEntryPoint
class UserInfoFragment : BaseFragment<UserInfoFragmentLayoutBinding>() {
    override fun getLayoutRes(): Int = R.layout.user_info_fragment_layout

    private val userProfileViewModel by viewModels<UserProfileViewModel>()

    @Inject
    lateinit var userSharedPref: UserSharedPref


    override fun setupViews() {
        setFields()
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // A mobile number must already be stored, because the !! throws if mobileNumber is null.
        binding.etPhoneNumber.setText(EncoderDecoder.decrypt(userSharedPref.mobileNumber!!))
        binding.btnUpdate.setOnClickListener {
            // Name and family name are both required, and blank covers text made only of
            // whitespace, so "  " is rejected with the insert_user_info toast.
            if (binding.etName.text.isNullOrBlank() || binding.etFamilyName.text.isNullOrBlank()) {
                CustomToasts.customError(requireContext(), resources.getString(R.string.insert_user_info), false)
                return@setOnClickListener
            }
            // Email is optional: an empty field sends a single space, the same placeholder that
            // setFields treats as no stored email.
            if (binding.etEmail.text.isNullOrEmpty()) {
                userProfileViewModel.sendUserInfo(
                    binding.etName.text.toString(),
                    binding.etFamilyName.text.toString(),
                    " "
                )
            } else {
                // A non-empty email is sent only if isMailValid accepts it; otherwise an error
                // toast is shown and the click ends.
                if (!binding.etEmail.text.toString().isMailValid()) {
                    CustomToasts.customError(
                        requireContext(),
                        resources.getString(R.string.insert_correct_email),
                        false
                    )
                    return@setOnClickListener
                } else {
                    userProfileViewModel.sendUserInfo(
                        binding.etName.text.toString(),
                        binding.etFamilyName.text.toString(),
                        binding.etEmail.text.toString()
                    )
                }
            }

        }


    }

    override fun subscribe() {
        userProfileViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
        }
        userProfileViewModel.sendInfoResponse.observe(viewLifecycleOwner) {
            // The current field texts are saved, not values from the response, so an empty email
            // field is stored as "" rather than the " " that was sent.
            userSharedPref.userName = binding.etName.text.toString()
            userSharedPref.userFamilyName = binding.etFamilyName.text.toString()
            userSharedPref.userEmail = binding.etEmail.text.toString()
            findNavController().navigate(R.id.userOptionsFragment)
            CustomToasts.customSuccess(requireContext(), it.description, false)
        }
    }

    private fun setFields() {
        binding.etPhoneNumber.setText(EncoderDecoder.decrypt(userSharedPref.mobileNumber!!))
        // A field is left empty when its stored value equals a placeholder: the dear_user string
        // for the name, or a single space for the family name and email.
        if (userSharedPref.userName != context?.resources?.getString(R.string.dear_user))
            binding.etName.setText(userSharedPref.userName)
        if (userSharedPref.userFamilyName != " ")
            binding.etFamilyName.setText(userSharedPref.userFamilyName)
        if (userSharedPref.userEmail != " ")
            binding.etEmail.setText(userSharedPref.userEmail)
    }
}
