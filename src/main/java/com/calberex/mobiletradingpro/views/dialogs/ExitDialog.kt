/*
 * Asks the user to confirm leaving; the caller supplies the message, the confirm button's label
 * and the action that confirming runs. The cancel button only closes the dialog, so the action
 * runs solely through the confirm button.
 */
package com.calberex.mobiletradingpro.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogExitBinding

class ExitDialog(
    private val exitMessage: String,
    private val buttonExitText: String,
    private val onExitClick: () -> Unit
) : DialogFragment() {

    private lateinit var binding: DialogExitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExitBinding.inflate(inflater, container, false)

        binding.exitDialogMsg.text = exitMessage
        binding.backButton.text = buttonExitText

        binding.backButton.setOnClickListener {
            // The caller's action runs first, while the dialog is still attached, and the dialog
            // closes after it returns.
            onExitClick()
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

}
