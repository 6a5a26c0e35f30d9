/*
 * Collects a name for a new basket, hands an AddBasketRequest to the callback given to the
 * constructor, then closes. The basket type comes from the position_num argument, which is read
 * once when onCreateView builds the view and is captured by the save listener. A blank name shows
 * an error toast and keeps the dialog open, so the callback only ever receives a non-blank name.
 */
package com.calberex.mobiletradingpro.views.myportfolio.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.request.AddBasketRequest
import com.calberex.mobiletradingpro.databinding.DialogMakeNewBasketBinding
import com.calberex.mobiletradingpro.enums.BasKetTypeEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeNewBasketDialog(private val addBasket: (AddBasketRequest) -> Unit = {}) :
    Hilt_MakeNewBasketDialog() {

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
    // This is null when the dialog has no arguments, and 0 when the bundle exists but lacks the
    // key.
    val positionNum = arguments?.getInt("position_num") // 0 iran 1 crypto
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.saveBasketBtn.setOnClickListener {

            if(binding.etBasketName.text.isNullOrBlank()){
                CustomToasts.customError(requireContext(), resources.getString(R.string.insert_basket_name), false)
                return@setOnClickListener
            }

            // Only an exact 0 selects the iran type. A value of 1, any other number, or null (no
            // arguments) selects the crypto type, so a dialog shown without arguments creates a
            // crypto basket.
            if (positionNum != 0) {
                addBasket(AddBasketRequest(name = binding.etBasketName.text.toString(),type = BasKetTypeEnum.cryptoWachlist.name))
                dismiss()
            }else{
                addBasket(AddBasketRequest(name = binding.etBasketName.text.toString(),type = BasKetTypeEnum.iranWachlist.name))
                dismiss()
            }
        }

    }
}
