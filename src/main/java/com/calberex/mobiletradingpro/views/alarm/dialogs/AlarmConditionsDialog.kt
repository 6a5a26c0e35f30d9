package com.calberex.mobiletradingpro.views.alarm.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.AlarmCondition
import com.calberex.mobiletradingpro.databinding.DialogAlarmConditionsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the given conditions read-only, with a close button and no title.
 */
@AndroidEntryPoint
class AlarmConditionsDialog(
    private val alarmConditions: List<AlarmCondition?>,
    private val isCrypto: Boolean
) : Hilt_AlarmConditionsDialog() {

    private lateinit var binding: DialogAlarmConditionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAlarmConditionsBinding.inflate(inflater, container, false)
        // binding must be assigned before setupViews and bindData, because both of them read it.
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
