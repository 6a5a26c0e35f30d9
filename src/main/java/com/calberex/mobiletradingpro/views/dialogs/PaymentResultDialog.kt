/*
 * Dialog that reports a payment outcome with its tracking id and closes when its cancel button is
 * pressed.
 */
package com.calberex.mobiletradingpro.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogPaymentResultBinding

class PaymentResultDialog(private val result : String, val tid : String) : DialogFragment() {
    private lateinit var binding : DialogPaymentResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the view is built, so the dialog has no title bar and uses
        // DialogTheme.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupViews runs here because it needs binding, which exists only after inflation.
        binding = DialogPaymentResultBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // Only the exact string "true" counts as success. Any other result, including "True",
        // shows the failure title and message. Both messages end with tid.
        if (result == "true"){
            binding.title.text = getString(R.string.s_payment)
            binding.message.text = """عملیات پرداخت با موفقیت انجام شد
                        |شماره پیگیری:$tid""".trimMargin()
        }else{
            binding.title.text = getString(R.string.u_payment)
            binding.message.text = """متاسفانه عملیات پرداخت با موفقیت انجام نشد
                        |شماره پیگیری:$tid""".trimMargin()
        }
        binding.cancel.setOnClickListener{
            dismiss()
        }
    }

}
