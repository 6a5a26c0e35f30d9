/*
 * Collects a username and password for one broker in a bottom sheet and hands them to
 * AddBrokerViewModel for saving. The constructor values go into the fragment arguments and are
 * read back through getters, so the sheet can be rebuilt without them. setupViews wires a
 * show/hide toggle on the password field and an add button that checks both fields, calls
 * addBroker, then dismisses the sheet.
 */
package com.calberex.mobiletradingpro.views.savedbroker.addbroker

import android.text.InputType
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.databinding.BottomsheetSavebrokerAddBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBroker(selectedPos:Int = 0, broker:Broker? = null) : Hilt_AddBroker<BottomsheetSavebrokerAddBinding>(R.layout.bottomsheet_savebroker_add) {
    // Kept in the arguments, which a sheet rebuilt after a rotation or process restore gets back.
    init { arguments = bundleOf("selectedPos" to selectedPos, "broker" to broker) }
    private val selectedPos get() = requireArguments().getInt("selectedPos")
    /**
     * A broker must be passed in; with the default null, the non-null assertion throws on first
     * read.
     */
    private val broker get() = requireArguments().getParcelable<Broker>("broker")!!
    private val viewModel: AddBrokerViewModel by viewModels()
    private var isPasswordVisible = false

    override fun setupViews() {
        binding.brokerNameTv.text = broker.name
        // isPasswordVisible starts false, so the first tap shows plain text with the hide icon and
        // the second tap masks the field again.
        binding.ivShowPassword.setOnClickListener{
            if (isPasswordVisible){
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivShowPassword.setImageResource(R.drawable.ic_show_pass)
            } else{
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                binding.ivShowPassword.setImageResource(R.drawable.ic_hide_pass)
            }
            isPasswordVisible = !isPasswordVisible
        }
        binding.btnAdd.setOnClickListener{
            // Each empty field shows its own error toast and returns, leaving the sheet open; the
            // username is checked first.
            if (binding.etUserName.text.isNullOrEmpty()){
                CustomToasts.customError(requireContext(), resources.getString(R.string.insert_username), false)
                return@setOnClickListener
            }
            if (binding.etPassword.text.isNullOrEmpty()){
                CustomToasts.customError(requireContext(), resources.getString(R.string.insert_password), false)
                return@setOnClickListener
            }
            viewModel.addBroker(selectedPos,binding.etUserName.text.toString(),binding.etPassword.text.toString(),broker)
            dismiss()
        }
    }

    override fun observe() {}
}
