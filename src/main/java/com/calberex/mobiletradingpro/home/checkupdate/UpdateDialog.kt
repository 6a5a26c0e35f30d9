package com.calberex.mobiletradingpro.home.checkupdate

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.VersionResponse
import com.calberex.mobiletradingpro.databinding.DialogUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateDialog(versionInfo: VersionResponse? = null, needForce: Boolean = false) : DialogFragment() {

    // The version answer and the force flag are kept in the arguments, which the fragment manager
    // gives back to the dialog it rebuilds (through the no-argument constructor) after a rotation or
    // a process restore.
    init { arguments = bundleOf("versionInfo" to versionInfo, "needForce" to needForce) }
    val versionInfo: VersionResponse get() = requireArguments().getParcelable("versionInfo")!!
    val needForce: Boolean get() = requireArguments().getBoolean("needForce")

    private lateinit var binding: DialogUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DialogUpdateBinding.inflate(inflater, container, false)
        setupViews()
        bindData()
        return binding.root
    }

    private fun setupViews() {
        with(binding) {
            ivClose.setOnClickListener {
                dismiss()
            }
            if (needForce) {
                ivClose.visibility = View.GONE
                title.setTextColor(resources.getColor(R.color.red))
                title.text = getString(R.string.force_update_title)
                btnUpdate.background = resources.getDrawable(R.drawable.shape_addsavedbroker_btnadd_red)
            }
            btnUpdate.setOnClickListener {
                // Opens updateLink in whichever app handles ACTION_VIEW for that URI. The dialog
                // itself stays open.
                startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(versionInfo.updateLink) })
            }
        }
    }

    private fun bindData() {
        // The flags overload of Html.fromHtml exists only from API 24. Older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvMessage.text = Html.fromHtml(versionInfo.message, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvMessage.text = Html.fromHtml(versionInfo.message)
        }
    }

    /**
     * Only a forced update tells the host activity (if it implements OnDismissListener) about the
     * dismissal. Closing an optional update just closes the dialog, and a dialog torn down after
     * the state was saved (a rotation) is rebuilt from it, so it tells nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity = activity
        if (activity is DialogInterface.OnDismissListener && needForce && !isStateSaved)
            activity.onDismiss(dialog)
    }
}
