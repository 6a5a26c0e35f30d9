/*
 * Shows a title-less confirmation dialog for logging out. The layout is inflated and its two
 * buttons are wired in onCreateView. Cancel only closes the dialog. Logout passes true to the
 * callback given to the constructor and then closes it. If no callback is given, the default does
 * nothing.
 */
package com.calberex.mobiletradingpro.views.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogLogoutPromptBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogOutPromptDialog(private val logOut: (Boolean) -> Unit = {}) : Hilt_LogOutPromptDialog() {
    private lateinit var binding: DialogLogoutPromptBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before any view exists, so the dialog opens with no title
        // bar and uses DialogTheme.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLogoutPromptBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.logout.setOnClickListener {
            // The callback runs before dismiss and only on confirmation; it is never called with
            // false.
            logOut(true)
            dismiss()
        }
    }
}
