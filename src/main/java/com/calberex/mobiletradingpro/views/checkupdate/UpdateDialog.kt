package com.calberex.mobiletradingpro.views.checkupdate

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
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.response.VersionResponse
import com.calberex.mobiletradingpro.databinding.DialogUpdateBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * Update prompt built from a VersionResponse. needForce turns it into a forced update: there is no
 * close icon, and the host activity is told when the dialog goes away.
 */
@AndroidEntryPoint
class UpdateDialog(
    versionInfo: VersionResponse? = null,
    needForce: Boolean = false
) : Hilt_UpdateDialog() {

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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupViews and bindData both read binding, so they must run after inflate.
        binding = DialogUpdateBinding.inflate(inflater, container, false)
        setupViews()
        bindData()
        return binding.root
    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Hiding ivClose leaves the update button as the only control. The title text, title
        // colour and button background switch to the forced-update look.
        if (needForce) {
            binding.ivClose.visibility = View.GONE
            binding.title.setTextColor(resources.getColor(R.color.red))
            binding.title.text = getString(R.string.force_update_title)
            binding.btnUpdate.background =
                resources.getDrawable(R.drawable.shape_addsavedbroker_btnadd_red)
        }

        binding.btnUpdate.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(versionInfo.updateLink)
            // An intent is started only when some app can open updateLink. Otherwise an error
            // toast is shown and the dialog stays open.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            } else {
                CustomToasts.customError(
                    requireContext(),
                    getString(R.string.url_wrong_error),
                    false
                )
            }
        }
    }

    private fun bindData(){
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24. Older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvMessage.text = Html.fromHtml(versionInfo.message, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvMessage.text = Html.fromHtml(versionInfo.message)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // On a forced update the hosting activity is told that the dialog went away. A dialog torn
        // down after the state was saved (a rotation) is rebuilt from it, so it tells nothing.
        if ((activity is DialogInterface.OnDismissListener) and needForce and !isStateSaved) {
            (activity as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }
}
