/*
 * Lets the user rename an existing basket. The name field starts from the basketName argument, and
 * saving sends an UpdateBasketRequest with the edited name and the basketId argument to the
 * constructor's callback before dismissing. As in the create dialog, a blank name shows an error
 * toast and leaves the dialog open.
 */
package com.calberex.mobiletradingpro.views.myportfolio.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.request.UpdateBasketRequest
import com.calberex.mobiletradingpro.databinding.DialogUpdateBasketBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateBasketDialog(private val updateBasket: (UpdateBasketRequest) -> Unit = {}) :
    Hilt_UpdateBasketDialog() {

    private lateinit var binding: DialogUpdateBasketBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUpdateBasketBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {

        // If basketName is absent or there are no arguments, setText receives null and the field
        // starts empty.
        binding.etBasketName.setText(arguments?.getString("basketName"))
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.saveBasketBtn.setOnClickListener {

            if(binding.etBasketName.text.isNullOrBlank()){
                CustomToasts.customError(requireContext(), resources.getString(R.string.insert_basket_name), false)
                return@setOnClickListener
            }

            // Result of this key check is not used
            val args = arguments
            if (args != null && args.containsKey("basketName")) {
                args.containsKey("basketId")
            }

           // Precondition: basketId must be stored as a String in the arguments. If it is missing,
           // getString returns null and the !! throws when save is tapped.
           updateBasket(UpdateBasketRequest(name = binding.etBasketName.text.toString(),id = arguments?.getString("basketId")!!))
            dismiss()
        }
    }
}
