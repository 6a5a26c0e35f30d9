/*
 * Shows a logout confirmation dialog without a title: Cancel only closes it, while Logout calls
 * the constructor's logOut callback with true and then closes it.
 */
package com.calberex.mobiletradingpro.fragment.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogLogoutPromptBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogOutPromptDialog(private val logOut: (Boolean) -> Unit = {}) : DialogFragment() {
    private lateinit var binding: DialogLogoutPromptBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog window is built, so the dialog uses DialogTheme with
        // no title bar.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLogoutPromptBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.apply {
            cancel.setOnClickListener {
                dismiss()
            }
            logout.setOnClickListener{
                logOut.invoke(true)
                dismiss()
            }
        }
    }

}
