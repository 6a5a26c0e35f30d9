/*
 * Shows a titleless dialog whose title text is mainText, with a cancel button and a positive
 * button. Cancel only dismisses the dialog. Positive runs callBack first and then dismisses.
 */
package com.calberex.mobiletradingpro.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogLoginBinding

class LoginDialog(
    val callBack: () -> Unit,
    val mainText: String) : DialogFragment(){

    private lateinit var binding: DialogLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set in onCreate, before the dialog is built, or it is ignored.
        setStyle(STYLE_NO_TITLE,R.style.DialogTheme)

    }

    override fun onCreateView( inflater: LayoutInflater,
                               container: ViewGroup?,
                               savedInstanceState: Bundle?
    ): View {
        binding = DialogLoginBinding.inflate(inflater,container,false)
        setupViews()

        return binding.root
    }

    private fun setupViews(){

        // mainText is set as plain text, not parsed as HTML.
        binding.title.text = mainText

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.positiveButton.setOnClickListener {
            // callBack runs before dismiss, so anything it opens starts while this dialog is still
            // attached. If callBack throws, dismiss is not reached.
            callBack()
            dismiss()
        }
    }

}
