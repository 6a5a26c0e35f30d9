/*
 * A bottom sheet for editing the saved username and password of one broker. It reads the broker
 * from its arguments and fills the fields with the username and the decrypted password. An icon
 * toggles whether the password shows. On save, both fields must be non-empty. They then go to the
 * view model, which re-encrypts the password and updates the stored row, and the sheet closes.
 */
package com.calberex.mobiletradingpro.views.savedbroker.editbroker

import android.text.InputType
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.databinding.BottomsheetSavebrokerEditBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EncoderDecoder

@AndroidEntryPoint
class EditBroker(savedBroker: SavedBroker? = null) :
    Hilt_EditBroker<BottomsheetSavebrokerEditBinding>(R.layout.bottomsheet_savebroker_edit) {
    // Kept in the arguments, which a sheet rebuilt after a rotation or process restore gets back.
    init { arguments = bundleOf("savedBroker" to savedBroker) }
    /**
     * The getter re-reads the arguments on each access. The `!!` throws if the sheet was built
     * with the default null broker.
     */
    private val savedBroker get() = requireArguments().getParcelable<SavedBroker>("savedBroker")!!
    private val viewModel: EditBrokerViewModel by viewModels()

    override fun setupViews() {
        binding.etUserName.setText(savedBroker.userName.toString())
        binding.etPassword.setText(EncoderDecoder.decrypt(savedBroker.password).toString())

        binding.ivShowPassword.setOnClickListener {
            // The flag starts false, so the first tap shows plain text and switches to the hide
            // icon.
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
            // The username is checked before the password, so a tap with both empty shows only the
            // username error.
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

            // The broker's own id is passed, so the update targets its existing row.
            viewModel.editBroker(
                savedBroker.id,
                savedBroker,
                binding.etUserName.text.toString(),
                binding.etPassword.text.toString()
            )

            // The sheet closes without waiting for the launched update.
            dismiss()
        }
    }

    override fun observe() {

    }

    private var isPasswordVisible = false
}
