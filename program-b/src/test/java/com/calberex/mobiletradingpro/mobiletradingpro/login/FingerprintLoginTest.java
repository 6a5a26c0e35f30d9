/*
 * Robolectric tests of fingerprint login against the stub server that Gateway.start returns. setUp
 * fakes a phone ready for fingerprint use: sensor hardware present, one enrolled fingerprint, a
 * secure keyguard and the fingerprint permission granted. It also registers DeviceKeyStore as a
 * security provider. keepCredentials stores a user's login through the settings screen, then the
 * tests open the login screen and make the sensor shadow report success. tearDown undoes the setup
 * and deletes every stored FingerPrint record, so no test inherits credentials kept by another.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.calberex.mobiletradingpro.mobiletradingpro.DeviceKeyStore;
import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMarketView;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySetting;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.FingerPrint;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;

import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import stubs.serverb.ServerB;

/** Fingerprint log-in: credentials kept in settings, then the login screen logs in once the device's check passes. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    private ServerB server;
    /**
     * Kept as a field so each test can trigger authenticationSucceeds on the same shadow that
     * setUp configured.
     */
    private ShadowFingerprintManager sensor;

    /** A phone with an enrolled finger, a secure lock screen and its key store. */
    @Before
    public void setUp() {
        server = Gateway.start();
        // Added here and removed by name in tearDown, so each test registers the provider once.
        Security.addProvider(new DeviceKeyStore());
        Application app = RuntimeEnvironment.getApplication();
        sensor = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        // One enrolled fingerprint is set up here.
        sensor.setDefaultFingerprints(1);
        ((ShadowKeyguardManager) Shadow.extract(app.getSystemService(Context.KEYGUARD_SERVICE))).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
    }

    @After
    public void tearDown() {
        server.stop();
        Security.removeProvider(DeviceKeyStore.NAME);
        Realm.getDefaultInstance().executeTransaction(r -> {
            // The results are copied into an ArrayList first, so deleting records does not change
            // the collection being walked.
            for (FingerPrint kept : new ArrayList<>(r.where(FingerPrint.class).findAll())) {
                kept.deleteFromRealm();
            }
        });
    }

    @Test
    public void keptCredentialsLogInAfterTheFingerprintCheck() {
        keepCredentials("demo", "Demo@1234");

        ActivityLogin login = Session.openLogin();
        // Nothing may start before the sensor answers, so the later switch to the market view can
        // only come from the fingerprint check.
        assertNull(shadowOf(login).getNextStartedActivity());
        sensor.authenticationSucceeds();
        // A one-element array lets the lambda keep the intent it polled, because a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // Polls for up to 15_000 ms, since the login it triggers goes through the stub server.
        assertTrue(Session.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null, 15_000));
        assertEquals(ActivityMarketView.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void fingerprintWithNothingKeptAsksToKeepCredentials() {
        ActivityLogin login = Session.openLogin();
        sensor.authenticationSucceeds();
        Session.settle(500);
        assertTrue(Session.showsDialogWith(login.getString(R.string.finger_print_set)));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Logs in, opens settings > fingerprint and adds the user's credentials with the user's broker. */
    private void keepCredentials(String user, String password) {
        ActivityBase home = (ActivityBase) Session.logIn(server, user, password);
        // The intent from the menu entry is started as the settings activity, and the rows are
        // read from its list.
        ActivitySetting setting = Session.start(Session.menu(home, 17));
        ListView rows = setting.findViewById(R.id.list_setting);
        Session.tap(Session.row(rows, 7));
        Session.settle(300);
        Session.tap(setting.findViewById(R.id.ripple_add));
        Session.settle(500);
        Dialog add = Session.shownDialogWith(R.id.sp_broker);
        assertNotNull(add);
        List<Broker> brokers = ViewModelProviders.of(setting).get(DBViewModel.class).getBrokerListNotRX().get(0).getBrokers();
        // Selects the broker whose code matches the one the server assigns to the user. If no code
        // matches, the spinner keeps its default selection.
        for (int i = 0; i < brokers.size(); i++) {
            if (brokers.get(i).getCode().equals(server.brokerOf(user))) {
                ((Spinner) add.findViewById(R.id.sp_broker)).setSelection(i);
            }
        }
        Session.settle(300);
        ((EditText) add.findViewById(R.id.ed_username)).setText(user);
        ((EditText) add.findViewById(R.id.ed_password)).setText(password);
        Session.tap(add.findViewById(R.id.bt_ok));
        // Exactly one record is expected, which relies on tearDown having removed any record an
        // earlier test left behind.
        assertEquals(1, Realm.getDefaultInstance().where(FingerPrint.class).findAll().size());
    }
}
