package com.calberex.mobiletradingpro.mobiletradingpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySplashScreen;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.Brokers;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.serverb.ServerB;

/**
 * Logs a user of the stand-in in through program B's own screens: the launcher (splash) starts the login screen, the
 * broker is picked in the broker dialog (the list the screen keeps in Room, filled from POST brokers), user name and
 * password are typed and the login button pressed; the screen that the app then starts (the page in
 * "defaulthomepage") is built from the app's own intent and returned.
 */
public final class Session {

    private Session() {
    }

    public static Activity logIn(ServerB server, String user, String password) {
        return logIn(server, user, password, false);
    }

    public static Activity logIn(ServerB server, String user, String password, boolean rememberMe) {
        ActivityLogin login = openLogin();
        pickBroker(login, server, user);
        type(login, user, password, rememberMe);
        Intent next = pressLogin(login);
        if (next == null) {
            throw new AssertionError("the login screen started nothing for " + user + "; it shows " + texts(login.getWindow().getDecorView())
                    + (ShadowDialog.getLatestDialog() == null ? "" : ", dialog " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())));
        }
        return start(next);
    }

    /** The launcher activity, then the login screen it starts (with its intent). */
    public static ActivityLogin openLogin() {
        Phone.setUp();
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, intent).setup().get();
        onTop(login);
        // onStart reads the brokers from Room, else POST brokers fills Room
        RoomBrokers holder = new RoomBrokers(login);
        waitFor(() -> !holder.brokers().isEmpty(), 10_000);
        return login;
    }

    /**
     * Taps the broker field and, in the dialog it opens, the row of the user's broker. The dialog's refresh button
     * is pressed first: the list the app keeps in Room may still name the address of an earlier stand-in.
     */
    public static void pickBroker(ActivityLogin login, ServerB server, String user) {
        pickBroker(login, server.brokerOf(user));
    }

    /** As above, by broker code; the stand-in is the one Gateway.start() pointed the app at. */
    public static void pickBroker(ActivityLogin login, String brokerCode) {
        String gateway = System.getProperty(ConstantApp.GATEWAY_URL_PROPERTY);
        login.findViewById(R.id.ed_broker).performClick();
        settle(300);
        Dialog dialog = shownDialogWith(R.id.rv_brokers);
        RecyclerView list = dialog.findViewById(R.id.rv_brokers);
        RoomBrokers room = new RoomBrokers(login);
        if (room.brokers().stream().anyMatch(b -> !gateway.equals(b.getGatewayUrl()))) {
            dialog.findViewById(R.id.refresh).performClick();
            waitFor(() -> room.brokers().stream().allMatch(b -> gateway.equals(b.getGatewayUrl())), 10_000);
            settle(300);
        }
        List<Broker> brokers = room.brokers();
        int row = -1;
        for (int i = 0; i < brokers.size(); i++) {
            if (brokers.get(i).getCode().equals(brokerCode)) {
                row = i;
            }
        }
        if (row < 0) {
            throw new AssertionError("the broker list has no broker " + brokerCode);
        }
        int position = row;
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000);
        // the ripple layout hands its click listener to the view it wraps, which is what a tap lands on
        ViewGroup ripple = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ripple_broker);
        ripple.getChildAt(0).performClick();
        waitFor(() -> !dialog.isShowing(), 5_000);
    }

    /** The texts a view and its children show, for messages. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Whether some dialog now showing shows all these texts. */
    public static boolean showsDialogWith(String... parts) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            String shown = dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
            if (Arrays.stream(parts).allMatch(shown::contains)) {
                return true;
            }
        }
        return false;
    }

    /** The last shown dialog that holds a view with this id (null if none). */
    public static Dialog shownDialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    public static void type(ActivityLogin login, String user, String password, boolean rememberMe) {
        ((EditText) login.findViewById(R.id.ed_username)).setText(user);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_remember_me)).setChecked(rememberMe);
    }

    /** Presses the login button and waits for the screen the app starts next (null if none within 15 s). */
    public static Intent pressLogin(ActivityLogin login) {
        login.findViewById(R.id.bt_login).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null, 15_000);
        return next[0];
    }

    /** Builds the activity an intent of the app names, and lets its first calls answer. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
            onTop(activity);
            settle(1500);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the drawer's item at this position (as ActivityBase.initDrawer numbers them); the intent it starts, or null. */
    public static Intent menu(ActivityBase page, int position) {
        page.DrawerResult.openDrawer();
        settle(300);
        RecyclerView items = page.DrawerResult.getRecyclerView();
        items.scrollToPosition(position);
        waitFor(() -> items.findViewHolderForAdapterPosition(position) != null, 5_000);
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null, 3_000);
        return next[0];
    }

    /** Taps drawer row {@code position} as {@link #menu} does, checks the screen the app starts and builds it. */
    public static <T extends Activity> T drawer(Activity from, int position, Class<T> expected) {
        Intent next = menu((ActivityBase) from, position);
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("drawer row " + position + " started " + next);
        }
        return expected.cast(start(next));
    }

    /** Screens that earlier test classes left alive in this JVM still listen on the app-wide bus: gives the app a new one. */
    public static void freshBus() throws ReflectiveOperationException {
        Field instance = RxBus.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Tells the device's activity manager that this activity is the top of the task (as Android would report it). */
    public static void onTop(Activity activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity.getComponentName();
        task.baseActivity = activity.getComponentName();
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
    }

    /** Runs the main looper for about this long, letting background HTTP calls answer. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition's last value. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The login screen's own Room view model (the one it reads the broker list from). */
    private static final class RoomBrokers {
        private final DBViewModel model;

        RoomBrokers(ActivityLogin login) {
            model = ViewModelProviders.of(login).get(DBViewModel.class);
        }

        List<Broker> brokers() {
            List<Brokers> rows = model.getBrokerListNotRX();
            return rows.isEmpty() ? List.of() : rows.get(0).getBrokers();
        }
    }
}
