/*
 * Bottom sheet for editing the username and password of a saved broker. The broker given to the
 * constructor is put in the fragment arguments and read back from them on every access to
 * savedBroker. setupViews fills the fields, showing the stored password decrypted, and wires a
 * show/hide toggle for the password. The add button checks that both fields are filled, then
 * passes the values to EditBrokerViewModel.editBroker and closes the sheet; observe has nothing to
 * watch.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.editbroker

import android.text.InputType
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.databinding.BottomsheetSavebrokerEditBinding
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EncoderDecoder

@AndroidEntryPoint
class EditBroker(savedBroker: SavedBroker? = null) :
    BaseBottomSheet<BottomsheetSavebrokerEditBinding, EditBrokerViewModel>(
        R.layout.bottomsheet_savebroker_edit
    ) {
    // Kept in the arguments, which a sheet rebuilt after a rotation or process restore gets back.
    init { arguments = bundleOf("savedBroker" to savedBroker) }
    /**
     * Throws if the arguments hold no SavedBroker, so the sheet must be built with a non-null
     * broker.
     */
    private val savedBroker get() = requireArguments().getParcelable<SavedBroker>("savedBroker")!!

    private val viewModel: EditBrokerViewModel by viewModels()
    /**
     * Starts false, so the first tap on the eye icon switches the password field to plain text.
     */
    private var isPasswordVisible = false

    override fun setupViews() {
        binding.etUserName.setText(savedBroker.userName.toString())
        binding.etPassword.setText(EncoderDecoder.decrypt(savedBroker.password).toString())
        binding.ivShowPassword.setOnClickListener {
            // Each tap sets both the input type and the icon and then inverts the flag, which
            // keeps the field, the icon and the flag in step.
            if (isPasswordVisible) {
                binding.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivShowPassword.setImageResource(R.drawable.ic_show_pass)
            } else {
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                binding.ivShowPassword.setImageResource(R.drawable.ic_hide_pass)
            }
            isPasswordVisible = !isPasswordVisible
        }
        binding.brokerName.text = savedBroker.brokerName
        binding.btnAdd.setOnClickListener {
            // Checks stop at the first empty field, so each tap shows at most one error toast.
            if (binding.etUserName.text.isNullOrEmpty()) {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_username),
                    false
                )
                return@setOnClickListener
            }

            if (binding.etPassword.text.isNullOrEmpty()) {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_password),
                    false
                )
                return@setOnClickListener
            }

            // The id and brokerId come from the record being edited, so the update targets that
            // same row. The password is passed as plain text because the view model encrypts it.
            viewModel.editBroker(
                savedBroker.id,
                savedBroker.brokerId,
                binding.etUserName.text.toString(),
                binding.etPassword.text.toString()
            )

            // Closes at once and does not wait for the database write that the view model
            // launched.
            dismiss()
        }
    }

    override fun observe() {}
}
