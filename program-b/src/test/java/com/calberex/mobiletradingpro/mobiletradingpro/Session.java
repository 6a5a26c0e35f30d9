package com.calberex.mobiletradingpro.mobiletradingpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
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
        pickBroker(login, openBrokers(login), brokerCode);
    }

    /** Taps the broker field; the broker dialog it opens, its list refreshed when Room names an earlier stand-in. */
    public static Dialog openBrokers(ActivityLogin login) {
        String gateway = System.getProperty(ConstantApp.GATEWAY_URL_PROPERTY);
        tap(login.findViewById(R.id.ed_broker));
        settle(300);
        Dialog dialog = shownDialogWith(R.id.rv_brokers);
        RoomBrokers room = new RoomBrokers(login);
        if (room.brokers().stream().anyMatch(b -> !gateway.equals(b.getGatewayUrl()))) {
            tap(dialog.findViewById(R.id.refresh));
            waitFor(() -> room.brokers().stream().allMatch(b -> gateway.equals(b.getGatewayUrl())), 10_000);
            settle(300);
        }
        return dialog;
    }

    /** Taps the row of this broker in the open broker dialog. */
    public static void pickBroker(ActivityLogin login, Dialog dialog, String brokerCode) {
        RecyclerView list = dialog.findViewById(R.id.rv_brokers);
        List<Broker> brokers = new RoomBrokers(login).brokers();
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
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ripple_broker));
        waitFor(() -> !dialog.isShowing(), 5_000);
    }

    /**
     * A user's tap, refused (AssertionError) unless the view is shown, has a size and lies at least in part inside its
     * window. A ripple layout hands its click listener to the view it wraps, which is what the tap lands on.
     */
    public static void tap(View view) {
        // what the screen has pending (a dialog just shown is laid out on the next frame) comes first, as for a user
        shadowOf(Looper.getMainLooper()).idle();
        if (!seen(view)) {
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError("a user can't tap " + name + ": shown " + view.isShown() + ", size " + view.getWidth() + "x"
                    + view.getHeight() + ", in its window " + view.getGlobalVisibleRect(new Rect()) + " " + texts(view));
        }
        (view instanceof MaterialRippleLayout ? ((ViewGroup) view).getChildAt(0) : view).performClick();
    }

    /** A user's finger drawn rightwards across the view (as a row is slid open), refused as a tap would be. */
    public static void swipeRight(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!seen(view)) {
            throw new AssertionError("a user can't swipe " + texts(view));
        }
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, y, 0));
        for (int step = 1; step <= 8; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, view.getWidth() * step / 10f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 150, MotionEvent.ACTION_UP, view.getWidth() * 0.8f, y, 0));
        settle(500);
    }

    /** Whether a user sees the view: shown, with a size, and at least in part inside its window. */
    public static boolean seen(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /** Row {@code position} of a list view as the list shows it, scrolled into sight. */
    public static View row(ListView list, int position) {
        list.setSelection(position);
        waitFor(() -> list.getChildAt(position - list.getFirstVisiblePosition()) != null, 3_000);
        return list.getChildAt(position - list.getFirstVisiblePosition());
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
        tap(login.findViewById(R.id.bt_login));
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
        tap(items.findViewHolderForAdapterPosition(position).itemView);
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
            frame();
            sleep();
        } while (System.currentTimeMillis() < end);
    }

    /**
     * 50 ms of the main looper, then what drawing a frame does for the slides in progress (a pager's page, the drawer):
     * Robolectric draws no frames, and these step on only in the computeScroll that drawing calls.
     */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            computeScroll(window);
        }
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition's last value. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            frame();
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
