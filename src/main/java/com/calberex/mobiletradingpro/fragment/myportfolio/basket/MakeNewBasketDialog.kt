/*
 * Collects a name for a new basket in a title-less dialog and hands it to the caller as an
 * AddBasketRequest through the constructor callback. onCreateView inflates the layout and wires
 * both buttons before returning the root view. The basket type is chosen from the "position_num"
 * argument when Save is pressed, and the dialog closes after the callback runs.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.request.AddBasketRequest
import com.calberex.mobiletradingpro.databinding.DialogMakeNewBasketBinding
import com.calberex.mobiletradingpro.enums.BasKetTypeEnum
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeNewBasketDialog(
    private val addBasket: (AddBasketRequest) -> Unit = {}
) : DialogFragment() {

    private lateinit var binding: DialogMakeNewBasketBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMakeNewBasketBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }


    private fun setupViews() {

        // Read once during setup. It is null when no arguments bundle was set, which leads to the
        // crypto branch. A bundle without this key yields 0, which leads to the Iran branch.
        val wachlistNum = arguments?.getInt("position_num")

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.saveBasketBtn.setOnClickListener {
            when {
                // A blank or whitespace-only name only shows an error toast. The dialog stays open
                // and the callback is not run.
                binding.etBasketName.text.isNullOrBlank() ->
                    CustomToasts.customError(
                        requireContext(),
                        resources.getString(R.string.insert_basket_name),
                        false
                    )

                // Only position 0 makes an Iran watchlist basket. Any other value, such as 1 or
                // null, makes a crypto watchlist basket.
                wachlistNum == 0 -> {
                    addBasket(
                        AddBasketRequest(
                            binding.etBasketName.text.toString(),
                            BasKetTypeEnum.iranWachlist.name
                        )
                    )
                    dismiss()
                }

                else -> {
                    addBasket(
                        AddBasketRequest(
                            binding.etBasketName.text.toString(),
                            BasKetTypeEnum.cryptoWachlist.name
                        )
                    )
                    dismiss()
                }

            }
        }


    }

}
