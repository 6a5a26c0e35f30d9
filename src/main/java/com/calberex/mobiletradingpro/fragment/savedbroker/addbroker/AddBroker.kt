/*
 * Lets the user pick a broker from BrokersList, enter a username and password, and hand them to
 * AddBrokerViewModel for storage. The spinner's index is kept in the fragment arguments through
 * selectedPos, so it starts from the constructor value and then follows each pick. The add button
 * checks both fields, shows an error toast for the first empty one, and otherwise calls addBroker
 * and dismisses the sheet.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.addbroker

import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.BottomsheetSavebrokerAddBinding
import com.calberex.mobiletradingpro.utils.BrokersList
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBroker(
    selectedPos: Int = 0
) : BindingBottomsheet<BottomsheetSavebrokerAddBinding>(R.layout.bottomsheet_savebroker_add) {

    // Kept in the arguments, which a sheet rebuilt after a rotation or process restore gets back.
    init { arguments = bundleOf("selectedPos" to selectedPos) }
    /**
     * Reads and writes the arguments bundle rather than a field, so the value that btnAdd sends is
     * always the latest spinner pick stored there.
     */
    private var selectedPos: Int
        get() = requireArguments().getInt("selectedPos")
        set(value) = requireArguments().putInt("selectedPos", value)

    private val viewModel: AddBrokerViewModel by viewModels()

    /**
     * False means etPassword is masked; the eye button flips it only after swapping the input type
     * and icon.
     */
    private var isPasswordVisible = false

    override fun setupViews() {

        binding.ivShowPassword.setOnClickListener {
            // When the password is visible, adding the password variation masks it again and shows
            // the "show" icon; plain TYPE_CLASS_TEXT reveals the text.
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

        val brokersAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_custom_selected_item,
            BrokersList.brokersList.map { it.name }
        )
        brokersAdapter.setDropDownViewResource(R.layout.spinner_custom_item)
        binding.spinner.adapter = brokersAdapter
        // Runs before the listener is attached, and the saved index must lie within the size of
        // BrokersList.
        binding.spinner.setSelection(selectedPos)

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The spinner position doubles as the BrokersList index that the view model looks
                // up.
                selectedPos = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { /* Unused Default */ }
        }

        binding.btnAdd.setOnClickListener {
            // The checks run in order, so only the username toast appears when both fields are
            // empty; text made only of spaces passes.
            if (binding.etUserName.text.isNullOrEmpty()) {
                CustomToasts.customError(requireContext(), resources.getString(R.string.insert_username), false)
                return@setOnClickListener
            }

            if (binding.etPassword.text.isNullOrEmpty()) {
                CustomToasts.customError(requireContext(), resources.getString(R.string.insert_password), false)
                return@setOnClickListener
            }

            viewModel.addBroker(
                selectedPos,
                binding.etUserName.text.toString(),
                binding.etPassword.text.toString()
            )

            // Dismisses at once without waiting for the insert to finish.
            dismiss()

        }
    }

    override fun observe() {
    }
}
