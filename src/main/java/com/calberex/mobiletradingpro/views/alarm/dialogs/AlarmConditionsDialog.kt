/*
 * Shows an alarm's conditions read-only in a dialog that closes on its close icon. The constructor
 * stores the conditions and market flag in the arguments, and the getters read them back on every
 * access, so the list shown is always what the arguments hold. onCreateView inflates the layout,
 * wires the close button and attaches an AlarmConditionDialogAdapter.
 */
package com.calberex.mobiletradingpro.views.alarm.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.AlarmCondition
import com.calberex.mobiletradingpro.databinding.DialogAlarmConditionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlarmConditionsDialog(
    alarmConditions: List<AlarmCondition?> = listOf(),
    isCrypto: Boolean = false
) : Hilt_AlarmConditionsDialog() {

    // The conditions and the flag are kept in the arguments, which the fragment manager gives back to
    // the dialog it rebuilds (through the no-argument constructor) after a rotation or a process
    // restore.
    init { arguments = bundleOf("alarmConditions" to ArrayList(alarmConditions), "isCrypto" to isCrypto) }
    /**
     * The init always stores this key, so the non-null assertion holds for dialogs built through
     * this constructor; requireArguments throws if there are no arguments.
     */
    private val alarmConditions: List<AlarmCondition?> get() = requireArguments().getParcelableArrayList<AlarmCondition>("alarmConditions")!!
    private val isCrypto: Boolean get() = requireArguments().getBoolean("isCrypto")

    private lateinit var binding: DialogAlarmConditionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment applies it when it builds the
        // dialog, which happens later.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment attaches the returned root itself.
        binding = DialogAlarmConditionsBinding.inflate(inflater, container, false)
        // Both helpers use binding, so they must run after it is inflated.
        setupViews()
        bindData()

        return binding.root
    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun bindData() {
        binding.conditionRv.adapter = AlarmConditionDialogAdapter(alarmConditions, isCrypto)
    }

}
