/*
 * Checks the settings screen after logging in. Each test opens ActivitySetting from drawer entry
 * 17 through openSetting, taps rows of its list through Screens.settingRow, and follows any
 * started activity with Screens.next. Language and theme choices restart ActivitySetting, so the
 * test switches to the new instance for its next step. Password and phone changes are checked on
 * the server side, by logging in again or by reading the last code it sent. Refusals are checked
 * with assertDialogSays, which reads the latest ExceptionDialog.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AppCompatDelegate;
import android.widget.EditText;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityAboutUs;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPortfolioFavour;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySetting;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentBaseSettingLanguage;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentChangePassword;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentFingerPrint;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentHelpSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentScreenMoodSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentSetHomePage;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentSettingBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentSettingTheme;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentText0MessagesSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.Locale;

/** Settings after log-in: language, theme, home page, password and phone number, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends Gateway.Shared {

    /** The night mode is process-wide; later tests start from the app's default again. */
    @After
    public void defaultNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Logs in with the given account and returns the settings screen reached from drawer entry 17.
     */
    private static ActivitySetting openSetting(String user, String password) {
        ActivityBase home = (ActivityBase) Session.logIn(server, user, password);
        return Session.drawer(home, 17, ActivitySetting.class);
    }

    @Test
    public void languageAndThemeAreFollowedByTheScreens() {
        ActivitySetting setting = openSetting("demo", "Demo@1234");
        // Kept so the test can compare by reference: changing the language must leave AppConfig
        // holding a different Locale object.
        Locale before = AppConfig.getLocale();

        Screens.settingRow(setting, 0);
        // Row 0 is the language page; tapping them4 selects English, as the locale check below
        // confirms.
        Session.tap(setting.findViewById(R.id.them4));
        // The choice restarts the settings screen: the old instance finishes and Screens.next
        // builds the newly started one.
        ActivitySetting english = Screens.next(setting, ActivitySetting.class);
        assertTrue(setting.isFinishing());
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // != compares object identity, so the check needs a new Locale instance and does not look
        // at its language.
        assertTrue(before != AppConfig.getLocale());

        Screens.settingRow(english, 2);
        // Row 2 is the theme page; them2 turns night mode on, which stays process-wide until
        // defaultNightMode resets it.
        Session.tap(english.findViewById(R.id.them2));
        ActivitySetting themed = Screens.next(english, ActivitySetting.class);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // In night mode the page title takes the color_green_5 color.
        assertEquals(themed.getResources().getColor(R.color.color_green_5),
                ((TextView) themed.findViewById(R.id.tv_title_page)).getCurrentTextColor());
        // A theme restart keeps the language chosen before it.
        assertEquals("en", themed.getResources().getConfiguration().getLocales().get(0).getLanguage());

        Screens.settingRow(themed, 0);
        // performClick calls the listener directly rather than going through Session.tap; them3
        // gives Farsi.
        themed.findViewById(R.id.them3).performClick();
        ActivitySetting farsi = Screens.next(themed, ActivitySetting.class);
        assertEquals("fa", farsi.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Another activity opened from the drawer is also in Farsi, so the language applies beyond
        // the settings screen.
        ActivityAboutUs about = Session.drawer(farsi, 19, ActivityAboutUs.class);
        assertEquals("fa", about.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void eachSettingsRowOpensItsPage() {
        ActivitySetting setting = openSetting("demo", "Demo@1234");
        // The array index is the row position. Row 8 is null because it opens a dialog rather than
        // a page, as phoneNumberIsVerifiedWithTheSentCode shows, so the loop skips it.
        Class<?>[] pages = {FragmentBaseSettingLanguage.class, FragmentSettingBroker.class, FragmentSettingTheme.class,
                FragmentHelpSetting.class, FragmentSetHomePage.class, FragmentText0MessagesSetting.class,
                FragmentChangePassword.class, FragmentFingerPrint.class, null, FragmentScreenMoodSetting.class};
        // Granting the permission here, and reporting fingerprint hardware on each screen below,
        // lets row 7 open FragmentFingerPrint.
        shadowOf(setting.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        for (int row = 0; row < pages.length; row++) {
            if (pages[row] == null) {
                continue;
            }
            // a page replaces the list, and back leaves the screen: each next row on the screen opened again (drawer)
            ActivitySetting screen = row == 0 ? setting : Session.drawer(setting, 17, ActivitySetting.class);
            ((ShadowFingerprintManager) Shadow.extract(screen.getSystemService(Context.FINGERPRINT_SERVICE))).setIsHardwareDetected(true);
            Screens.settingRow(screen, row);
            // Compares exact classes, so a subclass of the expected fragment would fail the check.
            assertEquals(pages[row], screen.getSupportFragmentManager().findFragmentById(R.id.framelayout_setting_content).getClass());
        }
    }

    @Test
    public void nextLogInLandsOnTheChosenHomePage() {
        ActivitySetting setting = openSetting("demo", "Demo@1234");
        // Row 4 is the home-page choice; def2 selects the portfolio favourites screen, as the next
        // log-in shows.
        Screens.settingRow(setting, 4);
        Session.tap(setting.findViewById(R.id.def2));

        // A fresh log-in reads the saved choice, so the choice outlasts the screen that set it.
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        assertEquals(ActivityPortfolioFavour.class, home.getClass());
    }

    @Test
    public void changedPasswordReplacesTheOld() {
        ActivitySetting setting = openSetting("carol", "Carol@9012");
        // Row 6 opens the change-password page; the old, new and confirm fields are filled before
        // the button is tapped.
        Screens.settingRow(setting, 6);
        ((EditText) setting.findViewById(R.id.EditTextOldPass)).setText("Carol@9012");
        ((EditText) setting.findViewById(R.id.EditTextNewPass)).setText("Carol@2027");
        ((EditText) setting.findViewById(R.id.EditTextNewPassConfirm)).setText("Carol@2027");
        Session.tap(setting.findViewById(R.id.ButtonChangePass));
        // peekNextStartedActivity leaves the intent queued, so Screens.next can still take it and
        // check that it is ActivityLogin.
        Session.waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null, 10_000);
        Screens.next(setting, ActivityLogin.class);

        ActivityLogin login = Session.openLogin();
        // The account's broker must be picked before the credentials are typed.
        Session.pickBroker(login, server.brokerOf("carol"));
        Session.type(login, "carol", "Carol@9012", false);
        // A null result means the old password is refused; the next line shows the new one is
        // accepted.
        assertNull(Session.pressLogin(login));
        assertTrue(Session.logIn(server, "carol", "Carol@2027") instanceof ActivityBase);
    }

    @Test
    public void shortNewPasswordIsRefusedBeforeSending() {
        ActivitySetting setting = openSetting("trader2", "Trader@5678");
        Screens.settingRow(setting, 6);
        ((EditText) setting.findViewById(R.id.EditTextOldPass)).setText("Trader@5678");
        ((EditText) setting.findViewById(R.id.EditTextNewPass)).setText("Tr@1");
        ((EditText) setting.findViewById(R.id.EditTextNewPassConfirm)).setText("Tr@1");
        // The new password is four characters long, and this test expects it to be refused.
        Session.tap(setting.findViewById(R.id.ButtonChangePass));
        Session.settle(500);
        assertDialogSays(R.string.login_select_password5);
        // No started login screen means the change was not carried out, and the old password still
        // logs in.
        assertNull(shadowOf(setting).getNextStartedActivity());
        assertTrue(Session.logIn(server, "trader2", "Trader@5678") instanceof ActivityBase);
    }

    @Test
    public void phoneNumberIsVerifiedWithTheSentCode() {
        ActivitySetting setting = openSetting("trader2", "Trader@5678");
        // Row 8 shows a dialog for the phone number rather than a page.
        Screens.settingRow(setting, 8);
        Dialog first = ShadowDialog.getLatestDialog();
        ((EditText) first.findViewById(R.id.ed_username1)).setText("09121234567");
        Session.tap(first.findViewById(R.id.bt_next1));
        // Waits up to 10,000 ms until a different dialog, the one asking for the code, becomes the
        // latest.
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != first, 10_000);

        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.ed_username2)).setText(server.lastCode("trader2"));
        // The code entered is the last one the server recorded for this account; the code dialog's
        // button also has the id bt_next1.
        Session.tap(second.findViewById(R.id.bt_next1));
        Session.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExceptionDialog, 10_000);
        assertDialogSays(R.string.add_phone_number_sec);
        // Once the code is verified, the code dialog closes and the number is saved under the
        // PHONE_NUMBER preference.
        assertFalse(second.isShowing());
        assertEquals("09121234567", SharedPrefsUtils.getStringPreference(setting, "PHONE_NUMBER"));
    }

    @Test
    public void shortPhoneNumberIsRefusedAndNoCodeSent() {
        ActivitySetting setting = openSetting("trader2", "Trader@5678");
        // The last code before the attempt; if it is unchanged at the end, no new code was sent.
        String code = server.lastCode("trader2");
        Screens.settingRow(setting, 8);
        Dialog first = ShadowDialog.getLatestDialog();
        ((EditText) first.findViewById(R.id.ed_username1)).setText("0912");
        // "0912" has only four digits and should be refused with the
        // real_time_portfolio_add_validation message.
        Session.tap(first.findViewById(R.id.bt_next1));
        Session.settle(500);
        assertDialogSays(R.string.real_time_portfolio_add_validation);
        // The number dialog stays open, so the user can correct the number.
        assertTrue(first.isShowing());
        assertEquals(code, server.lastCode("trader2"));
    }

    /**
     * Requires the newest dialog to be an ExceptionDialog whose description equals the string
     * resource, resolved through the dialog's own context.
     */
    private static void assertDialogSays(int text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExceptionDialog);
        assertEquals(dialog.getContext().getString(text), ((ExceptionDialog) dialog).descriptionTv.getText().toString());
    }
}
