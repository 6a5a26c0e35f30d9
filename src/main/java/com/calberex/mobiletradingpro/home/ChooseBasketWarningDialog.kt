/*
 * Shows a warning dialog with a caller-supplied title and an optional help section. The
 * constructor only copies its two values into the fragment arguments. The text and needHelp
 * getters read them back from there, so the views are built from the arguments rather than from
 * constructor fields. Both buttons only dismiss the dialog.
 */
package com.calberex.mobiletradingpro.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogWarningBinding

class ChooseBasketWarningDialog(
    text: String = "",
    needHelp: Boolean = false
) : DialogFragment() {

    // The text and the help flag are kept in the arguments, which the fragment manager gives back to
    // the dialog it rebuilds (through the no-argument constructor) after a rotation or a process
    // restore.
    init { arguments = bundleOf("text" to text, "needHelp" to needHelp) }
    /**
     * The non-null assertion holds because init always stores a string, which defaults to empty.
     * It throws if the arguments were replaced without a "text" entry.
     */
    private val text: String get() = requireArguments().getString("text")!!
    /**
     * The flag is public so callers can read it back. A missing key reads as false.
     */
    val needHelp: Boolean get() = requireArguments().getBoolean("needHelp")

    private lateinit var binding: DialogWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWarningBinding.inflate(inflater, container, false)
        setupViews()

        return binding.root

    }

    private fun setupViews() {
        // GONE, not INVISIBLE, so the hidden help row takes no space in the layout.
        if (needHelp) {
            binding.lnHelp.visibility = View.VISIBLE
        } else {
            binding.lnHelp.visibility = View.GONE
        }
        binding.title.text = text

        // The confirm label is fixed here and overrides whatever the layout defines.
        binding.enterPurchaseFragment.text = "قبول"

        binding.cancel.setOnClickListener {
            dismiss()
        }

        // Confirming does exactly what cancelling does: it closes the dialog and sends no result
        // back.
        binding.enterPurchaseFragment.setOnClickListener {
            dismiss()
        }

    }

}
