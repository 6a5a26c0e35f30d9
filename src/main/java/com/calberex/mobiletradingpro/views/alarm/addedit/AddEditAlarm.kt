/*
 * Creates a new alarm or edits an existing one, depending on which navigation arguments are
 * present. setupViews reads the arguments, fills the form and wires the symbol, date, time and
 * condition controls. subscribe observes three ViewModels for delivery methods, errors and the add
 * or edit result. The form's state lives in mutable fields (date parts, symbol codes,
 * alarmConditionList, alarmSendMethods) that the pickers, dialogs and adapters write. The submit
 * handler checks these fields, converts the Persian date parts to milliseconds and sends one Alarm
 * to AlarmViewModel, and a successful response pops the screen.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.ibm.icu.util.Calendar
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.customviews.timepicker.MyTimePickerDialog
import com.calberex.mobiletradingpro.customviews.timepicker.TimePicker
import com.calberex.mobiletradingpro.data.Alarm
import com.calberex.mobiletradingpro.data.AlarmCondition
import com.calberex.mobiletradingpro.data.Method
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.databinding.AddAlarmEditFragmentBinding
import com.calberex.mobiletradingpro.enums.AlarmActionEnum
import com.calberex.mobiletradingpro.enums.AlarmConditionEnum
import com.calberex.mobiletradingpro.interfaces.onListViewSelectItem
import com.calberex.mobiletradingpro.utils.DateTimeUtils
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.sendEvent
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.persiancalendar.PersianCalendar
import com.calberex.mobiletradingpro.views.alarm.AlarmViewModel
import com.calberex.mobiletradingpro.views.alarm.MethodAdapter
import com.calberex.mobiletradingpro.views.alarm.dialogs.AlarmAddEditConditionAdapter
import com.calberex.mobiletradingpro.views.alarm.dialogs.SetAlarmConditionsDialog
import com.calberex.mobiletradingpro.views.brokers.DeleteDialog
import com.calberex.mobiletradingpro.views.home.HomeViewModel
import com.calberex.mobiletradingpro.views.myportfolio.addsymbol.SpinnerSearchDialog
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import ir.hamsaa.persiandatepicker.date.PersianDateImpl
import java.text.Collator
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Argument key whose presence alone puts the screen in add mode; setupViews checks the same
 * literal.
 */
const val ADD_ALARM = "addAlarm"
/**
 * Argument key for the Parcelable Alarm being edited; setupViews reads it with the same literal.
 */
const val ALARM_INFO = "alarmInfo"

@AndroidEntryPoint
class AddEditAlarm : Hilt_AddEditAlarm(), onListViewSelectItem,
    MyTimePickerDialog.OnTimeSetListener {
    /**
     * Display name of the chosen symbol, set by the spinner setters and setChosenSymbolCode and
     * sent with the analytics event on add; reading it before either has run throws, as with any
     * lateinit.
     */
    private lateinit var symbolNameSelectedItem: String
    private val stockViewModel: StockViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val alarmViewModel: AlarmViewModel by viewModels()
    /**
     * Persian date parts of the alarm window. Months are zero-based after initializeDateForEdit
     * but one-based once the date picker has set them; isStartDatePickerSet and isEndDatePickerSet
     * record which, and submit subtracts one only when the flag is set. A year of zero means the
     * date was never set.
     */
    var startYear = 0
    var startMonth = 0
    var endYear = 0
    var endMonth = 0
    var startDay = 0
    var endDay = 0
    /**
     * Hour and minute of each end of the window, filled from the saved alarm in edit mode or by
     * onTimeSet.
     */
    private var startHour = 0
    private var startMin = 0
    private var endHour = 0
    private var endMin = 0
    private var isStartDate = false
    var isStartDatePickerSet = false
    var isEndDatePickerSet = false
    /**
     * Set by the time icon handlers before the shared time dialog opens, so onTimeSet knows which
     * end it is filling.
     */
    private var isStartTime = false
    /**
     * Market of the alarm: false for stocks, true for crypto. It decides which code is submitted
     * and which list setChosenSymbolCode searches.
     */
    private var isCrypto = false
    private var isAdd = false
    /**
     * Names shown in the symbol search dialog, rebuilt by the stock or crypto spinner setter.
     */
    private var listViewItems: List<String?> = ArrayList()
    private var stockList: List<StockListResponse> = emptyList()
    private lateinit var picker: PersianDatePickerDialog
    private var cryptosList: List<Crypto> = emptyList()
    /**
     * Instance code of the chosen stock, submitted as the symbol when isCrypto is false.
     */
    private var instanceCode = ""
    /**
     * Shows the loading frame before refilling the symbol list. The spinner setters hide it again.
     */
    private fun onRadioButtonClicked(view: View) {

        // Dispatches on the id of the checked button; any other view does nothing.
        when (view.id) {
            R.id.bourse_radio_button -> {
                isCrypto = false
                binding.frameLoading.setVisibility(View.VISIBLE)
                setStockSpinners(stockList)
            }

            R.id.crypto_radio_button -> {
                isCrypto = true
                binding.frameLoading.setVisibility(View.VISIBLE)
                setCryptoSpinners(cryptosList)
            }
        }
    }

    /**
     * Symbol of the chosen crypto, submitted as the symbol when isCrypto is true.
     */
    private var cryptoCode = ""
    /**
     * Persian calendars used only as defaults when a picker opens and its stored fields are zero;
     * in add mode both names hold the same calendar object.
     */
    private lateinit var start: Calendar
    private lateinit var end: Calendar
    private lateinit var alarm: Alarm
    /**
     * All condition types; they are filtered by market into conditionList, the display names
     * offered by SetAlarmConditionsDialog.
     */
    private val conditions: Array<AlarmConditionEnum> = AlarmConditionEnum.values()
    private var conditionList: MutableList<String> = ArrayList()
    lateinit var alarmConditionAdapter: AlarmAddEditConditionAdapter
    /**
     * Conditions the alarm is submitted with. The list is shared by reference with
     * alarmConditionAdapter, so every change is followed by notifyDataSetChanged.
     */
    val alarmConditionList: MutableList<AlarmCondition> = ArrayList()
    /**
     * Action values of the chosen delivery methods, as returned by AlarmActionEnum.fromFarsiName;
     * submitted as the alarm's actions.
     */
    val alarmSendMethods: MutableList<String> = ArrayList()

    /**
     * The result observer is picked from isAdd, and the method observer reads alarm in edit mode;
     * setupViews sets both from the arguments.
     */
    override fun subscribe() {
        alarmViewModel.alarmMethodNameList.observe(viewLifecycleOwner) { it ->
            val methods = ArrayList<Method>()
            // In add mode every method starts selected, so each mapped one is also recorded in
            // alarmSendMethods.
            if (isAdd) {
                it.forEach { methodStr ->
                    methods.add(Method(methodStr, true))
                    // A name fromFarsiName cannot map is still shown here but never recorded.
                    val realName = AlarmActionEnum.fromFarsiName(methodStr)
                    realName?.let { alarmSendMethods.add(it) }

                }
            } else {
                it.forEach { methodStr ->
                    val realName = AlarmActionEnum.fromFarsiName(methodStr)
                    // In edit mode a name without a mapping is left out of the list, and a method
                    // starts selected only if the saved alarm's actions contain its mapped value.
                    realName?.let {
                        val isSelected = alarm.actions.contains(it)
                        methods.add(Method(methodStr, isSelected))
                        if (isSelected) alarmSendMethods.add(it)
                    }
                }
            }

            // The toggle callback keeps alarmSendMethods in step with the checkboxes, adding on
            // check and removing on uncheck.
            binding.rvActions.adapter = MethodAdapter(methods, true) { methodName, isSelected ->
                AlarmActionEnum.fromFarsiName(methodName)?.let {
                    if (isSelected) alarmSendMethods.add(it) else alarmSendMethods.remove(it)
                }
            }
        }

        alarmViewModel.message.observe(viewLifecycleOwner) {
            // Any alarm error ends the loading state started by setupViews or by submit.
            binding.frameLoading.setVisibility(View.GONE)

            // A message containing 403 shows the alarm limit text instead of the extracted error.
            if (it.contains("403")) {
                CustomToasts.customError(
                    requireContext(),
                    getString(R.string.alarm_limitation),
                    false
                )
            } else {

                CustomToasts.customError(requireContext(), extractError(it, requireContext()), false)
            }
        }
        stockViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), extractError(it, requireContext()), false)
        }
        homeViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), extractError(it, requireContext()), false)
        }
        if (isAdd) {
            // Either result closes the screen and then shows a success toast.
            alarmViewModel.addAlarmsResponse.observe(viewLifecycleOwner) {
                findNavController().popBackStack()
                CustomToasts.customSuccess(
                    requireContext(),
                    getString(R.string.alarm_added),
                    false
                )
            }
        } else {
            alarmViewModel.editAlarmsResponse.observe(viewLifecycleOwner) {
                findNavController().popBackStack()
                CustomToasts.customSuccess(
                    requireContext(),
                    getString(R.string.alarm_edited),
                    false
                )
            }
        }
    }


    override fun setupViews() {

        // Loading stays visible until a spinner setter or the edit page setup hides it, or an
        // error arrives.
        binding.frameLoading.setVisibility(View.VISIBLE)
        alarmViewModel.getAlertMethod()
        // Only the key's presence matters; its value is never read.
        if (arguments?.containsKey("addAlarm") == true) {
            isAdd = true
        }
        if (arguments?.containsKey("alarmInfo") == true) {
            // Edit mode needs this argument, because the edit branch below reads alarm.
            alarm = arguments?.getParcelable("alarmInfo")!!
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        if (isAdd) {
            // Stocks come from StockViewModel.getStocks and cryptos from the home page data loaded
            // here.
            homeViewModel.loadHomePageData()
            stockViewModel.getStocks.observe(viewLifecycleOwner) {
                stockList = it

                // Every stock emission refills the spinner from the new list.
                setStockSpinners(stockList)
            }
            homeViewModel.homePageData.observe(viewLifecycleOwner) {
                cryptosList = it.cryptos
                // Crypto data refreshes the spinner only when crypto is already checked; otherwise
                // the radio switch fills it later.
                if (isCrypto) setCryptoSpinners(cryptosList)
            }
            // Runs before alarmConditionAdapter is created, which is why the radio listeners check
            // isInitialized.
            setAddAlarmPage()
        } else {

            // Edit mode starts with the saved conditions copied into the shared list.
            alarmConditionList.addAll(alarm.conditions)
            setEditAlarmPAge()
        }
        // The first callback edits a tapped condition. The dialog returns the new condition and
        // the one it replaces; the old one is removed and the new one appended, so an edited
        // condition moves to the end of the list.
        alarmConditionAdapter = AlarmAddEditConditionAdapter(alarmConditionList,
            {
                val dialog = SetAlarmConditionsDialog(conditionList, it) { newCondition, oldCondition ->
                    if (oldCondition != null) alarmConditionList.remove(oldCondition)
                    alarmConditionList.add(newCondition)
                    alarmConditionAdapter.notifyDataSetChanged()
                }
                dialog.show(
                    parentFragmentManager,
                    null
                )
            },
            { alarmCondition ->
                val title = getString(R.string.delete_alarm_condition_statement)
                // A long press asks for confirmation before the condition is removed.
                val dialog = DeleteDialog(title) { confirmed ->
                    if (confirmed) {
                        alarmConditionList.remove(alarmCondition)
                        alarmConditionAdapter.notifyDataSetChanged()
                    }
                }
                dialog.show(parentFragmentManager, null)


            })
        // These run after the adapter exists, because setupConditionSection attaches it; the
        // pickers also read alarm in edit mode.
        setDateTimePickers()
        setupConditionSection()
        setSubmitAlarm()
    }

    override fun getLayoutRes(): Int = R.layout.add_alarm_edit_fragment

    /**
     * Fills the add-mode defaults, starts with the non-crypto condition types, and wires the
     * symbol search and the market radio buttons.
     */
    private fun setAddAlarmPage() {
        binding.pageTitle.text = getString(R.string.add_alarm)
        binding.btnAdd.text = getString(R.string.alarm_submit)
        binding.alamName.setText(getString(R.string.my_alarm))
        binding.alarmMessageContent.setText(getString(R.string.my_alarm_is_done))
        conditionList = conditions.filter {
            !it.isCrypto
        }.map { it.farsiName } as MutableList<String>

        binding.symbolSpinner.setOnClickListener {
            // The dialog calls selectedSymbolItem on this fragment with the chosen name.
            SpinnerSearchDialog(listViewItems, this).show(parentFragmentManager, null)
        }
        binding.bourseRadioButton.setOnCheckedChangeListener { button, b ->
            if (b) {
                // Switching market swaps the offered condition types and drops every condition
                // already added.
                conditionList = conditions.filter {
                    !it.isCrypto
                }.map { it.farsiName } as MutableList<String>
                alarmConditionList.clear()
                // The adapter may not exist yet during setup, because setupViews creates it after
                // setAddAlarmPage.
                if (::alarmConditionAdapter.isInitialized) alarmConditionAdapter.notifyDataSetChanged()

                onRadioButtonClicked(button)
            }
        }
        binding.cryptoRadioButton.setOnCheckedChangeListener { button, b ->
            if (b) {
                conditionList = conditions.filter {
                    it.isCrypto
                }.map { it.farsiName } as MutableList<String>
                alarmConditionList.clear()
                if (::alarmConditionAdapter.isInitialized) alarmConditionAdapter.notifyDataSetChanged()

                onRadioButtonClicked(button)
            }
        }


    }

    /**
     * Edit mode fixes the market and symbol to the saved alarm and fills the form from it.
     */
    private fun setEditAlarmPAge() {
        binding.pageTitle.text = getString(R.string.edit_alarm)
        // Fills the date and time fields before any picker can open, so the pickers start at the
        // saved values.
        initializeDateForEdit()
        isCrypto = alarm.isCrypto
        if (alarm.isCrypto) {
            cryptoCode = alarm.symbol
        } else {
            instanceCode = alarm.symbol
        }
        binding.btnAdd.text = getString(R.string.update)
        binding.alamName.setText(alarm.name)
        // The shown date and time are cut from the same Persian string as in
        // initializeDateForEdit: characters 0 to 9 give the date and 13 to 17 the time.
        binding.tvStartDatePicker.text =
            StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.startDate))
                .substring(0, 10)
        binding.tvStartTimePicker.text =
            StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.startDate))
                .substring(13, 18)
        binding.tvEndDatePicker.text =
            StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.expireDate))
                .substring(0, 10)
        binding.tvEndTimePicker.text =
            StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.expireDate))
                .substring(13, 18)
        // Only condition types of the saved alarm's market are offered.
        conditionList = conditions.filter { it.isCrypto == alarm.isCrypto }.map { it.farsiName } as MutableList<String>

        // deatils is turned into Crypto or StockInfo by writing it to JSON and parsing it back,
        // and only its symbol or name is shown. With no deatils the spinner text is left as it is.
        if (alarm.deatils != null)
            binding.symbolSpinner.setText(
                if (isCrypto) Gson().fromJson(
                    Gson().toJson(alarm.deatils).toString(),
                    Crypto::class.java
                ).symbol ?: ""
                else Gson().fromJson(
                    Gson().toJson(alarm.deatils).toString(),
                    StockInfo::class.java
                ).name
                    ?: ""
            )
        // The market switch and spinner icon are hidden, and the spinner gets no click listener in
        // this mode, so the symbol cannot be changed.
        binding.typeRadioGroup.setVisibility(View.GONE)
        binding.spinnerIcon.setVisibility(View.GONE)
        binding.alarmMessageContent.setText(alarm.message)
        // Edit mode hides the loading frame itself, because no spinner setter runs.
        binding.frameLoading.setVisibility(View.GONE)
    }

    /**
     * Splits the Persian form of the saved start and expire times by fixed positions: year 0-3,
     * month 5-6, day 8-9, hour 13-14, minute 16-17. Months are stored zero-based, so month text 05
     * becomes 4. The picker flags stay false, which tells submit not to shift them again.
     */
    private fun initializeDateForEdit() {
        startYear = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.startDate))
            .substring(0, 4).toInt()
        startMonth =
            StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.startDate))
                .substring(5, 7).toInt() - 1
        startDay = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.startDate))
            .substring(8, 10).toInt()
        startHour = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.startDate))
            .substring(13, 15).toInt()
        startMin = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.startDate))
            .substring(16, 18).toInt()

        endYear = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.expireDate))
            .substring(0, 4).toInt()
        endMonth = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.expireDate))
            .substring(5, 7).toInt() - 1
        endDay = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.expireDate))
            .substring(8, 10).toInt()
        endHour = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.expireDate))
            .substring(13, 15).toInt()
        endMin = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.expireDate))
            .substring(16, 18).toInt()
    }

    /**
     * In add mode both defaults are the current time; in edit mode they come from the saved start
     * and expire milliseconds.
     */
    private fun setDateTimePickers() {
        if (isAdd) {
            start = DateTimeUtils.fromDateToPersianCalendar(Date())
            end = start
        } else {
            val startCalender = java.util.Calendar.getInstance()
            startCalender.timeInMillis = alarm.startDate
            start = DateTimeUtils.fromDateToPersianCalendar(startCalender.time)

            val endCalender = java.util.Calendar.getInstance()
            endCalender.timeInMillis = alarm.expireDate
            end = DateTimeUtils.fromDateToPersianCalendar(endCalender.time)
        }
        // Stored values take priority over the calendar defaults, but a stored zero counts as
        // unset and falls back to the calendar value.
        binding.imgStartTimePicker.setOnClickListener {
            isStartTime = true
            val hour = if (startHour != 0) startHour else start.get(Calendar.HOUR_OF_DAY)
            val minute = if (startMin != 0) startMin else start.get(Calendar.MINUTE)
            setTimePicker(hour, minute, 0)
        }
        binding.imgStartDatePicker.setOnClickListener {
            // The month is passed in the base it is stored in; setDatePicker adjusts it using the
            // picker-set flag.
            isStartDate = true
            val year = if (startYear != 0) startYear else start.get(Calendar.YEAR)
            val month = if (startMonth != 0) startMonth else start.get(Calendar.MONTH)
            val day = if (startDay != 0) startDay else start.get(Calendar.DAY_OF_MONTH)
            setDatePicker(year, month, day, true)
        }
        binding.imgEndTimePicker.setOnClickListener {
            isStartTime = false
            val hour = if (endHour != 0) endHour else end.get(Calendar.HOUR_OF_DAY)
            val minute = if (endMin != 0) endMin else end.get(Calendar.MINUTE)
            setTimePicker(hour, minute, 0)
        }
        binding.imgEndDatePicker.setOnClickListener {
            isStartDate = false
            val year = if (endYear != 0) endYear else end.get(Calendar.YEAR)
            val month = if (endMonth != 0) endMonth else end.get(Calendar.MONTH)
            val day = if (endDay != 0) endDay else end.get(Calendar.DAY_OF_MONTH)
            setDatePicker(year, month, day, false)
        }
    }

    /**
     * Selects the first stock by default, rebuilds the searchable names and ends the loading
     * state. An empty list only hides loading and keeps the previous selection.
     */
    fun setStockSpinners(stockList: List<StockListResponse>) {
        // Persian collation at PRIMARY strength orders names by base letters and ignores secondary
        // differences such as accents and case.
        val collator = Collator.getInstance(Locale("fa", "IR"))
        collator.strength = Collator.PRIMARY

        if (stockList.isNotEmpty()) {
            val selectedItem = stockList[0]

            instanceCode = selectedItem.instanceCode
            binding.symbolSpinner.setText(selectedItem.name ?: "انتخاب کنید")
            selectedItem.name?.let {
                symbolNameSelectedItem = it
            }
            listViewItems = stockList.map { it.name }
                .filter { name -> name != null && name != "null" && name != "undefined" }.toMutableList()
            Collections.sort(listViewItems, collator)
        }
        binding.frameLoading.setVisibility(View.GONE)
    }

    /**
     * Works like setStockSpinners for cryptos: the first entry of cryptosList becomes the default,
     * and its symbol is the code submitted.
     */
    fun setCryptoSpinners(cryptoList: List<Crypto>) {

        if (!cryptosList.isNullOrEmpty()) {
            val selectedItem = cryptosList[0]

            selectedItem.symbol?.let {
                cryptoCode = it
            }
            binding.symbolSpinner.setText(selectedItem.name ?: "انتخاب کنید")
            selectedItem.name?.let {
                symbolNameSelectedItem = it
            }
            // Crypto names are sorted by plain string order, not with the Persian collator, and
            // are filtered after sorting.
            listViewItems = cryptoList.map { it.name }.sortedBy { it }
                .filter { name -> name != "null" && name != "undefined" }.toMutableList()
        }
        binding.frameLoading.setVisibility(View.GONE)
    }

    /**
     * Callback from SpinnerSearchDialog: shows the picked name, then resolves it to a code.
     */
    override fun selectedSymbolItem(name: String) {
        binding.symbolSpinner.setText(name)
        setChosenSymbolCode()
    }


    /**
     * The add button opens the dialog without an existing condition and appends what it returns,
     * removing oldCondition first if the dialog reports one.
     */
    private fun setupConditionSection() {
        binding.rvAlarmConditions.adapter = alarmConditionAdapter

        binding.frameAddAlarmCondition.setOnClickListener {
            val dialog = SetAlarmConditionsDialog(conditionList) { newCondition, oldCondition ->
                if (oldCondition != null) alarmConditionList.remove(oldCondition)
                alarmConditionList.add(newCondition)
                alarmConditionAdapter.notifyDataSetChanged()
            }
            dialog.show(
                parentFragmentManager,
                null
            )
        }
    }

    /**
     * Checks in order: required fields first, then the expiry day. Only after both pass does it
     * show loading and send the request; the response observers in subscribe close the screen.
     */
    private fun setSubmitAlarm() {
        binding.btnAdd.setOnClickListener {
            if (canNotSubmit()) {
                val toastTxt = resources.getString(R.string.insert_alarm_info)
                CustomToasts.customError(requireContext(), toastTxt, false)
            } else if (!isExpireDateCorrect()) {
                CustomToasts.customError(
                    requireContext(),
                    "تاریخ پایان نباید از تاریخ روز عقب تر باشد",
                    false
                )
            } else {
                binding.frameLoading.setVisibility(View.VISIBLE)

                // Add requests carry no id; edits reuse the saved alarm's id.
                val id = if (isAdd) null else alarm.id
                val name = binding.alamName.text.toString()
                val message = binding.alarmMessageContent.text.toString()
                val symbol = if (isCrypto) cryptoCode else instanceCode
                // Months are made zero-based before conversion. A picker-set month 5 is sent as 4,
                // and a month loaded in edit mode, already stored as 4, is sent unchanged.
                val startDate = DateTimeUtils.fromPersianDateToMilli(
                    startYear,
                    if (isStartDatePickerSet) startMonth - 1 else startMonth,
                    startDay,
                    startHour,
                    startMin, 0
                )
                val endDate = DateTimeUtils.fromPersianDateToMilli(
                    endYear,
                    if (isEndDatePickerSet) endMonth - 1 else endMonth,
                    endDay,
                    endHour,
                    endMin, 0
                )
                val input = Alarm(
                    id, name, message, symbol, "", true, if (isAdd) null else false,
                    startDate, endDate, alarmSendMethods, alarmConditionList,
                    isCrypto = isCrypto
                )
                // The analytics event is sent only for new alarms and is tagged with the chosen
                // symbol name.
                if (isAdd) {
                    val appMetricaMsg = getString(R.string.appmetrica_alarm_added_event)
                    val appMetricaKey = getString(R.string.appmetrica_alarm_added_event_key)
                    sendEvent(
                        appMetricaMsg,
                        Pair(appMetricaKey, symbolNameSelectedItem)
                    )
                    alarmViewModel.addAlert(input)
                } else {
                    alarmViewModel.editAlerts(input)
                }
            }
        }
    }

    /**
     * Builds the end date from the same fields as submit, turns it and the current time into
     * strings with getConvertedDateString3, and compares them with compareDateByDay; a result of
     * zero or more passes.
     */
    private fun isExpireDateCorrect(): Boolean {
        val compareDate = StringUtil.compareDateByDay(
            StringUtil.getConvertedDateString3(
                DateTimeUtils.fromPersianDateToDate(
                    endYear,
                    if (isEndDatePickerSet) endMonth - 1 else endMonth,
                    endDay,
                    endHour,
                    endMin, 0
                ).toString()
            ),
            StringUtil.getConvertedDateString3(Date().toString())
        )
        return compareDate >= 0
    }

    /**
     * True when any required piece is missing: a date or time text, at least one condition, at
     * least one delivery method, the name, the message, or a start or end year that was never set.
     */
    private fun canNotSubmit() =
        binding.tvStartDatePicker.text.isNullOrBlank() ||
                binding.tvStartTimePicker.text.isNullOrBlank() ||
                binding.tvEndDatePicker.text.isNullOrBlank() ||
                binding.tvEndTimePicker.text.isNullOrEmpty() ||
                alarmConditionList.isEmpty() ||
                alarmSendMethods.isEmpty() ||
                endYear == 0 ||
                startYear == 0 ||
                binding.alamName.text.isNullOrBlank() ||
                binding.alarmMessageContent.text.isNullOrBlank()

    /**
     * Resolves the spinner's name to a code by scanning the current market's list. If several
     * entries share the name the last one wins; if none matches, the previous code stays.
     */
    private fun setChosenSymbolCode() {
        symbolNameSelectedItem = binding.symbolSpinner.text.toString()
        if (!isCrypto) {

            if (!stockList.isNullOrEmpty()) {
                for (symbol in stockList) {

                    if (symbol.name != null && symbol.name == symbolNameSelectedItem) {
                        instanceCode = symbol.instanceCode
                    }

                }
            }
        } else {
            if (!cryptosList.isNullOrEmpty()) {
                for (crypto in cryptosList) {
                    if (crypto.name == symbolNameSelectedItem) {
                        // The non-null assertion throws if a matching crypto has no symbol.
                        cryptoCode = crypto.symbol!!
                    }
                }
            }
        }
    }

    /**
     * Opens a Persian date dialog at the given date, with years from 1300 to 30 past the current
     * Persian year. Choosing a date stores its one-based parts in the start or end fields, marks
     * them as picker-set and shows them as year/month/day.
     */
    private fun setDatePicker(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        isStartPicker: Boolean,
    ) {

        // Months stay zero-based until the picker has set them; the picker expects one-based months
        val updatedMonth = when {
            isStartPicker && !isStartDatePickerSet -> monthOfYear + 1
            !isStartPicker && !isEndDatePickerSet -> monthOfYear + 1
            else -> monthOfYear
        }

        picker = PersianDatePickerDialog(context)
            .setInitDate(year, updatedMonth, dayOfMonth)
            .setPositiveButtonString("تایید")
            .setNegativeButton("انصراف")
            .setMinYear(1300)
            .setMaxYear(PersianDateImpl().persianYear + 30)
            .setActionTextColor(resources.getColor(R.color.black))
            .setTitleColor(resources.getColor(R.color.text_grey))
            .setPickerBackgroundColor(resources.getColor(R.color.secondary))
            .setBackgroundColor(resources.getColor(R.color.white))
            .setTitleType(2)
            .setShowInBottomSheet(true)
            .setActionTextSize(16)
            .setTodayTextSize(16)
            .setAllButtonsTextSize(15)
            .setCancelable(true)
            .setTypeFace(context?.let {
                ResourcesCompat.getFont(
                    it,
                    R.font.irainsansmobile_light_f
                )
            })
            .setListener(object : PersianPickerListener {
                override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                    // Month and day go through formatToMilitary only for the text; the fields keep
                    // the raw numbers.
                    val selectedDate = persianPickerDate.persianYear.toString() + "/" +
                            PersianCalendar.formatToMilitary(persianPickerDate.persianMonth) + "/" +
                            PersianCalendar.formatToMilitary(persianPickerDate.persianDay)
                    if (isStartPicker) {
                        startYear = persianPickerDate.persianYear
                        startMonth = persianPickerDate.persianMonth
                        startDay = persianPickerDate.persianDay
                        isStartDatePickerSet = true
                        binding.tvStartDatePicker.text = selectedDate
                    } else {
                        endYear = persianPickerDate.persianYear
                        endMonth = persianPickerDate.persianMonth
                        endDay = persianPickerDate.persianDay
                        isEndDatePickerSet = true
                        binding.tvEndDatePicker.text = selectedDate
                    }
                }

                override fun onDismissed() {
                }
            })

        picker.show()
    }

    /**
     * Opens the shared time dialog with this fragment as listener; onTimeSet uses isStartTime to
     * route the result.
     */
    private fun setTimePicker(hour: Int, minute: Int, second: Int) {
        val timePicker = MyTimePickerDialog(
            requireContext(), this,
            hour, minute, second, true
        )
        timePicker.show()
    }

    /**
     * Stores the raw hour and minute for submit and shows them joined by a colon, each part passed
     * through formatToMilitary.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int, seconds: Int) {
        if (isStartTime) {
            binding.tvStartTimePicker.text =
                PersianCalendar.formatToMilitary(hourOfDay) + ":" + PersianCalendar.formatToMilitary(minute)
            startHour = hourOfDay
            startMin = minute
        } else {
            binding.tvEndTimePicker.text =
                PersianCalendar.formatToMilitary(hourOfDay) + ":" + PersianCalendar.formatToMilitary(minute)
            endHour = hourOfDay
            endMin = minute
        }
    }
}
