/*
 * Base activity that each screen extends. It applies the saved locale and font style, checks the
 * device and its running services, and keeps one Lightstreamer instant-message subscription per
 * broker and user. It also turns RxBus events into dialogs, notifications and balance refreshes,
 * and builds the navigation drawer with a balance header. onCreate prepares preferences and an
 * empty subscription, onStart builds the drawer, onResume starts the shared client, replaces the
 * subscription and subscribes to the bus, and onPause drops the bus subscription and stops the
 * client. The client, the subscription, its listener, the loading dialog and the dialog's flag are
 * static, so every activity of the process shares them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.ColorRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.crashlytics.android.Crashlytics;
import com.gitonway.lee.niftynotification.lib.Configuration;
import com.gitonway.lee.niftynotification.lib.Effects;
import com.gitonway.lee.niftynotification.lib.NiftyNotificationView;
import com.google.gson.Gson;
import com.lightstreamer.client.ClientListener;
import com.lightstreamer.client.Subscription;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.orhanobut.logger.Logger;
import com.pacific.timer.Rx2Timer;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityAboutUs;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityAccountReport;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityContactUs;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityInstantDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMarketView;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityOpenOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPortfolioFavour;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySetting;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityTopMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityWithdrawalDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.HelpActivity;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.core.language.LocalManager2;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.logout.LogoutResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderStateV7;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.Remain;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubUserBrokerInstantMessage;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.UserBrokerInstantMessageItem;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceGetRemain;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceLogout;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ScreenOnOffReceiver;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SecurityHelper;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ServiceManager;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.TransparentProgressDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.CustomDrawerItem;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import dagger.android.support.DaggerAppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.vrallev.android.context.AppContext;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The suppression covers deprecated platform calls used below, such as Resources.getColor(int),
 * ActivityManager.getRunningTasks and Display metrics read through getDefaultDisplay.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityBase extends DaggerAppCompatActivity {
    /**
     * Directories that findBinary joins with a binary name; isRooted looks for the su binary in
     * each of them, passing the name as a literal rather than this constant.
     */
    public static final String SU = "su";
    public static final String SYSTEM_XBIN = "/system/xbin/";
    public static final String SBIN = "/sbin/";
    public static final String SYSTEM_BIN = "/system/bin/";
    public static final String DATA_LOCAL_XBIN = "/data/local/xbin/";
    public static final String DATA_LOCAL_BIN = "/data/local/bin/";
    public static final String SYSTEM_SD_XBIN = "/system/sd/xbin/";
    public static final String SYSTEM_BIN_FAILSAFE = "/system/bin/failsafe/";
    public static final String DATA_LOCAL = "/data/local/";
    /**
     * Notification style built by handlerBus and notifyViewColor. It is static and only replaced
     * for English or Farsi, so any other language reuses the last style built, or null if none was
     * built yet.
     */
    public static Configuration cfg;
    /**
     * Copied from AppConfig.client in initLightStreamer on every resume; every activity adds and
     * removes its subscription and listener on this one object.
     */
    static LightstreamerClientProxy client;
    private static final String TAG = "ActivityBase";
    /**
     * The single loading dialog shown through the bus. It is static together with
     * isLoadingViewShowing, so a second show request from any activity is ignored until this one
     * is hidden.
     */
    private static TransparentProgressDialog loadingView;
    /**
     * The instant-message subscription. onCreate replaces it with an empty RAW subscription and
     * updateInstantMessage replaces that with the real one, removing the old one from the client
     * first.
     */
    private static Subscription mainSubInstantMessage;
    /**
     * Set by exit(Boolean). A true value suppresses the next no-connection dialog in onResume,
     * which then resets it to false.
     */
    private static Boolean isExit = false;
    /**
     * True from a successful show until hideLoadingView or onDestroy dismisses the dialog.
     */
    private static boolean isLoadingViewShowing = false;
    /**
     * Items handed to the instant-message listener; the static block fills it with one entry.
     */
    private static List<UserBrokerInstantMessageItem> userBrokerInstantMessageItemsLs;
    /**
     * Built once, in the static block, from the list as it was then, and attached to every new
     * subscription in updateInstantMessage.
     */
    private static MainSubUserBrokerInstantMessage mainSubInstantMessageListener;
    /**
     * Formats the balance with at most two fraction digits, no grouping and half-even rounding:
     * 1234.567 gives "1234.57", 12.5 gives "12.5" and 3.0 gives "3".
     */
    final NumberFormat formatter = new DecimalFormat("####.##");
    /**
     * The drawer built from the builder in initDrawer; the menu button wired in onStart opens it.
     */
    public Drawer DrawerResult = null;
    /**
     * Builder made by drawerLightTheme or drawerDarkTheme, then configured by initDrawer and
     * setDrawerLanguageLocale before it is built.
     */
    DrawerBuilder drawer;
    CTextView tv_Broker_name, tv_userName, tv_value_remain;
    CircleImageView ic_add;
    ImageView im_broker;
    Rx2Timer timerR = null;
    /**
     * Item name of the form brokerId_user_lightrlc, set in onCreate from the current Setting
     * values; updateInstantMessage computes the same name again locally.
     */
    private static String INSTANT_MESSAGE_ITEMS_LS_TEMP;
    /**
     * Only its length matters: one entry gives one listener item, "text1" at index 0.
     */
    private final static String[] INSTANT_MESSAGE_LS_TEMP_SIZE = {"text1"};
    /**
     * The nine fields requested for the instant-message item, in the order the subscription lists
     * them.
     */
    private final static String[] INSTANT_MESSAGE_LS_SUBSCRIPTION_FIELDS = {
            "refresh", "logout", "getorders", "gettodayorders", "getbothorders",
            "getremain", "text0", "text1", "orderstatev5"};


    static{
        // Lets AppCompat load vector drawables from resources; done once, when the class is
        // loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);


        // One item per name in INSTANT_MESSAGE_LS_TEMP_SIZE, each carrying its index as the second
        // argument.
        userBrokerInstantMessageItemsLs = new ArrayList<>(INSTANT_MESSAGE_LS_TEMP_SIZE.length);
        for (int i = 0; i < INSTANT_MESSAGE_LS_TEMP_SIZE.length; i++)
            userBrokerInstantMessageItemsLs.add(new UserBrokerInstantMessageItem(INSTANT_MESSAGE_LS_TEMP_SIZE[i], i));

        // onCreate later points the static list at a new empty ArrayList, but this listener is not
        // rebuilt, so it keeps whatever it took from the list created here.
        mainSubInstantMessageListener = new MainSubUserBrokerInstantMessage(userBrokerInstantMessageItemsLs);
    }

    /**
     * The "checkfirst" file: remainReal holds the last balance as a float and remaincheck is
     * written by initDrawer.
     */
    SharedPreferences prefremain;
    SharedPreferences.Editor editorremain;
    /**
     * The "pageselect" file: pagenumber holds the drawer position minus one of the last screen
     * opened from the drawer.
     */
    SharedPreferences selectedPageNumberSh;
    SharedPreferences.Editor editorselectedPageNumberSh;
    /**
     * Read from bool resources in onCreate; isBigTablet forces landscape and chooses the tablet
     * send-order screen.
     */
    private Boolean isBigTablet, isMediumSizeTablet;
    private Handler handler;
    private ClientListener currentListener;
    private Locale locale;
    private TransparentProgressDialog loading;
    private rx.Subscription loadingViewSubscription;
    private rx.Subscription busSubscription;
    /**
     * Throttle flag for balance refreshes; eventGetRemainReceived clears it and resets it after
     * five seconds.
     */
    private Boolean remainStatus = true;
    /**
     * Drawer position of the last item clicked, -1 until a click.
     */
    private long selectedMenu = -1;
    /**
     * Taken when the activity object is constructed, before onCreate runs.
     */
    private final Setting setting = Setting.getInstance(this);
    /**
     * Holds the value returned by client.start in onResume.
     */
    private boolean isConnectionExpected = false;
    /**
     * Set only when the screen state setting is 1; onDestroy unregisters it only in that case.
     */
    private ScreenOnOffReceiver mScreenReceiver;

    /**
     * Opens the login screen from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
     * needed; SINGLE_TOP reuses a login screen already on top. The argument is kept for the next
     * onResume's no-connection check.
     */
    public static void exit(Boolean isExitP) {
        isExit = isExitP;
        Intent intent = new Intent(AppContext.get(), ActivityLogin.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        AppContext.get().startActivity(intent);
    }

    /**
     * Lazily makes one dialog per activity from the first context passed; later calls return that
     * dialog whatever context they pass.
     */
    public TransparentProgressDialog getLoading(Context context) {
        if (loading == null) {
            loading = new TransparentProgressDialog(context);
        }
        return loading;
    }

    public long getSelectedMenu() {
        return selectedMenu;
    }

    public void setSelectedMenu(long selectedMenu) {
        this.selectedMenu = selectedMenu;
    }

    /**
     * Called at the start of each onResume so the static client follows AppConfig.client even if
     * that field has been replaced.
     */
    private void initLightStreamer() {
        client = AppConfig.client;
        handler = new Handler();
    }

    /**
     * Wraps the base context with the locale from AppConfig before any resource is read, so
     * strings and layouts of this activity resolve in the chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalManager2.setNewLocale(newBase, String.valueOf(AppConfig.getLocale())));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // send the user to the home screen if one of the listed processes is running
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        // Asks for at most 300 running services and checks the process name of each one.
        List<ActivityManager.RunningServiceInfo> infos = am.getRunningServices(300);
        if (null != infos) {
            for (int i = 0; i < infos.size(); i++) {
                String procName = infos.get(i).process;
                // The five process-name fragments come from string resources; a service whose
                // process name contains any of them sends the user to the home screen.
                if (procName.contains(getString(R.string.firstBP)) ||
                        procName.contains(getString(R.string.secondBP)) ||
                        procName.contains(getString(R.string.thirdBP)) ||
                        procName.contains(getString(R.string.fourthBP)) ||
                        procName.contains(getString(R.string.fifthBP))
                    ) {
                    // The loop goes on after a match and this activity is not finished, so every
                    // matching service starts this home intent again.
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startMain.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(startMain);
                }
            }
        }


        // The font style has to be applied before super.onCreate and before any layout is
        // inflated; passing true lets it override values already set in the theme.
        getTheme().applyStyle(setting.getStyleFont().getResId(), true);
        super.onCreate(savedInstanceState);
        // Both flags come from bool resources, so their values follow the resource qualifiers of
        // the current device.
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
        isMediumSizeTablet = getResources().getBoolean(R.bool.medium_size_tablet);


        // The editors are kept for later writes: editorremain in initDrawer and getRemainService,
        // the page editor in the drawer click handler.
        prefremain = getSharedPreferences("checkfirst", Context.MODE_PRIVATE);
        editorremain = prefremain.edit();

        selectedPageNumberSh = getSharedPreferences("pageselect", Context.MODE_PRIVATE);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();




        // Large tablets are locked to landscape; other devices to portrait, except the two
        // portfolio screens, which keep their own orientation. On either branch a found su binary
        // or an emulator build opens the closing dialog.
        if (isBigTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (isRooted()) {
                showDialogRootDevice();
            }
            if (isEmulator()) {
                showDialogRootDevice();
            }
        } else {
            if (!(this instanceof ActivityRealTimePortfolio) && !(this instanceof ActivityPortfolioFavour))
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (isRooted()) {
                showDialogRootDevice();
            }
            if (isEmulator()) {
                showDialogRootDevice();
            }

        }

        //informationDevice
        DisplayMetrics dm = new DisplayMetrics();
        // Diagonal size in inches from the pixel count and dpi of each axis. For 1080 by 1920
        // pixels at 400 dpi both ways this is 2.7 and 4.8 inches, so sqrt(7.29 + 23.04), about
        // 5.51.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        double x = Math.pow(widthPixels / dm.xdpi, 2);
        double y = Math.pow(heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y); // screen size


        // Saved so onResume can restart the activity when AppConfig returns a different Locale
        // object.
        locale = AppConfig.getLocale();
        // For example broker 12 and user ab give "12_ab_lightrlc".
        INSTANT_MESSAGE_ITEMS_LS_TEMP = setting.getBrokId() + "_" + setting.getUser() + "_lightrlc";
        // Drops the previous activity's subscription from the shared client while it is still
        // active, before the static field is replaced.
        if (mainSubInstantMessage != null && client != null && mainSubInstantMessage.isActive())
            client.removeSubscription(mainSubInstantMessage);
        // Mode only, no items; it lets updateInstantMessage call isSubscribed and isActive on a
        // non-null object and is never added to the client.
        mainSubInstantMessage = new Subscription("RAW");
        // Replaces the static list only; the listener built in the static block keeps the list it
        // was given.
        userBrokerInstantMessageItemsLs = new ArrayList<>();
        handler = new Handler();

        // Registers the screen on/off receiver, but only when the screen state setting is 1.
        registerScreenStatusReceiver();
    }


    /**
     * Replaces the instant-message subscription with one for the current broker and user; called
     * from onResume after client.start. mainSubInstantMessage must be non-null here, which
     * onCreate guarantees.
     */
    private void updateInstantMessage() {

        if (mainSubInstantMessage.isSubscribed()) {
            if (mainSubInstantMessage != null && mainSubInstantMessage.isActive()) {
                client.removeSubscription(mainSubInstantMessage);
            }
        }

        // Same item name as INSTANT_MESSAGE_ITEMS_LS_TEMP, read again in case the broker or user
        // changed since onCreate.
        String instantMessage = setting.getBrokId() + "_" + setting.getUser() + "_lightrlc";

        // This check uses or, so a subscription that is subscribed but not active, or active but
        // not subscribed, is also removed before the field is replaced.
        if (mainSubInstantMessage.isSubscribed() || mainSubInstantMessage.isActive()) {
            client.removeSubscription(mainSubInstantMessage);
        }
        //rooted
        if (isRooted()) {
            showDialogRootDevice();
        }
        if (isEmulator()) {
            showDialogRootDevice();
        }
        // RAW mode with a single item and the nine fields of
        // INSTANT_MESSAGE_LS_SUBSCRIPTION_FIELDS.
        mainSubInstantMessage = new Subscription(
                "RAW",
                instantMessage,
                INSTANT_MESSAGE_LS_SUBSCRIPTION_FIELDS
        );

        // The adapter name must match the data adapter on the server. "1" caps updates at one per
        // second, and "no" asks for no snapshot, so only updates after subscribing arrive.
        mainSubInstantMessage.setDataAdapter("TadbirLightPrivateGatewayAdapter");
        mainSubInstantMessage.setRequestedMaxFrequency("1");
        mainSubInstantMessage.setRequestedSnapshot("no");

        // The shared static listener is attached to each new subscription; the old subscription,
        // already removed from the client, keeps its own reference to it.
        mainSubInstantMessage.addListener(mainSubInstantMessageListener);
        client.addSubscription(mainSubInstantMessage);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Keeps the screen on unless the screen state setting is 1, in which case onCreate
        // registers the screen on/off receiver instead.
        if (Setting.getInstance(this).getStateScreen() != 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // The drawer is rebuilt on every start, so changes to theme, name, broker and balance show
        // up when the user returns to the activity.
        initDrawer();
        try {
            ImageButton img_menu = findViewById(R.id.im_menu);
            if (isRooted()) {
                showDialogRootDevice();
            }
            // Screens without an im_menu view have no button to wire; an exception here is
            // reported to Crashlytics and Logger and does not stop onStart.
            if (img_menu != null)
                img_menu.setOnClickListener(v -> DrawerResult.openDrawer());
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the static client before it is used below; start and updateInstantMessage both
        // need it to be non-null.
        initLightStreamer();
        // The listener is removed before it is added, so repeated resumes do not register the same
        // listener twice on the shared client. Without a listener nothing is added.
        if (currentListener != null) {
            client.removeListener(currentListener);
            client.addListener(currentListener);
        }
        // start(false) runs on every resume and is paired with stop(false) in onPause.
        isConnectionExpected = client.start(false);
        // Runs after start, so the new subscription is added to a started client.
        updateInstantMessage();


        // Runs on the builder kept in drawer, which onStart has already built.
        setDrawerLanguageLocale(drawer);

        // With no network the alert is shown unless exit(true) was called just before; the flag is
        // cleared either way, so only one check is skipped.
        if (!ConnectionCheck.isConnectToNetwork(this)) {
            if (!isExit)
                new ExceptionDialog(this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.internet_no_connection)).show();
            isExit = false;
        }

        // A locale change restarts the activity with the same intent, so attachBaseContext applies
        // the new locale. The comparison is by reference, not equals.
        if (locale != AppConfig.getLocale()) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }

        // Releases the previous bus subscription so events are not handled twice after repeated
        // resumes.
        autoUnsubBus();

        // Bus events are observed on the main thread because handlerBus shows dialogs and touches
        // views; onBackpressureBuffer queues events instead of dropping them when the main thread
        // falls behind.
        busSubscription = RxBus.getInstance().toObserverable().subscribeOn(Schedulers.newThread())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        handlerBus(o);
                    }
                });

        //check emulator
        if (SecurityHelper.isEmulator()) {
            // A second emulator check, this time through SecurityHelper, opens the same closing
            // dialog.
            showDialogRootDevice();
        }

        // Unlike busSubscription, this one is not released in onPause, so show and hide loading
        // events still reach the activity while it is paused. The previous one is dropped here.
        autoUnsubBusLoadingView();
        loadingViewSubscription = RxBus.getInstance().toObserverable().subscribeOn(Schedulers.newThread())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        handlerLoadingViewBus(o);
                    }
                });
    }

    /**
     * Handles each bus event in turn: balance refresh, order state, text0 message and coloured
     * notification. Any exception, such as one from a malformed order-state message, is printed
     * and ends handling of that event only. Subclasses may override this method.
     */
    protected void handlerBus(@NonNull Object o) {
        try {
            eventGetRemainReceived(o);
            // The order state is handled only while the top activity of the top task is not the
            // login screen; getRunningTasks(1) returns just that top task.
            ActivityManager activityManager = (ActivityManager) getApplication().getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
            if (!taskInfo.get(0).topActivity.getClassName().contains("ActivityLogin"))
                eventOrderState(o);

            // A text0 message is shown only when the text0 setting is 1, the event message is
            // text0Received, the text is not the string "null", and it differs, ignoring case,
            // from the last text shown.
            if (Setting.getInstance(getApplicationContext()).getText0State() == 1 && o instanceof Events.EventGetText0Received &&
                    ((Events.EventGetText0Received) o).getMessage().equalsIgnoreCase("text0Received") &&
                    ((!("null").equals(((Events.EventGetText0Received) o).getText0()))) &&
                    !((Events.EventGetText0Received) o).getText0()
                            .equalsIgnoreCase(String.valueOf(Setting.getInstance().getText0Temp()))) {

                // The shown text is saved, trimmed, as the value the next text0 is compared with.
                Setting.getInstance().setText0Temp(((Events.EventGetText0Received) o).getText0().trim());
                new ExceptionDialog(this, getResources().getString(R.string.dialog_alert_str), ((Events.EventGetText0Received) o).getText0()).show();
            }

            if (o instanceof Events.EventNotiViewColor) {
                // Drops the alpha channel of the resolved colour and formats it as six hex digits:
                // 0xFFFFF9C4 masked with 0xFFFFFF gives "#FFF9C4".
                String mycolor = String.format("#%06X", 0xFFFFFF & (getResources().getColor(((Events.EventNotiViewColor) o).getColor())));
                String colorOfTitle;
                // That one pale colour gets black title text; every other colour gets white.
                if (mycolor.equalsIgnoreCase("#FFF9C4")) {
                    colorOfTitle = "#000000";
                } else {
                    colorOfTitle = "#ffffff";
                }
                // English aligns the text left and Farsi right; any other language leaves cfg as
                // it was.
                if (setting.getLanguage().equals(getResources().getString(R.string.ENGLISH_LANGUAGE_STR))) {
                    cfg = new Configuration.Builder()
                            .setAnimDuration(500)
                            .setDispalyDuration(1500)
                            .setBackgroundColor(mycolor)
                            .setTextColor(colorOfTitle)
                            .setIconBackgroundColor(mycolor)
                            .setTextPadding(10)
                            .setViewHeight(100)
                            .setTextLines(8)
                            .setTextGravity(Gravity.LEFT)
                            .build();
                } else if (setting.getLanguage().equals(getResources().getString(R.string.FARSI_LANGUAGE_STR))) {
                    cfg = new Configuration.Builder()
                            .setAnimDuration(500)
                            .setDispalyDuration(1500)
                            .setBackgroundColor(mycolor)//in hexadecimal color value
                            .setTextColor(colorOfTitle)
                            .setIconBackgroundColor(mycolor)
                            .setTextPadding(10)
                            .setViewHeight(100)
                            .setTextLines(8)
                            .setTextGravity(Gravity.RIGHT)
                            .build();
                }
                // The notification is placed in the rel_notif view, which the subclass layout must
                // contain.
                NiftyNotificationView.build(this, ((Events.EventNotiViewColor) o).getMessage(), Effects.standard, R.id.rel_notif, cfg).show();
                Log.d("onnextnotifi", ((Events.EventNotiViewColor) o).getMessage());
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Posts the order-state event to EventBus for other listeners, then shows a dialog. The
     * message has the form id:state:rest.
     */
    private void eventOrderState(Object o) {
        if (o instanceof Events.EventOrderStateReceived) {
            EventBus.getDefault().post(o);
            Log.d("message", ((Events.EventOrderStateReceived) o).getMessage());
            // For "12345:Error:E12:detail" this gives orderId "12345", orderState
            // "Error:E12:detail" and orderStateType "Error". A message without a second colon
            // makes substring throw, and handlerBus drops the event.
            String orderId = ((Events.EventOrderStateReceived) o).getMessage().substring(0,
                    ((Events.EventOrderStateReceived) o).getMessage().indexOf(":"));

            String orderState = ((Events.EventOrderStateReceived) o).getMessage().
                    substring(((Events.EventOrderStateReceived) o).getMessage().indexOf(":") + 1);

            String orderStateType = orderState.
                    substring(0, orderState.indexOf(":"));

            if (orderStateType.equals(OrderStateV7.Error.name())) {

                String orderStateErrorCode = orderState.
                        substring(orderState.indexOf(":") + 1);

                // From "E12:detail" the part before the next colon, "E12", is the code that
                // StringUtil.getMessage turns into the dialog text.
                String errorCode = orderStateErrorCode.
                        substring(0, orderStateErrorCode.indexOf(":"));

                ExceptionDialog exceptionDialog = new ExceptionDialog(this, getResources().getString(OrderStateV7.Error.getStringId()) + orderId, StringUtil.getMessage(errorCode, getApplicationContext()));
                exceptionDialog.show();
            } else {

                // orderStateType must equal the name of an OrderStateV7 constant; otherwise
                // valueOf throws and handlerBus drops the event.
                ExceptionDialog exceptionDialog = new ExceptionDialog(this, getString(R.string.orderstate_title) + orderId, getResources().getString(OrderStateV7.valueOf(orderStateType).getStringId()));
                exceptionDialog.show();
                // After an OnModifyBoard state, dismissing the dialog also goes back from this
                // screen.
                if (orderStateType.equals(OrderStateV7.OnModifyBoard.name())) {
                    exceptionDialog.setOnDismissListener(dialogInterface -> onBackPressed());
                }
            }
        }
    }

    /**
     * Refreshes the balance at most once per window: each event clears remainStatus and posts its
     * own reset after 5000 ms. For events at 0 s, 3 s and 6 s, the first fetches, the second is
     * skipped, and the third fetches because the reset posted by the first ran at 5 s.
     */
    private void eventGetRemainReceived(Object o) {
        if (o instanceof Events.EventGetRemainReceived && ((Events.EventGetRemainReceived) o).getMessage().equalsIgnoreCase("getremainReceived")) {
            if (remainStatus) {
                getRemainService();
            }
            remainStatus = false;
            new android.os.Handler().postDelayed(() -> remainStatus = true, 5000);
        }
    }

    /**
     * Both events are matched by class and by message, ignoring case; the dialog is created with
     * the context carried by the show event.
     */
    protected void handlerLoadingViewBus(@NonNull Object o) {
        if (o instanceof Events.EventShowLoadingView) {
            Events.EventShowLoadingView eventShowLoadingView = (Events.EventShowLoadingView) o;
            if (eventShowLoadingView.getMessage().equalsIgnoreCase("showLoadingView"))
                showLoadingView(((Events.EventShowLoadingView) o).getContext());
        }
        if (o instanceof Events.EventHideLoadingView && ((Events.EventHideLoadingView) o).getMessage().equalsIgnoreCase("hideLoadingView")) {
            hideLoadingView();
        }
    }

    private void autoUnsubBus() {
        if (busSubscription != null && !busSubscription.isUnsubscribed()) {
            busSubscription.unsubscribe();
        }
    }

    /**
     * Public way to drop and recreate the bus subscription that onResume makes and onPause
     * releases, for callers that need bus events outside that window.
     */
    public void outtoSubUnSubBus() {

        if (busSubscription != null && !busSubscription.isUnsubscribed()) {
            busSubscription.unsubscribe();
        }

        busSubscription = RxBus.getInstance().toObserverable().subscribeOn(Schedulers.newThread())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    handlerBus(o);
                });
    }

    private void autoUnsubBusLoadingView() {
        if (loadingViewSubscription != null && !loadingViewSubscription.isUnsubscribed()) {
            loadingViewSubscription.unsubscribe();
        }
    }


    /**
     * Only the general bus subscription is released here; the loading-view subscription lives
     * until onDestroy. The client is stopped on every pause and started again in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            autoUnsubBus();
            client.removeListener(currentListener);
            client.stop(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dark drawer: full-screen, white item backgrounds and gray group headers. The headers use
     * identifiers 0, 5, 9, 12 and 16 and the items the rest of 1 to 21.
     */
    private void drawerDarkTheme() {

        drawer = new DrawerBuilder()
                .withActivity(this)
                .withFullscreen(true)
                .addDrawerItems(
                        new CustomDrawerItem()
                                .withIdentifier(0)
                                .withTitle(R.string.drawer_group_dashboard)
                                .withSelectable(false)
                                .withBackgroundColor(getResources().getColor(R.color.color_gray_4)),
                        getDrawerItem(1, R.string.drawer_item_portfolio_favour
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_dideban

                        ),
                        getDrawerItem(2, R.string.drawer_item_send_order
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_ersal
                        ),
                        getDrawerItem(3, R.string.drawer_item_portfolio_real_time
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_portfoy
                        ),
                        getDrawerItem(4, R.string.drawer_item_open_orders
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_sefareshat
                        ),
                        new CustomDrawerItem()
                                .withIdentifier(5)
                                .withTitle(R.string.drawer_group_operations)
                                .withSelectable(false)
                                .withBackgroundColor(getResources().getColor(R.color.color_gray_4)),
                        getDrawerItem(6, R.string.drawer_item_deposit_withdraw
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_daryaft_pardakht
                        ),
                        getDrawerItem(7, R.string.drawer_item_deposit_real_time
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_variz

                        ),
                        getDrawerItem(8, R.string.drawer_item_change_broker
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_kargozari
                        ),
                        new CustomDrawerItem()
                                .withIdentifier(9)
                                .withTitle(R.string.drawer_group_market)
                                .withSelectable(false)
                                .withBackgroundColor(getResources().getColor(R.color.color_gray_4)),
                        getDrawerItem(10, R.string.drawer_item_market_info
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_bazar_info
                        ),
                        getDrawerItem(11, R.string.drawer_item_most_market
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_bazar_tarin

                        ),
                        new CustomDrawerItem()
                                .withIdentifier(12)
                                .withTitle(R.string.drawer_group_documents)
                                .withSelectable(false)
                                .withBackgroundColor(getResources().getColor(R.color.color_gray_4)),
                        getDrawerItem(13, R.string.drawer_item_history
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_tarikhceh

                        ),
                        getDrawerItem(14, R.string.drawer_item_accounting
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_gardesh

                        ),
                        getDrawerItem(15, R.string.drawer_item_messages
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_payam_nazaer

                        ),
                        new CustomDrawerItem()
                                .withIdentifier(16)
                                .withTitle(R.string.drawer_group_setting)
                                .withSelectable(false)
                                .withBackgroundColor(getResources().getColor(R.color.color_gray_4)),
                        getDrawerItem(17, R.string.drawer_item_setting
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_setting

                        ),
                        getDrawerItem(18, R.string.drawer_item_contact_us
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_contact
                        ),
                        getDrawerItem(19, R.string.drawer_item_about_us
                                , getResources().getColor(R.color.color_white), R.mipmap.about2

                        ),
                        getDrawerItem(20, R.string.drawer_item_help
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_about
                        ),
                        getDrawerItem(21, R.string.drawer_item_logout
                                , getResources().getColor(R.color.color_white), R.mipmap.menu_signout
                        )
                )
                .withStickyHeader(R.layout.navigation_header)
                .withSelectedItem(-1)
                .withTranslucentStatusBar(false)
                .withActionBarDrawerToggle(false)
                .withOnDrawerListener(new Drawer.OnDrawerListener() {
                    // Hides the keyboard when the drawer opens. With no focused view
                    // getCurrentFocus returns null; the resulting exception is caught and reported
                    // to Crashlytics.
                    @Override
                    public void onDrawerOpened(View v) {
                        try {
                            InputMethodManager inputMethodManager = (InputMethodManager) ActivityBase.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(ActivityBase.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                            Crashlytics.log(e.getMessage());
                        }
                    }

                    @Override
                    public void onDrawerClosed(View v) {

                    }

                    @Override
                    public void onDrawerSlide(View view, float v) {

                    }
                });
    }

    /**
     * Every drawer item is built non-selectable, so clicking one does not mark it as selected.
     */
    private CustomDrawerItem getDrawerItem(int drawerIdentifier, int drawerTitle, int drawerColor, int icon) {
        return new CustomDrawerItem()
                .withIdentifier(drawerIdentifier)
                .withTitle(drawerTitle)
                .withSelectable(false)
                .withIconDrawable(icon)
                .withBackgroundColor(drawerColor);
    }

    /**
     * Light drawer: same order of headers and items as the dark one, but not full-screen, with
     * green item backgrounds and identifiers shifted by one after the first header (headers 0, 6,
     * 10, 13 and 17, items up to 22).
     */
    private void drawerLightTheme() {
        drawer = new DrawerBuilder()
                .withActivity(this)
                .addDrawerItems(
                        new CustomDrawerItem()
                                .withIdentifier(0)
                                .withTitle(R.string.drawer_group_dashboard)
                                .withSelectable(false)
                                .withBackgroundColor(getResources().getColor(R.color.color_gray_4)),
                        getDrawerItem(1, R.string.drawer_item_portfolio_favour
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_dideban

                        ),
                        getDrawerItem(2, R.string.drawer_item_send_order
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_ersal
                        ),
                        getDrawerItem(3, R.string.drawer_item_portfolio_real_time
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_portfoy
                        ),
                        getDrawerItem(4, R.string.drawer_item_open_orders
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_sefareshat
                        ),
                        new CustomDrawerItem()
                                .withIdentifier(6)
                                .withTitle(R.string.drawer_group_operations)
                                .withSelectable(false)
                                .withBackgroundColor(getResources().getColor(R.color.color_gray_4)),
                        getDrawerItem(7, R.string.drawer_item_deposit_withdraw
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_daryaft_pardakht
                        ),
                        getDrawerItem(8, R.string.drawer_item_deposit_real_time
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_variz

                        ),
                        getDrawerItem(9, R.string.drawer_item_change_broker
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_kargozari
                        ),
                        new CustomDrawerItem()
                                .withIdentifier(10)
                                .withTitle(R.string.drawer_group_market)
                                .withSelectable(false)
                                .withBackgroundColor(getResources().getColor(R.color.color_gray_4)),
                        getDrawerItem(11, R.string.drawer_item_market_info
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_bazar_info
                        ),
                        getDrawerItem(12, R.string.drawer_item_most_market
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_bazar_tarin

                        ),
                        new CustomDrawerItem()
                                .withIdentifier(13)
                                .withTitle(R.string.drawer_group_documents)
                                .withSelectable(false)
                                .withBackgroundColor(getResources().getColor(R.color.color_gray_4)),
                        getDrawerItem(14, R.string.drawer_item_history
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_tarikhceh

                        ),
                        getDrawerItem(15, R.string.drawer_item_accounting
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_gardesh

                        ),
                        getDrawerItem(16, R.string.drawer_item_messages
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_payam_nazaer

                        ),
                        new CustomDrawerItem()
                                .withIdentifier(17)
                                .withTitle(R.string.drawer_group_setting)
                                .withSelectable(false)
                                .withBackgroundColor(getResources().getColor(R.color.color_gray_4)),
                        getDrawerItem(18, R.string.drawer_item_setting
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_setting

                        ),
                        getDrawerItem(19, R.string.drawer_item_contact_us
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_contact
                        ),
                        getDrawerItem(20, R.string.drawer_item_about_us
                                , getResources().getColor(R.color.color_green_5), R.mipmap.about2

                        ),
                        getDrawerItem(21, R.string.drawer_item_help
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_about
                        ),
                        getDrawerItem(22, R.string.drawer_item_logout
                                , getResources().getColor(R.color.color_green_5), R.mipmap.menu_signout
                        )
                )
                .withStickyHeader(R.layout.navigation_header)
                .withSelectedItem(-1)
                .withTranslucentStatusBar(false)
                .withActionBarDrawerToggle(false)
                .withOnDrawerListener(new Drawer.OnDrawerListener() {
                    @Override
                    public void onDrawerOpened(View v) {
                        try {
                            InputMethodManager inputMethodManager = (InputMethodManager) ActivityBase.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(ActivityBase.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                            Crashlytics.log(e.getMessage());
                        }
                    }

                    @Override
                    public void onDrawerClosed(View v) {

                    }

                    @Override
                    public void onDrawerSlide(View view, float v) {

                    }
                });
    }

    /**
     * Builds the drawer for the current theme, then wires clicks, width, gravity and the sticky
     * header with name, broker logo and balance. Called from onStart.
     */
    private void initDrawer() {
        // true builds the light drawer and false the dark one; when the theme state is null
        // neither builder runs here.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                drawerLightTheme();
            } else {
                drawerDarkTheme();
            }
            //check emulator
            if (SecurityHelper.isEmulator()) {
                showDialogRootDevice();
            }
        }


        // Clicks are matched by position, not identifier, so the light drawer's shifted
        // identifiers open the same screens; the item order must stay the same in both builders.
        // Header positions 0, 5, 9, 12 and 16 fall to default. Returning false leaves the click
        // unconsumed for the drawer itself.
        drawer.withOnDrawerItemClickListener((view, position, drawerItem) -> {
            switch (position) {
                case 1:
                    // Each screen item stores its position as the selected menu and pagenumber as
                    // position minus one; for example position 6 stores 5.
                    setSelectedMenu(1);
                    editorselectedPageNumberSh.putInt("pagenumber", 0);
                    editorselectedPageNumberSh.apply();
                    Intent intent = new Intent(getApplicationContext(), ActivityPortfolioFavour.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    break;
                case 2:
                    setSelectedMenu(2);
                    editorselectedPageNumberSh.putInt("pagenumber", 1);
                    editorselectedPageNumberSh.apply();
                    // Send order opens the tablet screen on large tablets only.
                    if (!isBigTablet)
                        startActivity(new Intent(getApplicationContext(), ActivitySendOrder.class));
                    else
                        startActivity(new Intent(getApplicationContext(), ActivitySendOrderTablet.class));
                    break;
                case 3:
                    setSelectedMenu(3);
                    editorselectedPageNumberSh.putInt("pagenumber", 2);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityRealTimePortfolio.class));
                    break;
                case 4:
                    setSelectedMenu(4);
                    editorselectedPageNumberSh.putInt("pagenumber", 3);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityOpenOrder.class));
                    break;
                case 6:
                    setSelectedMenu(6);
                    editorselectedPageNumberSh.putInt("pagenumber", 5);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityWithdrawalDeposit.class));
                    break;
                case 7:
                    setSelectedMenu(7);
                    editorselectedPageNumberSh.putInt("pagenumber", 6);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityInstantDeposit.class));
                    break;
                case 8:
                    setSelectedMenu(8);
                    editorselectedPageNumberSh.putInt("pagenumber", 7);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityChangeBroker.class));
                    break;
                case 10:
                    setSelectedMenu(10);
                    editorselectedPageNumberSh.putInt("pagenumber", 9);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityMarketView.class));
                    break;
                case 11:
                    setSelectedMenu(11);
                    editorselectedPageNumberSh.putInt("pagenumber", 10);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityTopMarket.class));
                    break;
                case 13:
                    setSelectedMenu(13);
                    editorselectedPageNumberSh.putInt("pagenumber", 12);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityHistory.class));
                    break;
                case 14:
                    setSelectedMenu(14);
                    editorselectedPageNumberSh.putInt("pagenumber", 13);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityAccountReport.class));
                    break;
                case 15:
                    setSelectedMenu(15);
                    editorselectedPageNumberSh.putInt("pagenumber", 14);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityMessages.class));
                    break;
                case 17:
                    setSelectedMenu(17);
                    editorselectedPageNumberSh.putInt("pagenumber", 16);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivitySetting.class));
                    break;
                case 18:
                    setSelectedMenu(18);
                    editorselectedPageNumberSh.putInt("pagenumber", 17);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityContactUs.class));
                    break;
                case 19:
                    setSelectedMenu(19);
                    editorselectedPageNumberSh.putInt("pagenumber", 18);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), ActivityAboutUs.class));
                    break;
                case 20:
                    setSelectedMenu(20);
                    editorselectedPageNumberSh.putInt("pagenumber", 19);
                    editorselectedPageNumberSh.apply();
                    startActivity(new Intent(getApplicationContext(), HelpActivity.class));
                    break;
                case 21:
                    // Logout clears this activity's ViewModels, sends the logout request without
                    // waiting for its result, clears the login token and replaces this activity
                    // with the login screen.
                    getViewModelStore().clear();

                    logoutService();
                    setSelectedMenu(21);
                    editorselectedPageNumberSh.putInt("pagenumber", 20);
                    editorselectedPageNumberSh.apply();

                    Intent intentLogout = new Intent(getApplicationContext(), ActivityLogin.class);
                    setting.setTokenLogin("");
                    finish();
                    startActivity(intentLogout);
                    break;
                default:
                    break;
            }
            return false;
        });

        //informationDevice
        DisplayMetrics dm = new DisplayMetrics();
        // Same diagonal computation as in onCreate.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        double x = Math.pow(widthPixels / dm.xdpi, 2);
        double y = Math.pow(heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y); // screen size
        if (isEmulator()) {
            showDialogRootDevice();
        }

        // A third of the display width, converted from pixels to dp. For example, a 1080 px wide
        // display at density 3 passes 120.
        drawer.withDrawerWidthDp((int) (Resources.getSystem().getDisplayMetrics().widthPixels
                / Resources.getSystem().getDisplayMetrics().density / 3));

        setDrawerLanguageLocale(drawer);

        // build attaches the drawer to the activity, so every builder setting must be applied
        // before this line.
        DrawerResult = drawer.build();

        // Views of the sticky header layout navigation_header; they exist only after build.
        DrawerResult.getStickyHeader().setBackgroundColor(getResources().getColor(R.color.color_dark_blue_12));
        tv_Broker_name = (CTextView) DrawerResult.getStickyHeader().findViewById(R.id.tv_Broker_name);
        tv_userName = (CTextView) DrawerResult.getStickyHeader().findViewById(R.id.tv_userName);
        tv_value_remain = (CTextView) DrawerResult.getStickyHeader().findViewById(R.id.tv_value_remain);
        ic_add = (CircleImageView) DrawerResult.getStickyHeader().findViewById(R.id.ic_add);
        im_broker = (ImageView) DrawerResult.getStickyHeader().findViewById(R.id.im_broker);
        // The add button icon follows the theme; with a null theme state it keeps the layout
        // default.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                ic_add.setBackgroundResource(R.mipmap.ic_add_light);
            } else {
                ic_add.setBackgroundResource(R.mipmap.ic_add);
            }
        }
        // Opens instant deposit and closes the drawer.
        ic_add.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), ActivityInstantDeposit.class));
            DrawerResult.closeDrawer();
        });
        tv_userName.setText(setting.getName());
        tv_Broker_name.setText(setting.getBrokName());
        // The broker logo is loaded only when a URL is set: 40 by 40 pixels, faded in, the resized
        // result cached on disk, and an error icon on failure.
        if (!TextUtils.isEmpty(setting.getBrokURL())) {
            Glide.with(this)
                    .load(setting.getBrokURL())
                    .error(R.mipmap.ic_error_red)
                    .override(40, 40)
                    .animate(android.R.anim.fade_in)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(im_broker);
        }

        //remain
        Log.d("reamain1", "here:" + prefremain.getFloat("remainReal", 0));
        // Shows the absolute value of the last stored balance, 0 when none is stored, with commas
        // inserted; the sign is shown by colour instead.
        tv_value_remain.setText(StringUtil.insertComma(formatter.format(Math.abs
                (prefremain.getFloat("remainReal", 0)))));
        // Negative balances are red; zero and positive are white in the light theme and the accent
        // colour in the dark one.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                tv_value_remain.setTextColor((prefremain.getFloat("remainReal", 0) >= 0) ? getResources().getColor(R.color.color_white)
                        : getResources().getColor(R.color.color_red_3));
            } else {
                tv_value_remain.setTextColor((prefremain.getFloat("remainReal", 0) >= 0) ? getResources().getColor(R.color.color_accent)
                        : getResources().getColor(R.color.color_red_3));
            }

        }
        editorremain.putInt("remaincheck", 20);
        editorremain.apply();
    }

    /**
     * English opens the drawer from the left and Farsi from the right; other languages keep the
     * builder default.
     */
    private void setDrawerLanguageLocale(DrawerBuilder drawer) {
        if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            drawer.withDrawerGravity(Gravity.LEFT);
        } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            drawer.withDrawerGravity(Gravity.RIGHT);
        }
    }


    /**
     * Requests the balance over Retrofit on a new thread and updates the header and the remainReal
     * preference on the main thread. Errors are only logged.
     */
    private void getRemainService() {
        ServiceGetRemain serviceGetRemain = ServiceFactory.createRetrofitService(ServiceGetRemain.class, ConstantApp.getServiceUrl("not_rlc"),
                "remain",
                this);
        serviceGetRemain.resp()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<Remain>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("onErrorTest", "Remain");
                    }

                    @Override
                    public void onNext(Response<Remain> remainResponse) {
                        Log.d("remain", "activity base");
                        Log.d("onnext", "Remain");
                        if (remainResponse.isSuccessful()) {
                            // The balance is parsed through its string form, so a non-numeric
                            // value throws.
                            double balance = Double.valueOf(String.valueOf(remainResponse.getResponse().getAccountBalance()));

                            // Stored as a float, so large balances are rounded: 123456789 reads
                            // back as 123456792.
                            editorremain.putFloat("remainReal", (float) balance);
                            editorremain.apply();

                            // Only the text changes; the colour set in initDrawer keeps the sign
                            // of the balance from when the drawer was built.
                            tv_value_remain.setText(StringUtil.insertComma(formatter.format(Math.abs(balance))));
                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // The action bar home button closes this activity.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        // Dismisses the shared loading dialog before the window goes away and resets the flag, so
        // the next activity can show it.
        if (isLoadingViewShowing && loadingView != null) {
            loadingView.dismiss();
            isLoadingViewShowing = false;
        }
        super.onDestroy();
        setting.unregister(this);
        // The loading-view subscription made in onResume is released only here.
        autoUnsubBusLoadingView();
        // Matches registerScreenStatusReceiver, which registers only when the screen state setting
        // is 1.
        if (mScreenReceiver != null) {
            unregisterReceiver(mScreenReceiver);
        }

    }

    private void showLoadingView(Context context) {
        // No dialog is made while finishing or while another activity's dialog is still up; a
        // failed show leaves the flag false.
        if (!isFinishing() && !isLoadingViewShowing) {
            try {
                loadingView = new TransparentProgressDialog(context);
                loadingView.show();
                isLoadingViewShowing = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Errors while dismissing are printed; the flag stays true if dismiss throws.
     */
    private void hideLoadingView() {
        try {
            if (isLoadingViewShowing && loadingView != null) {
                loadingView.dismiss();
                isLoadingViewShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whatever ServiceManager.isNetworkAvailable reports for the given context.
     */
    boolean checkInternet(Context context) {
        ServiceManager serviceManager = new ServiceManager(context);
        if (serviceManager.isNetworkAvailable()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when any of the listed build fields matches one of the emulator or SDK patterns,
     * including a manufacturer containing "unknown".
     */
    private boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.DEVICE.contains("generic")
                || Build.BRAND.contains("generic")
                || Build.ID.contains("FRF91")
                || Build.HARDWARE.contains("goldfish")
                || Build.PRODUCT.contains("sdk")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MODEL.contains("sdk")
                ||
                (Build.MANUFACTURER.contains("Genymotion") || Build.MANUFACTURER.contains("unknown"))
                || ((Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")))
                || "google_sdk".equals(Build.PRODUCT);
    }


    /**
     * finishAffinity closes this activity and those below it with the same affinity;
     * System.exit(0) then ends the whole process.
     */
    private void exit() {
        try {
            finishAffinity();
            System.exit(0);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Shows the alert and ends the app on whichever comes first: cancel, dismiss, or ten seconds.
     * Back cancels it; touching outside does not.
     */
    private void showDialogRootDevice() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.root_device_dialog);
        builder.setTitle(R.string.dialog_alert_str);
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setOnCancelListener(dialog -> exit());
        alertDialog.setOnDismissListener(dialog -> exit());
        alertDialog.setCanceledOnTouchOutside(false);

        // Ten seconds with one-second ticks that do nothing; onFinish ends the process even if the
        // dialog is still showing.
        new CountDownTimer(10000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                exit();
            }
        }.start();
    }

    /**
     * A device counts as rooted when a file named su exists in any of the eight directories listed
     * in findBinary.
     */
    private boolean isRooted() {
        return findBinary("su");
    }

    /**
     * Returns true at the first directory in places that holds a file with the given name; only
     * File.exists is checked, and nothing is read or run.
     */
    private boolean findBinary(String binaryName) {
        boolean found = false;
        String[] places = {SBIN, SYSTEM_BIN, SYSTEM_XBIN, DATA_LOCAL_XBIN,
                DATA_LOCAL_BIN, SYSTEM_SD_XBIN, SYSTEM_BIN_FAILSAFE, DATA_LOCAL};
        for (String where : places) {
            if (new File(where + binaryName).exists()) {
                found = true;
                break;
            }
        }
        return found;
    }


    /**
     * Sends the logout request; ResponseLogout only logs the result.
     */
    private void logoutService() {
        ServiceLogout serviceLogout = ServiceFactory.createRetrofitService(ServiceLogout.class, ConstantApp.getServiceUrl("not_rlc"), "logout", this);
        // Logs the service object serialized by Gson.
        Log.d("logoutRequest", new Gson().toJson(serviceLogout));
        serviceLogout.resp()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseLogout());

    }

    /**
     * Shows a coloured in-app notification with the given text, styled as in handlerBus and public
     * for subclasses; the layout needs a rel_notif view.
     */
    public void notifyViewColor(@ColorRes int colorfromnotify, String text) {
        // Same colour handling as handlerBus: alpha is dropped and six hex digits kept, and
        // "#FFF9C4" alone gets black title text.
        String mycolor = String.format("#%06X", 0xFFFFFF & (getResources().getColor(colorfromnotify)));
        String colorOfTitle;

        if (mycolor.equalsIgnoreCase("#FFF9C4")) {
            colorOfTitle = "#000000";
        } else {
            colorOfTitle = "#ffffff";
        }

        if (setting.getLanguage().equals(getResources().getString(R.string.ENGLISH_LANGUAGE_STR))) {
            cfg = new Configuration.Builder()
                    .setAnimDuration(500)
                    .setDispalyDuration(1500)
                    .setBackgroundColor(mycolor)
                    .setTextColor(colorOfTitle)
                    .setIconBackgroundColor(mycolor)
                    .setTextPadding(10)
                    .setViewHeight(100)
                    .setTextLines(8)
                    .setTextGravity(Gravity.LEFT)
                    .build();
        } else if (setting.getLanguage().equals(getResources().getString(R.string.FARSI_LANGUAGE_STR))) {
            cfg = new Configuration.Builder()
                    .setAnimDuration(500)
                    .setDispalyDuration(1500)
                    .setBackgroundColor(mycolor)
                    .setTextColor(colorOfTitle)
                    .setIconBackgroundColor(mycolor)
                    .setTextPadding(10)
                    .setViewHeight(100)
                    .setTextLines(8)
                    .setTextGravity(Gravity.RIGHT)
                    .build();
        }
        NiftyNotificationView.build(this, text, Effects.standard, R.id.rel_notif, cfg).show();
        Log.d(TAG, "notifyViewColor: "+text);
    }

    /**
     * Called from onCreate; mScreenReceiver stays null when the setting is not 1.
     */
    private void registerScreenStatusReceiver() {

        if (Setting.getInstance(this).getStateScreen() == 1) {

            mScreenReceiver = new ScreenOnOffReceiver();
            final IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            registerReceiver(mScreenReceiver, filter);
        }
    }

    /**
     * Subscriber for the logout call; it logs errors and the response as JSON and does nothing
     * else.
     */
    public class ResponseLogout extends Subscriber<Response<LogoutResponse>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "21");
        }

        @Override
        public void onNext(Response<LogoutResponse> logoutResponse) {
            Log.d("onnext", "100");
            Log.d("logoutResponse", new Gson().toJson(logoutResponse));
        }
    }

}
