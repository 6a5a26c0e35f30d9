/*
 * Lets the user choose an alarm condition from a spinner, a comparison from a list and a number,
 * then hands the result to setCondition. The constructor values live in the fragment arguments and
 * are read back by getters. onCreateView reorders the condition list, and setupViews wires the
 * spinner, close buttons, comparison list and save button. The listeners fill the condition and
 * conditionType fields, which the save handler reads to either update the given AlarmCondition in
 * place or build a new one.
 */
package com.calberex.mobiletradingpro.views.alarm.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.AlarmCondition
import com.calberex.mobiletradingpro.data.Method
import com.calberex.mobiletradingpro.databinding.DialogSetAlarmConditionsBinding
import com.calberex.mobiletradingpro.enums.AlarmConditionEnum
import com.calberex.mobiletradingpro.enums.ComparisonEnum
import com.calberex.mobiletradingpro.views.alarm.MethodAdapter
import com.calberex.mobiletradingpro.views.myportfolio.addsymbol.SpinnerCustomAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Collections

/**
 * Every parameter has a default, so the dialog can be built with no arguments. The callback is not
 * put in the arguments, so a rebuilt dialog gets the no-op default.
 */
@AndroidEntryPoint
class SetAlarmConditionsDialog (
    conditionList: List<String> = ArrayList(),
    alarmCondition: AlarmCondition? = null,
    private val setCondition: (AlarmCondition, oldCondition: AlarmCondition?) -> Unit = { _, _ -> }
) : Hilt_SetAlarmConditionsDialog() {

    // The list and the edited condition are kept in the arguments, which the fragment manager gives
    // back to the dialog it rebuilds (through the no-argument constructor) after a rotation or a
    // process restore.
    init { arguments = bundleOf("conditionList" to conditionList, "alarmCondition" to alarmCondition) }
    // Reads the arguments on every access; the !! throws if the list is absent.
    private val conditionList: List<String> get() = requireArguments().getStringArrayList("conditionList")!!
    private val alarmCondition: AlarmCondition? get() = requireArguments().getParcelable("alarmCondition")

    private lateinit var binding: DialogSetAlarmConditionsBinding
    private var comparisonTypeList = listOf<String>()
    // Set only by the spinner's onItemSelected, which the save handler relies on having run before
    // it reads this field.
    private lateinit var condition: String
    // Empty means no comparison has been chosen, and saving is refused.
    private var conditionType = ""
    private lateinit var conditionSpinner: SpinnerCustomAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate because the style must be set before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSetAlarmConditionsBinding.inflate(inflater, container, false)

        if(alarmCondition != null) {
            // Move the edited alarm's condition to the first spinner position
            val currentConditionType = alarmCondition?.condition?.let { AlarmConditionEnum.valueOf(it).farsiName }
            // Swaps the edited condition's display name to the front, so the spinner shows and
            // selects it first. For example, [A, B, C] with the edited condition's name C becomes
            // [C, B, A].
            Collections.swap(conditionList, 0, conditionList.indexOf(currentConditionType))
        }

        setupViews()

        return binding.root
    }

    private fun setupViews() {
        binding.alarmNumber.setText(alarmCondition?.value?.toString() ?: "")
        // Comparison display names, in the enum's declaration order.
        comparisonTypeList = ComparisonEnum.values().map { it.farsiName }
        conditionSpinner = SpinnerCustomAdapter(requireContext(), conditionList)
        binding.conditionSpinner.adapter = conditionSpinner

        binding.conditionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                condition = parent?.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        setUpConditionTypeAdapter()
        setOkButton()
    }

    private fun setUpConditionTypeAdapter() {
        val methodList = mutableListOf<Method>()

        for(method in comparisonTypeList) {
            // Marks the edited alarm's comparison as selected and preloads conditionType, so
            // editing without touching the list still passes the empty check.
            if (alarmCondition != null && alarmCondition?.type == ComparisonEnum.fromFarsiName(method)) {
                methodList.add(Method(method, true))
                conditionType = ComparisonEnum.fromFarsiName(method)
            } else {
                methodList.add(Method(method, false))
            }
        }

        // Each tap in the list replaces conditionType with the enum value for the tapped display
        // name.
        binding.rvMethod.adapter = MethodAdapter(methodList, false) {
                methodName, _ ->
            conditionType = ComparisonEnum.fromFarsiName(methodName)
        }
    }

    // Returns null for text that is not a number, so the save check rejects it instead of the
    // later BigDecimal constructors throwing.
    private fun parsedValue(): BigDecimal? = try {
        BigDecimal(binding.alarmNumber.text.toString())
    } catch (e: NumberFormatException) {
        null
    }

    private fun setOkButton() {
        binding.saveCondition.setOnClickListener {
            // With a missing or non-numeric value or no comparison, only a toast is shown and the dialog stays open.
            if(binding.alarmNumber.text.isNullOrEmpty() || parsedValue() == null || conditionType.isEmpty())
                CustomToasts.customError(requireContext(),
                    resources.getString(R.string.insert_alarm_info),
                    false
                )
            else {
                if (alarmCondition != null) {
                    // Edit mode changes the given instance in place and hands back that same
                    // object as both the new and the old condition.
                    alarmCondition!!.apply {
                        // The this@ qualifier is needed because, inside apply, a bare condition
                        // refers to the AlarmCondition's own property, not the spinner text held
                        // by the dialog.
                        condition = AlarmConditionEnum.fromFarsiName(this@SetAlarmConditionsDialog.condition)
                        type = conditionType
                        value = BigDecimal(binding.alarmNumber.text.toString())
                    }
                    setCondition.invoke(alarmCondition!!, alarmCondition)
                } else {
                    // A new condition is passed with null as the old one, which is how the
                    // callback tells an add from an edit.
                    setCondition.invoke(
                        AlarmCondition(
                            conditionType,
                            AlarmConditionEnum.fromFarsiName(condition),
                            BigDecimal(binding.alarmNumber.text.toString())
                        ),
                        null
                    )
                }
                // The dialog closes only after the callback has run.
                dismiss()
            }
        }
    }
}
