/*
 * Drives price alarms through the app's own screens against a ServerA test server, then checks
 * what the server stored through ApiService. Each test logs in with the logIn helper shared with
 * PortfolioTest, starts MainActivity and moves to the alarm screens, while waitFor polls until a
 * fragment, adapter or server state appears. addAlarmThroughTheServer seeds an alarm directly
 * through the api; the list then shows a stock header row and the alarm row, which is why the
 * tests wait for an itemCount of 2. ActivityController.recreate is used to check that open dialogs
 * and their contents come back after a rotation.
 */
package com.calberex.mobiletradingpro.views.alarm

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.Host
import com.calberex.mobiletradingpro.views.otherspage.UserOptionsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Alarm
import com.calberex.mobiletradingpro.data.AlarmCondition
import com.calberex.mobiletradingpro.di.NetworkModule
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.views.MainActivity
import com.calberex.mobiletradingpro.views.alarm.addedit.AddEditAlarm
import com.calberex.mobiletradingpro.views.alarm.dialogs.AlarmConditionsDialog
import com.calberex.mobiletradingpro.views.alarm.dialogs.SetAlarmConditionsDialog
import com.calberex.mobiletradingpro.views.dialogs.PurchaseWarningDialog
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioTest.Companion.FOOLAD
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioTest.Companion.NOT_PRO
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioTest.Companion.PRO
import com.calberex.mobiletradingpro.views.myportfolio.apiService
import com.calberex.mobiletradingpro.views.myportfolio.clickRow
import com.calberex.mobiletradingpro.views.myportfolio.current
import com.calberex.mobiletradingpro.views.myportfolio.dialog
import com.calberex.mobiletradingpro.views.myportfolio.go
import com.calberex.mobiletradingpro.views.myportfolio.idle
import com.calberex.mobiletradingpro.views.myportfolio.lastToast
import com.calberex.mobiletradingpro.views.myportfolio.logIn
import com.calberex.mobiletradingpro.views.myportfolio.pickDate
import com.calberex.mobiletradingpro.views.myportfolio.row
import com.calberex.mobiletradingpro.views.myportfolio.startApp
import com.calberex.mobiletradingpro.views.myportfolio.waitFor
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.servera.ServerA

/** Price alarms, run through the app's screens against server-a. */
@RunWith(RobolectricTestRunner::class)
class AlarmTest {

    private lateinit var server: ServerA
    private lateinit var api: ApiService

    @Before
    fun start() {
        server = ServerA.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        Host.startProviders()
        // apiService is built after the base-url property is set, so it talks to this test's
        // server.
        api = apiService()
    }

    @After
    fun stop() = server.stop()

    /**
     * disabled chooses between the active alarms (false) and the turned-off ones (true);
     * runBlocking lets the tests call the suspending api from the plain test thread.
     */
    private fun alerts(token: String, disabled: Boolean): List<Alarm> = runBlocking { api.getAlerts(token, disabled).response.alerts }

    private fun addAlarmThroughTheServer(token: String) = runBlocking {
        // The alarm starts now and expires 30 days later, 86_400_000 ms being one day; its one
        // condition is final_price greater than 7000 on FOOLAD.
        val now = System.currentTimeMillis()
        api.addAlert(token, Alarm(null, "steel", "steel is up", FOOLAD, "", true, null, now, now + 86_400_000L * 30,
            listOf("notification"), listOf(AlarmCondition("gt", "final_price", BigDecimal(7000))), isCrypto = false))
    }

    /**
     * AlarmBaseFragment hosts the AlarmTabFragment pages as children; the last one that has a view
     * is taken, skipping instances whose view is not created or already gone.
     */
    private fun MainActivity.tab(): AlarmTabFragment {
        val base = waitFor { current() as? AlarmBaseFragment }
        return waitFor { base.childFragmentManager.fragments.filterIsInstance<AlarmTabFragment>().lastOrNull { it.view != null } }
    }

    @Test
    fun userAddsAnAlarmOnAStockWithAConditionAndDates() {
        val token = logIn(server, NOT_PRO)
        val activity = startApp()
        // Selecting the item on the bottom bar reaches the user options screen, whose alerts row
        // then opens the alarm list, as a user would get there.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.userOptionsFragment
        waitFor { activity.current() as? UserOptionsFragment }.binding.rlAlerts.performClick()
        val tab = activity.tab()
        waitFor { tab.binding.alarmRv.adapter != null }

        (activity.current() as AlarmBaseFragment).binding.addAlarm.performClick()
        val add = waitFor { activity.current() as? AddEditAlarm }
        // The default symbol text and the actions list both arrive after the screen opens, so the
        // form is filled only once both are there.
        waitFor { add.binding.symbolSpinner.text.isNotEmpty() && (add.binding.rvActions.adapter?.itemCount ?: 0) > 0 }
        // The symbol text shown is kept to compare with the name the server stores in the alarm's
        // details.
        val shown = add.binding.symbolSpinner.text.toString()

        add.binding.frameAddAlarmCondition.performClick()
        val condition = add.parentFragmentManager.dialog<SetAlarmConditionsDialog>()
        condition.requireView().findViewById<EditText>(R.id.alarm_number).setText("7000")
        // Clicking the first method row picks the comparison; the saved condition must come back
        // as gt on final_price with 7000.
        condition.requireView().findViewById<RecyclerView>(R.id.rv_method).clickRow(0, R.id.action_name_main)
        condition.requireView().findViewById<View>(R.id.save_condition).performClick()
        waitFor { add.binding.rvAlarmConditions.adapter?.itemCount == 1 }

        add.binding.imgStartDatePicker.performClick(); pickDate(field = null)
        add.binding.imgStartTimePicker.performClick(); pickTime()
        // The end date is checked further down to be more than 300 days from now.
        add.binding.imgEndDatePicker.performClick(); pickDate(field = 0) // a year on
        add.binding.imgEndTimePicker.performClick(); pickTime()
        add.binding.btnAdd.performClick()

        // Waiting until the server holds exactly one active alarm shows that the add request
        // arrived; after it the screen must be back on the alarm list.
        waitFor { alerts(token, false).singleOrNull() }
        waitFor { activity.current() is AlarmBaseFragment }
        val alarm = alerts(token, false).single()
        assertEquals(listOf(AlarmCondition("gt", "final_price", BigDecimal(7000))), alarm.conditions)
        // deatils comes back as an untyped map; its name entry must match the symbol text the form
        // showed.
        assertEquals(shown, (alarm.deatils as Map<*, *>)["name"])
        assertTrue(alarm.expireDate > System.currentTimeMillis() + 300L * 86_400_000)
        val list = activity.tab()
        waitFor { list.binding.alarmRv.adapter?.itemCount == 2 } // the stock header and the alarm
    }

    @Test
    fun anAlarmIsEditedThenTurnedOffAndFoundUnderHistory() {
        val token = logIn(server, NOT_PRO)
        addAlarmThroughTheServer(token)
        val activity = startApp().apply { go(R.id.alarmBaseFragment) }
        var tab = activity.tab()
        waitFor { tab.binding.alarmRv.adapter?.itemCount == 2 }

        // Row 1 is the alarm, row 0 being the stock header.
        tab.binding.alarmRv.clickRow(1, R.id.edit_icon)
        val edit = waitFor { activity.current() as? AddEditAlarm }
        waitFor { (edit.binding.rvActions.adapter?.itemCount ?: 0) > 0 }
        edit.binding.alamName.setText("steel 2")
        edit.binding.btnAdd.performClick()
        // Editing keeps a single active alarm and only changes its name.
        waitFor { alerts(token, false).singleOrNull()?.name == "steel 2" }

        // The tab is fetched again after returning from the edit screen rather than reusing the
        // earlier fragment, so the binding checked is the list now on screen.
        tab = activity.tab()
        waitFor { tab.binding.alarmRv.adapter?.itemCount == 2 }
        // Toggling the switch turns the alarm off: it leaves the active list and shows up in the
        // disabled one.
        tab.binding.alarmRv.row(1).findViewById<CompoundButton>(R.id.switch_icon).toggle()
        waitFor { alerts(token, false).isEmpty() }
        assertEquals(listOf("steel 2"), alerts(token, true).map { it.name })

        val base = activity.current() as AlarmBaseFragment
        // Page 1 of the pager is the history; its list also shows a header and the turned-off
        // alarm.
        base.binding.viewPager.currentItem = 1
        val history = waitFor { base.childFragmentManager.fragments.filterIsInstance<AlarmHistoryFragment>().lastOrNull { it.view != null } }
        waitFor { history.binding.alarmRv.adapter?.itemCount == 2 }
    }

    @Test
    fun aSecondAlarmIsRefusedToANonProUserButNotToAProUser() {
        // With one alarm already on the server, a non-PRO user's add button opens
        // PurchaseWarningDialog and the screen stays on the list.
        addAlarmThroughTheServer(logIn(server, NOT_PRO))
        val activity = startApp().apply { go(R.id.alarmBaseFragment) }
        waitFor { activity.tab().binding.alarmRv.adapter?.itemCount == 2 }
        val base = activity.current() as AlarmBaseFragment
        base.binding.addAlarm.performClick()
        base.parentFragmentManager.dialog<PurchaseWarningDialog>()
        assertTrue(activity.current() is AlarmBaseFragment)

        // Logged in as the PRO number with plan-pro, and with one alarm again on the server, the
        // same button opens AddEditAlarm instead.
        addAlarmThroughTheServer(logIn(server, PRO, "plan-pro"))
        val proActivity = startApp().apply { go(R.id.alarmBaseFragment) }
        waitFor { proActivity.tab().binding.alarmRv.adapter?.itemCount == 2 }
        (proActivity.current() as AlarmBaseFragment).binding.addAlarm.performClick()
        waitFor { proActivity.current() as? AddEditAlarm }
    }

    @Test
    fun anAlarmWithoutAConditionOrDatesIsNotSent() {
        val token = logIn(server, NOT_PRO)
        // Navigating with addAlarm true opens the form in add mode directly, skipping the list.
        val activity = startApp().apply { go(R.id.addEditAlarm, android.os.Bundle().apply { putBoolean("addAlarm", true) }) }
        val add = waitFor { activity.current() as? AddEditAlarm }
        waitFor { add.binding.symbolSpinner.text.isNotEmpty() && (add.binding.rvActions.adapter?.itemCount ?: 0) > 0 }
        // With no condition and no dates set, the click only shows insert_alarm_info and nothing
        // reaches the server.
        add.binding.btnAdd.performClick()
        assertEquals(activity.getString(R.string.insert_alarm_info), lastToast())
        assertTrue(alerts(token, false).isEmpty())
    }

    @Test
    fun aConditionValueOfALoneDecimalPointIsRefusedWithAToast() {
        logIn(server, NOT_PRO)
        val activity = startApp().apply { go(R.id.addEditAlarm, android.os.Bundle().apply { putBoolean("addAlarm", true) }) }
        val add = waitFor { activity.current() as? AddEditAlarm }
        add.binding.frameAddAlarmCondition.performClick()
        val condition = add.parentFragmentManager.dialog<SetAlarmConditionsDialog>()
        // A lone "." is not a number, so the dialog shows the same toast, stays added, and no
        // condition reaches the form's list.
        condition.requireView().findViewById<EditText>(R.id.alarm_number).setText(".")
        condition.requireView().findViewById<RecyclerView>(R.id.rv_method).clickRow(0, R.id.action_name_main)
        condition.requireView().findViewById<View>(R.id.save_condition).performClick()
        assertEquals(activity.getString(R.string.insert_alarm_info), lastToast())
        assertTrue(condition.isAdded)
        assertEquals(0, add.binding.rvAlarmConditions.adapter?.itemCount)
    }

    @Test
    fun theConditionsListAndTheConditionEditorOutliveARotation() {
        addAlarmThroughTheServer(logIn(server, NOT_PRO))
        // The ActivityController is kept so recreate can rebuild the activity; app.get() then
        // returns the new instance, so every later lookup goes through it.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.get().go(R.id.alarmBaseFragment)
        val tab = app.get().tab()
        waitFor { tab.binding.alarmRv.adapter?.itemCount == 2 }
        tab.binding.alarmRv.clickRow(1, R.id.see_conditions)
        // Opens the conditions dialog of the seeded alarm; after recreate it must be restored
        // still listing its one condition.
        tab.parentFragmentManager.dialog<AlarmConditionsDialog>()

        app.recreate()
        val list = app.get().tab().parentFragmentManager.dialog<AlarmConditionsDialog>().requireView()
        assertEquals(1, list.findViewById<RecyclerView>(R.id.condition_rv).adapter?.itemCount)
        list.findViewById<View>(R.id.iv_close).performClick()
        // Closing removes the restored dialog from the rebuilt tab's fragment manager.
        waitFor { app.get().tab().parentFragmentManager.fragments.none { it is AlarmConditionsDialog } }

        val rebuiltTab = app.get().tab()
        waitFor { rebuiltTab.binding.alarmRv.adapter?.itemCount == 2 }
        rebuiltTab.binding.alarmRv.clickRow(1, R.id.edit_icon)
        val edit = waitFor { app.get().current() as? AddEditAlarm }
        // Clicking the first condition row opens the condition editor for it.
        edit.binding.rvAlarmConditions.clickRow(0, R.id.main)
        edit.parentFragmentManager.dialog<SetAlarmConditionsDialog>()

        app.recreate()
        val rebuilt = waitFor { app.get().current() as? AddEditAlarm }
        val editor = rebuilt.parentFragmentManager.dialog<SetAlarmConditionsDialog>().requireView()
        // The restored editor still shows the condition's value, 7000.
        assertEquals("7000", editor.findViewById<EditText>(R.id.alarm_number).text.toString())
        editor.findViewById<View>(R.id.cancel).performClick()
        waitFor { rebuilt.parentFragmentManager.fragments.none { it is SetAlarmConditionsDialog } }
    }

    /**
     * Presses OK on the latest time dialog once it is showing, then idles the main looper so the
     * chosen time is applied; polling is needed because the dialog only appears after the click is
     * handled.
     */
    private fun pickTime() {
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }
}
