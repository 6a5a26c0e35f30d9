/*
 * Robolectric checks of how the app starts and of two SecurityHelper checks. The first test lets
 * the splash screen's timer run on the paused main looper, reads the intent that the splash
 * started, and builds ActivityLogin from that same intent. Each of the other two changes one input
 * of a check, first the build fingerprint and then the running-services list, and expects the
 * answer to turn from false to true.
 */
package com.calberex.mobiletradingpro.mobiletradingpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySplashScreen;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SecurityHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Gateway.Shared {

    @Test
    public void splashLeadsToLogin() {
        Phone.setUp();
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        // Moves the main looper's clock on by two seconds so the splash's delayed tasks run; if
        // the splash waited longer, no intent would be recorded, next would be null and the check
        // below would fail on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The login screen is built from the very intent the splash sent, so any extras it carries
        // reach it; idle then runs the tasks it posted without moving the clock.
        ActivityController<ActivityLogin> login = Robolectric.buildActivity(ActivityLogin.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen must not close itself on its first run.
        assertTrue(!login.get().isFinishing());
    }

    @Test
    public void emulatorFieldsMeetTheCheck() {
        Phone.setUp();
        // False at first, so the true result below comes from the fingerprint change alone.
        assertTrue(!SecurityHelper.isEmulator());
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:user/release-keys");
        assertTrue(SecurityHelper.isEmulator());
    }

    @Test
    public void refusedProcessAmongRunningServicesMeetsTheCheck() {
        Context app = RuntimeEnvironment.getApplication();
        // With no services listed yet the check answers false.
        assertTrue(!SecurityHelper.checkRunningProcesses(app));
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        // A process name made of the resource string plus a suffix; setServices then makes this
        // the only running service the shadow ActivityManager reports.
        service.process = app.getString(R.string.thirdBP) + "-server";
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(service));
        assertTrue(SecurityHelper.checkRunningProcesses(app));
    }
}
