package com.calberex.mobiletradingpro.mobiletradingpro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMarketView;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.UserInfo;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxyImpl;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import io.realm.Realm;
import okhttp3.OkHttpClient;
import stubs.serverb.ServerB;

/** Log-in, refusals, forgotten password, log-out, "remember me" and the broker's messages, through program B's screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ServerB server;

    @Before
    public void startServer() {
        server = Gateway.start();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        // the Realm stand-in keeps its objects for the whole run: a remembered user must not reach other tests
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            for (UserInfo info : new ArrayList<>(r.where(UserInfo.class).findAll())) {
                info.deleteFromRealm();
            }
        });
    }

    @Test
    public void logInLandsOnTheDefaultPageWithTheBalance() {
        Activity page = Session.logIn(server, "demo", "Demo@1234");
        assertEquals(ActivityMarketView.class, page.getClass());
        TextView balance = ((ActivityBase) page).DrawerResult.getStickyHeader().findViewById(R.id.tv_value_remain);
        assertEquals("2,000,000,000", latin(balance.getText().toString()));
    }

    /** A log-in in this release build: the HTTP log names the request but not the password sent. */
    @Test
    public void logInLeavesThePasswordOutOfTheHttpLog() {
        List<String> lines = new CopyOnWriteArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger http = Logger.getLogger(OkHttpClient.class.getName());
        http.addHandler(handler);
        try {
            Session.logIn(server, "demo", "Demo@1234");
        } finally {
            http.removeHandler(handler);
        }
        assertTrue(lines.stream().noneMatch(line -> line.contains("Demo@1234")));
    }

    /**
     * From the launcher, on a phone with texts measured as a device measures them: the broker dialog's title and every
     * broker's name read on one line, both rows show whole without scrolling, and the second broker's row (carol's, 102)
     * is tapped where it is; carol then logs in.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void brokerDialogShowsEachBrokerOnAPhone() {
        ActivityLogin login = Session.openLogin();
        Dialog brokers = Session.openBrokers(login);
        assertEquals(1, ((TextView) brokers.findViewById(R.id.dialog_title_tv)).getLineCount());
        RecyclerView list = brokers.findViewById(R.id.rv_brokers);
        assertEquals(2, list.getChildCount());
        assertFalse(list.canScrollVertically(1));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_title);
            assertEquals(name.getText() + " on one line", 1, name.getLineCount());
            Rect shown = new Rect();
            assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight() && shown.width() == row.getWidth());
        }
        assertEquals("102", server.brokerOf("carol"));
        Session.pickBroker(login, brokers, "102");
        Session.type(login, "carol", "Carol@9012", false);
        assertNotNull(Session.pressLogin(login));
    }

    @Test
    public void fieldsSayWhatTheyTakeAndThePasswordStartsMasked() {
        ActivityLogin login = Session.openLogin();
        assertEquals(login.getString(R.string.login_select_broker), String.valueOf(((EditText) login.findViewById(R.id.ed_broker)).getHint()));
        assertEquals(login.getString(R.string.login_select_uname), String.valueOf(((EditText) login.findViewById(R.id.ed_username)).getHint()));
        assertEquals(login.getString(R.string.login_select_password), String.valueOf(((EditText) login.findViewById(R.id.ed_password)).getHint()));
        EditText password = login.findViewById(R.id.ed_password);
        // the type togglePasswordClick gives the field while the eye is off
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        assertEquals(login.getString(R.string.login), ((TextView) login.findViewById(R.id.bt_login)).getText().toString());
    }

    @Test
    public void emptyUserOrPasswordIsRefused() {
        ActivityLogin login = Session.openLogin();
        Session.pickBroker(login, server, "demo");
        Session.type(login, "", "Demo@1234", false);
        assertNull(pressAndWait(login));
        assertEquals(login.getString(R.string.login_select_uname), lastDialogMessage());
        Session.type(login, "demo", " ", false);
        assertNull(pressAndWait(login));
        assertEquals(login.getString(R.string.login_select_password), lastDialogMessage());
    }

    @Test
    public void wrongPasswordIsRefused() {
        ActivityLogin login = Session.openLogin();
        Session.pickBroker(login, server, "demo");
        Session.type(login, "demo", "Demo@12345", false);
        assertNull(pressAndWait(login));
        assertEquals(login.getString(R.string.login_error_user_not_access_denied), lastDialogMessage());
    }

    @Test
    public void forgottenPasswordIsResetWithThePrintedCode() {
        // a fresh install's language.
        // Setting is a singleton holding its RSA keys, so a language another test chose can outlive that test.
        Setting.getInstance(RuntimeEnvironment.getApplication()).setLanguage(RuntimeEnvironment.getApplication().getString(R.string.FARSI_LANGUAGE_STR));
        ActivityLogin login = Session.openLogin();
        Session.pickBroker(login, server, "trader2");
        resetForgottenPassword(login, "trader2", "Fresh@2468");

        Session.type(login, "trader2", "Trader@5678", false);
        assertNull(pressAndWait(login));
        Session.type(login, "trader2", "Fresh@2468", false);
        assertNotNull(Session.pressLogin(login));
    }

    @Test
    public void forgottenPasswordIsResetInEnglishAtThePickedBroker() {
        Setting setting = Setting.getInstance(RuntimeEnvironment.getApplication());
        String language = setting.getLanguage();
        setting.setLanguage(RuntimeEnvironment.getApplication().getString(R.string.ENGLISH_LANGUAGE_STR));
        try {
            ActivityLogin login = Session.openLogin();
            Session.pickBroker(login, server, "trader2");
            // the new password goes to the broker picked (trader2's, 101)
            resetForgottenPassword(login, "trader2", "Fresh@2468");
            Session.type(login, "trader2", "Fresh@2468", false);
            assertNotNull(Session.pressLogin(login));
        } finally {
            setting.setLanguage(language);
        }
    }

    /** Walks the forgot-password dialogs: user name, the code the stand-in printed, the new password twice. */
    private void resetForgottenPassword(ActivityLogin login, String user, String password) {
        // the link is hidden on this screen (ActivityLogin hides it), but its listener is set: tapping it opens the first
        // dialog. The one tap of these tests that Session.tap's check for a shown view would refuse.
        login.findViewById(R.id.tv_forget_pass).performClick();
        Dialog askUser = Session.shownDialogWith(R.id.ed_username1);
        ((EditText) askUser.findViewById(R.id.ed_username1)).setText(user);
        Session.tap(askUser.findViewById(R.id.bt_next1));
        assertTrue(Session.waitFor(() -> Session.shownDialogWith(R.id.ed_username2) != null, 10_000));

        Dialog askCode = Session.shownDialogWith(R.id.ed_username2);
        String code = server.lastCode(user);
        assertNotNull(code);
        ((EditText) askCode.findViewById(R.id.ed_username2)).setText(code);
        Session.tap(askCode.findViewById(R.id.bt_next1));
        assertTrue(Session.waitFor(() -> Session.shownDialogWith(R.id.ed_newpass) != null, 10_000));

        Dialog newPassword = Session.shownDialogWith(R.id.ed_newpass);
        ((EditText) newPassword.findViewById(R.id.ed_newpass)).setText(password);
        ((EditText) newPassword.findViewById(R.id.ed_newpass_conf)).setText(password);
        Session.tap(newPassword.findViewById(R.id.bt_changepass));
        assertTrue(Session.waitFor(() -> login.getString(R.string.password_has_been_changed).equals(lastDialogMessage()), 10_000));
    }

    @Test
    public void wrongCodeIsRefused() {
        ActivityLogin login = Session.openLogin();
        Session.pickBroker(login, server, "demo");
        // hidden, as above: the one exception to tapping only what is shown
        login.findViewById(R.id.tv_forget_pass).performClick();
        Dialog askUser = Session.shownDialogWith(R.id.ed_username1);
        ((EditText) askUser.findViewById(R.id.ed_username1)).setText("demo");
        Session.tap(askUser.findViewById(R.id.bt_next1));
        assertTrue(Session.waitFor(() -> Session.shownDialogWith(R.id.ed_username2) != null, 10_000));
        Dialog askCode = Session.shownDialogWith(R.id.ed_username2);
        String wrong = server.lastCode("demo").equals("00000") ? "11111" : "00000";
        ((EditText) askCode.findViewById(R.id.ed_username2)).setText(wrong);
        Session.tap(askCode.findViewById(R.id.bt_next1));
        assertTrue(Session.waitFor(() -> login.getString(R.string.otp_not_valid).equals(lastDialogMessage()), 10_000));
        assertNull(Session.shownDialogWith(R.id.ed_newpass));
    }

    @Test
    public void logOutReturnsToTheLoginScreen() {
        ActivityBase page = (ActivityBase) Session.logIn(server, "demo", "Demo@1234");
        Intent next = Session.menu(page, 21);
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertEquals("", Setting.getInstance(page).getTokenLogin());
        ActivityLogin login = Session.start(next);
        assertTrue(!login.isFinishing());
    }

    /**
     * A fresh start, whose first screen is the login screen: its language button starts it again in English and
     * finishes it. Once Android has destroyed the old screen, the new one still logs in; its button then brings Farsi
     * back.
     */
    @Test
    public void loginScreenStartedAgainInEnglishLogsIn() throws ReflectiveOperationException {
        Setting.getInstance(RuntimeEnvironment.getApplication()).setLanguage(RuntimeEnvironment.getApplication().getString(R.string.FARSI_LANGUAGE_STR));
        // a fresh start's settings object; the one of this JVM, which other classes keep too, comes back at the end
        Field instance = Setting.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object earlier = instance.get(null);
        instance.set(null, null);
        try {
            ActivityLogin login = Session.openLogin();
            Session.tap(login.findViewById(R.id.im_language));
            Intent english = shadowOf(login).getNextStartedActivity();
            assertTrue(login.isFinishing());
            Instrumentation android = new Instrumentation();
            android.callActivityOnPause(login);
            android.callActivityOnStop(login);
            android.callActivityOnDestroy(login);

            ActivityLogin again = Session.start(english);
            Session.pickBroker(again, server, "demo");
            Session.type(again, "demo", "Demo@1234", false);
            assertNotNull(Session.pressLogin(again));
            Session.tap(again.findViewById(R.id.im_language));
            assertEquals(again.getString(R.string.FARSI_LANGUAGE_STR), Setting.getInstance(again).getLanguage());
        } finally {
            instance.set(null, earlier);
        }
    }

    @Test
    public void rememberedUserIsFilledInOnTheNextStart() {
        Session.logIn(server, "demo", "Demo@1234", true);
        ActivityLogin next = Session.openLogin();
        Session.pickBroker(next, server, "demo");
        assertEquals("demo", ((EditText) next.findViewById(R.id.ed_username)).getText().toString());
        assertEquals("Demo@1234", ((EditText) next.findViewById(R.id.ed_password)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.cb_remember_me)).isChecked());
        assertNotNull(Session.pressLogin(next));
    }

    @Test
    public void brokerMessageReachesTheScreen() throws ReflectiveOperationException {
        Activity page = Session.logIn(server, "demo", "Demo@1234");
        // the text0 messages are shown once the user turned them on (Text0MessagesSetting)
        Setting.getInstance(page).setText0State(1);
        String text = "Trading in ALFA resumes at 10:30";
        assertTrue(Session.waitFor(() -> AppConfig.client.getStatus().startsWith("CONNECTED"), 10_000));
        // the screens resumed so far have handed the client no listener that isn't there
        Field listeners = LightstreamerClientProxyImpl.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        assertFalse("a null listener", new ArrayList<>((List<?>) listeners.get(AppConfig.client)).contains(null));
        assertTrue(Session.waitFor(() -> {
            server.sendMessage("demo", text);
            Session.settle(500);
            return Session.showsDialogWith(text);
        }, 15_000));
    }

    /** Presses the login button; the intent of the screen started, or null when the login screen stays. */
    private static Intent pressAndWait(ActivityLogin login) {
        Session.tap(login.findViewById(R.id.bt_login));
        Session.settle(2000);
        return shadowOf(login).getNextStartedActivity();
    }

    /** The message of the last ExceptionDialog still showing, or null. */
    private static String lastDialogMessage() {
        Dialog dialog = Session.shownDialogWith(R.id.exception_dialog_description_tv);
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.exception_dialog_description_tv)).getText().toString();
    }

    /** Persian digits to Latin ones. */
    private static String latin(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            out.append(Character.isDigit(c) ? (char) ('0' + Character.getNumericValue(c)) : c);
        }
        return out.toString();
    }
}
