/*
 * Lets the user rename an existing basket in a title-less dialog, with the field pre-filled from
 * the "basketName" argument. On Save, a non-blank name is paired with the "basketId" argument into
 * an UpdateBasketRequest and passed to the constructor callback, and then the dialog closes.
 * Cancel closes the dialog without calling the callback.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.request.UpdateBasketRequest
import com.calberex.mobiletradingpro.databinding.DialogUpdateBasketBinding
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateBasketDialog(
    private val updateBasket: (UpdateBasketRequest) -> Unit = {}
) : DialogFragment() {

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

        // A missing or null "basketName" leaves the field empty, so the user must type a name
        // before saving.
        binding.etBasketName.setText(arguments?.getString("basketName"))

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.saveBasketBtn.setOnClickListener {

            // Blank input shows an error toast and keeps the dialog open without calling the
            // callback.
            if (binding.etBasketName.text.isNullOrBlank()) {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_basket_name),
                    false
                )
            } else {
                arguments.takeIf {
                    (it != null) &&
                    it.containsKey("basketName") &&
                    it.containsKey("basketId")
                }

                // The id comes from the arguments, not from the field. "basketId" must be present
                // as a String argument, because the !! throws when it is absent.
                updateBasket(
                    UpdateBasketRequest(
                        arguments?.getString("basketId")!!,
                        binding.etBasketName.text.toString()
                    )
                )
                dismiss()
            }

        }


    }

}
