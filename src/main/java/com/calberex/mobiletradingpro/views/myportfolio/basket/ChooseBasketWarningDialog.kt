/*
 * Shows a titled warning dialog whose message and help-row visibility come from the fragment
 * arguments, with cancel and accept buttons that both only close it. The getters read the
 * arguments on every access, so setupViews, which onCreateView calls after onCreate has applied
 * the no-title style, uses whatever bundle the fragment holds at that moment.
 */
package com.calberex.mobiletradingpro.views.myportfolio.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogPurchaseWarningBinding

class ChooseBasketWarningDialog(text: String = "", needHelp: Boolean = false) :
    DialogFragment() {

    // The text and the help flag are kept in the arguments, which the fragment manager gives back to
    // the dialog it rebuilds (through the no-argument constructor) after a rotation or a process
    // restore.
    init { arguments = bundleOf("text" to text, "needHelp" to needHelp) }
    private val warningText: String get() = requireArguments().getString("text")!!
    /**
     * Reads false when the bundle has no needHelp key.
     */
    val needHelp: Boolean get() = requireArguments().getBoolean("needHelp")

    private lateinit var binding: DialogPurchaseWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPurchaseWarningBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {

        // GONE rather than INVISIBLE removes the help row from the layout, so it takes up no
        // space.
        if (needHelp)
            binding.lnHelp.visibility = View.VISIBLE
        else
            binding.lnHelp.visibility = View.GONE

        binding.title.text = warningText
binding.enterPurchaseFragment.text = "قبول"

        binding.cancel.setOnClickListener {
            dismiss()
        }

        // Neither button reports which one was pressed, so the dialog gives no result back to its
        // caller.
        binding.enterPurchaseFragment.setOnClickListener {
            dismiss()
        }

    }
}
