package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.orhanobut.logger.Logger;
import com.pacific.timer.Rx2Timer;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.login.AdapterBrokers;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.login.NpaGridLayoutManager;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.userFingerPrintInfo.AdapterUserFinInfo;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.AddBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.core.language.LanguageManager;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.FingerPrint;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.UserInfo;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker.BrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker.DeviceType;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass.ChangePasswordRequestInForgetPass;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass.CheckPhoneRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass.CheckVerifyCodeRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.DeviceInfo;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.Location;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.LoginRequest2;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass.ChangePasswordResponseInForgetPass;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass.CheckVerifyCodeResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass.ForgetPassPhoneResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.LinkType;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.Login2;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.UpdateLink;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.Remain;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.Brokers;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceChangePasswordInForgetPass;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceForgetPasswordPhone;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceForgetPasswordVerifyCode;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceGetRemain;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceLogin2;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactorywithouttoken;
import com.calberex.mobiletradingpro.mobiletradingpro.util.BackAES;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.FavouritesPrefManager;
import com.calberex.mobiletradingpro.mobiletradingpro.util.FingerprintHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SecurityHelper;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianCalendar;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.InfoDialog;

import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.joda.time.DateTime;
import org.json.JSONObject;
import org.reactivestreams.Subscription;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class ActivityLogin extends ActivityBase {

    /**
     * Provider name that generateKey passes to KeyGenerator so the AES key is created inside the
     * Android Keystore rather than in app memory.
     */
    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * Directories probed for a su binary when the device is checked for root; findBinaryLogin
     * searches the same set of locations.
     */
    public static final String DATA_LOCAL = "/data/local/";
    public static final String SU = "su";
    public static final String SBIN = "/sbin/";
    public static final String STRING_SLASH = "/";
    public static final String SYSTEM_BIN = "/system/bin/";
    public static final String SYSTEM_XBIN = "/system/xbin/";
    public static final String DATA_LOCAL_XBIN = "/data/local/xbin/";
    public static final String DATA_LOCAL_BIN = "/data/local/bin/";
    public static final String SYSTEM_SD_XBIN = "/system/sd/xbin/";
    public static final String SYSTEM_BIN_FAILSAFE = "/system/bin/failsafe/";
    /**
     * CLASSES_DEX names the APK entry whose timestamp becomes the publish date and whose CRC
     * writeBuildInfo compares against brokerCode.
     */
    private static final String MANIFEST = "AndroidManifest.xml";
    private static final String CLASSES_DEX = "classes.dex";
    /**
     * Request code passed to requestPermissions in checkPermission and matched in
     * onRequestPermissionsResult before the update APK is downloaded.
     */
    private static final int READ_AND_WRITE_PERMISSION_REQUEST = 112;
    /**
     * Broker code sent in the final password-reset request; it starts as "1" and is replaced only
     * when an EventSelectedBroker arrives while the language is English or Farsi.
     */
    String forgetPassBrokerCode = "1";
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call, which is why
     * binding happens before initData and every setup method.
     */
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.im_arrow_broker)
    ImageView imArrowBroker;
    @BindView(R.id.ed_broker)
    CEditText edBroker;
    @BindView(R.id.ed_username)
    CEditText edUsername;
    @BindView(R.id.ed_password)
    CEditText edPassword;
    @BindView(R.id.im_finger_print)
    ImageView imFingerPrint;
    @BindView(R.id.im_logo)
    ImageView logo;
    @BindView(R.id.tv_remember_me)
    CTextView tvRmemberMe;
    @BindView(R.id.cb_remember_me)
    CheckBox cbRememberMe;
    @BindView(R.id.tv_title)
    CTextView tvTitle;
    @BindView(R.id.bt_login)
    CButton btLogin;
    @BindView(R.id.tv_forget_pass)
    CTextView tvForgetPass;
    @BindView(R.id.im_language)
    ImageButton imLanguage;
    @BindView(R.id.tv_publish_date)
    CTextView tvPublishDate;
    @BindView(R.id.tv_value_version)
    CTextView tvValueVersion;
    @BindView(R.id.toggle_password)
    ToggleButton togglePassword;
    @BindView(R.id.login_loading_view_background)
    LinearLayout linProgress;
    /**
     * The "checkTokenExpire" preferences; checkFingerPrint reads the fingerptest flag from them to
     * decide whether to show the fingerprint hint toast.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * The active fingerprint listener; it is cancelled before a replacement starts, when the soft
     * keyboard opens, and after a login response arrives.
     */
    FingerprintHandler helper;
    private FavouritesPrefManager favouritesPrefManager;
    SharedPreferences showcasepref;
    SharedPreferences prefremain;
    SharedPreferences pref4;
    SharedPreferences.Editor editorremain;
    SharedPreferences.Editor showcaseeditor;
    SharedPreferences.Editor editorselectedPageNumberSh;
    AlertDialog dialog1;
    AlertDialog dialog2;
    AlertDialog dialog3;
    AdapterUserFinInfo adapterUserFinInfo;
    List<FingerPrint> fingerPrintInfoList;
    NpaGridLayoutManager npaGridLayoutManager;
    AdapterBrokers adapterBrokers;
    Dialog dialog;
    View dialogView;
    View dialogHelpBroker;
    RecyclerView rvBrokers;
    RecyclerView rvFingerInfo;
    SharedPreferences selectedPageNumberSh;
    /**
     * Username typed in the first forgotten-password dialog, kept so the third dialog can send it
     * with the new password.
     */
    String FPuserName = "";
    CheckPhoneRequest checkPhoneRequest;
    /**
     * Shared settings singleton that supplies language, theme and default broker, and receives the
     * token, user, password and broker data after a successful login.
     */
    private final Setting setting = Setting.getInstance(this);
    /**
     * Broker list backing the selection dialog's adapter; it is cleared and replaced on each Room
     * emission in loadBrokersInDialog.
     */
    List<Broker> brokers = new ArrayList<>();
    /**
     * Latest broker list read from Room; setRLCBaseURL and handlerBus search it by broker code to
     * store the base and gateway URLs.
     */
    List<Broker> brokerResponse = new ArrayList<>();
    /**
     * Scratch list rebuilt on every saveBrokerPublicKey call from a synchronous Room read and used
     * only to find the selected broker's public key.
     */
    List<Broker> brokerResponseTemp = new ArrayList<>();
    private String TAG = "ActivityLogin";
    /**
     * Tracks which flip animation the broker arrow plays next, so taps alternate between FlipOutX
     * and FlipInX.
     */
    private boolean flipBrokerArrow;
    /**
     * The three selected* fields are written by the ResponseLoginSubscriber constructor and read
     * after success to fill Setting and the remembered Realm entry, so they always hold the most
     * recent attempt.
     */
    private String selectedBrokerId;
    private String selectedUsername;
    private String selectedPassword;
    private boolean rememberMelogin;
    /**
     * Remember-me state read from the checkbox on submit; a ResponseLoginSubscriber overwrites it
     * with its own argument, which is false for fingerprint logins.
     */
    boolean rememberMe;
    /**
     * Code of the broker currently chosen, from the stored default or a selection event; it stays
     * null until one of these runs, which firstdialog checks before sending a reset code.
     */
    private String brokerId;
    /**
     * cipher and keyStore are shared by generateKey and cipherInit; the key is looked up by the
     * KEY_NAME alias in both.
     */
    private Cipher cipher;
    private KeyStore keyStore;
    private static final String KEY_NAME = "kdata";
    private Realm realm;
    private String brokerLogoUrl;
    /**
     * Payload of the last successful login, kept because showUpdateDialog and navigateToContinue
     * run after the subscriber's onNext has returned.
     */
    private Login2 loginResponse;
    private View updateDialogView;
    private Dialog updateDialog;
    /**
     * The *Header fields snapshot the broker's id, names and logo URL when a login is submitted;
     * success copies them into Setting, so choosing another broker while the request is in flight
     * does not change what is saved.
     */
    private String brokerIdHeader;
    private String brokerNameFaHeader;
    private String brokerNameEnHeader;
    private String brokerLogoURLHeader;
    /**
     * Download URL of the update link the user tapped, held across the runtime permission request
     * until downloadApk reads it.
     */
    private String linkUrl;
    private Boolean isBigTablet;
    private DBViewModel dbViewModel;
    private View dialogFingerPrintView;
    private Dialog chooseFingerPrintInfo;
    private ZipEntry ze;
    /**
     * Long values decoded from string resources in initData; writeBuildInfo compares brokerCode
     * with the classes.dex CRC, and both stay 0 when decoding or parsing fails.
     */
    private long brokerCode;
    private long symbolCode;
    /**
     * Archive reader over the installed APK, opened in setBroker; it is null when opening failed,
     * so getEntry calls on it then throw.
     */
    private AddBroker broker;
    /**
     * Page number placed in every broker list request; nothing in this class changes it, so
     * requests always ask for page 0.
     */
    private int pageIndex = 0;
    /**
     * apkDirectoryPath and apkPath are set by downloadApk and joined by installNewVersion to
     * locate the downloaded APK.
     */
    private String apkDirectoryPath;
    private String apkPath;
    /**
     * Handle to the live Room broker subscription made in onStart, kept so onStop can cancel it
     * and the next onStart can subscribe afresh.
     */
    private Subscription brokerListSubscription;
    /**
     * Subscription feeding the broker dialog; it is disposed before each new subscription so
     * repeated opens do not stack listeners, and again in onDestroy.
     */
    private Disposable brokerDialogDisposable;

    /**
     * Reacts to any DownloadManager completion broadcast; the one-second Handler delay posts
     * installNewVersion to the main thread rather than starting the install inside the broadcast.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    installNewVersion();
                }
            }, 1000);
        }
    };
    /**
     * Tapping the download notification starts the install at once, using the same path fields as
     * the completion receiver.
     */
    BroadcastReceiver onNotificationClick = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            installNewVersion();
        }
    };

    /**
     * Returns true when any of three system properties matches an emulator: the hardware name
     * contains goldfish, the qemu kernel flag parses above zero, or the model is "sdk". All three
     * are read before the test, so if any read or the integer parse throws, the method returns
     * false even when another property would have matched.
     */
    public static boolean checkEmulator() {
        try {
            boolean goldfish = getSystemProperty("ro.hardware").contains("goldfish");
            boolean emu = Integer.parseInt(getSystemProperty("ro.kernel.qemu")) > 0;
            boolean sdk = getSystemProperty("ro.product.model").equals("sdk");
            if (emu || goldfish || sdk) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Order matters: views are bound before initData touches the logo, initData's setBroker must
     * precede setNewBroker, and Realm is opened before the fingerprint and default-broker steps
     * query it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        initData();

        // Debug output is switched off every time the login screen is created; only the long press
        // on the logo set up in initData turns it back on.
        AppConfig.isDebugEnabled = false;

        pref = getSharedPreferences("checkTokenExpire", Context.MODE_PRIVATE);
        editor = pref.edit();


        // setNewBroker throws when setBroker failed to open the APK; the failure is printed and
        // creation continues.
        try {
            setNewBroker();
        } catch (Exception e) {
            e.printStackTrace();
        }


        realm = Realm.getDefaultInstance();
        // Boolean resource that picks tablet behaviour; it decides the locked orientation below.
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);

        // Both receivers are registered for the activity's whole lifetime and unregistered in
        // onDestroy; failures are printed and ignored.
        try {
            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            registerReceiver(onNotificationClick, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
        } catch (Exception e) {
            e.printStackTrace();
        }

        checkTheme();

        // When SecurityHelper reports a listed process, endApplication sends the user to the home
        // screen; the activity itself is not finished here.
        if (SecurityHelper.checkRunningProcesses(this)) {
            endApplication(ActivityLogin.this);
        }

        //checkFingerPrint
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) & !Build.MODEL.equalsIgnoreCase("MI 5s") & !Build.MODEL.equalsIgnoreCase("Mate 8")) {
            try {
                checkFingerPrint();
            } catch (Exception e) {
            }
        } else {
            imFingerPrint.setVisibility(View.GONE);
        }

        // Both orientation branches run the same su-binary and emulator-build checks; either hit
        // opens the root dialog, which ends the app when closed or after ten seconds.
        if (!isBigTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // for mobile

            if (isRootedLogin()) {
                showDialogRootDeviceLogin();
            }
            if (isEmulatorLogin()) {
                showDialogRootDeviceLogin();
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // for tablet

            if (isRootedLogin()) {
                showDialogRootDeviceLogin();
            }
            if (isEmulatorLogin()) {
                showDialogRootDeviceLogin();
            }
        }

        // initializeDialog must run before checkDefaultBrokerUserPass, because that method
        // attaches an adapter to rvBrokers, which initializeDialog looks up from the dialog
        // layout.
        initializeDialog();
        clickFinger();
        setLanguage();
        clickChangeLanguage();
        clickButtonLoginAndForgotPass();
        clickBroker();
        writeBuildInfo();
        edPasswordClick();
        checkDefaultBrokerUserPass();
        togglePasswordClick();

        // Resets the favourites page's selected group id to 0 each time the login screen is
        // created.
        resetSelectedGroupInPortfoFavor();
    }

    /**
     * Reads saved preferences, creates the ViewModel and broker adapter, runs the running-service
     * check, decodes the two codes and installs the logo's debug toggle.
     */
    private void initData() {
        // The help dialog appears only while the agreement is unaccepted and the "help" flag is
        // false; the flag is then set so it is shown once.
        if (!setting.getAgreementAcceptance() && !SharedPrefsUtils.getBooleanPreference(this, "help", false)) {
            InfoDialog infoDialog = new InfoDialog(ActivityLogin.this, getResources().getString(R.string.dialog_info_str), getString(R.string.new_users_help));
            infoDialog.show();
            SharedPrefsUtils.setBooleanPreference(this, "help", true);
        }
        dbViewModel = ViewModelProviders.of(this).get(DBViewModel.class);
        selectedPageNumberSh = getSharedPreferences("pageselect", Context.MODE_PRIVATE);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        // Stores a page number of 20 on creation; onResume writes the same value again.
        editorselectedPageNumberSh.putInt("pagenumber", 20);
        editorselectedPageNumberSh.apply();
        // Must run before setNewBroker and writeBuildInfo, which read entries from the archive it
        // opens.
        setBroker();
        adapterBrokers = new AdapterBrokers(ActivityLogin.this, brokers);
        //show case
        showcasepref = getSharedPreferences("ShowCase", Context.MODE_PRIVATE);
        showcaseeditor = showcasepref.edit();

        prefremain = getSharedPreferences("checkfirst", Context.MODE_PRIVATE);
        editorremain = prefremain.edit();

        //running services check
        if (checkRunningProcesses()) {
            finish();
        }

        // Queued with putInt but written by the apply() after decoding, together with any other
        // pending edits.
        editorremain.putInt("remaincheck", 10);

        try {
            // Both values come from string resources passed through BackAES.dForm and parsed as
            // long; if either step throws, both fields keep their default 0.
            brokerCode = Long.parseLong(BackAES.dForm(getString(R.string.brokerCode)));
            symbolCode = Long.parseLong(BackAES.dForm(getString(R.string.symbolCode)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editorremain.apply();
        pref4 = getSharedPreferences("defaulthomepage", Context.MODE_PRIVATE);
        // Long press on the logo flips AppConfig.isDebugEnabled and shows a toast for the new
        // state; returning false leaves the event unconsumed.
        logo.setOnLongClickListener(v -> {
            if (AppConfig.isDebugEnabled) {
                AppConfig.isDebugEnabled = false;
                Toast.makeText(getApplicationContext(), "همراه تریدر(غیرفعال)", Toast.LENGTH_SHORT).show();

            } else {

                Toast.makeText(getApplicationContext(), "همراه تریدر(فعال)", Toast.LENGTH_SHORT).show();
                AppConfig.isDebugEnabled = true;
            }
            return false;
        });
    }

    /**
     * A null theme state leaves the layout's own styling; true applies the light gradient with
     * green text, false the dark gradient with white text, to the same seven views.
     */
    private void checkTheme() {
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                rlLogin.setBackground(getResources().getDrawable(R.drawable.gradient_background_login_light));
                tvTitle.setTextColor(getResources().getColor(R.color.color_green_5));
                edBroker.setTextColor(getResources().getColor(R.color.color_green_5));
                edUsername.setTextColor(getResources().getColor(R.color.color_green_5));
                edPassword.setTextColor(getResources().getColor(R.color.color_green_5));
                tvRmemberMe.setTextColor(getResources().getColor(R.color.color_green_5));
                btLogin.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                rlLogin.setBackground(getResources().getDrawable(R.drawable.gradient_background_login));
                tvTitle.setTextColor(getResources().getColor(R.color.color_white));
                edBroker.setTextColor(getResources().getColor(R.color.color_white));
                edUsername.setTextColor(getResources().getColor(R.color.color_white));
                edPassword.setTextColor(getResources().getColor(R.color.color_white));
                tvRmemberMe.setTextColor(getResources().getColor(R.color.color_white));
                btLogin.setTextColor(getResources().getColor(R.color.color_white));
            }
        }
    }

    /**
     * The button shows the flag of the other language, since tapping it switches to that one; an
     * unrecognised stored language only sets the Farsi icon and leaves the locale alone.
     */
    private void setLanguage() {
        if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            imLanguage.setImageResource(R.mipmap.ic_language_fa);
            setAppLocale(getString(R.string.CN_LANGUAGE_EN));

        } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            imLanguage.setImageResource(R.mipmap.ic_language_en);
            setAppLocale(getString(R.string.CN_LANGUAGE_FA));

        } else {
            imLanguage.setImageResource(R.mipmap.ic_language_fa);
        }
    }

    /**
     * Pressing Go on the password keyboard submits through the same checks as the login button,
     * but unlike the button it does not remove stored Realm entries when remember-me is unchecked.
     */
    private void edPasswordClick() {
        edPassword.setOnEditorActionListener((textView1, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {

                YoYo.with(Techniques.Pulse)
                        .duration(getResources().getInteger(R.integer.int_200))
                        .playOn(btLogin);
                rememberMe = cbRememberMe.isChecked();
                // Fields are checked in order broker, username, password; only the first empty one
                // gets an alert and a flip animation, and no request is sent.
                if (TextUtils.isEmpty(edBroker.getText().toString().trim())) {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.login_select_broker));
                    mExceptionDialog.show();


                    YoYo.with(Techniques.FlipInX)
                            .duration(getResources().getInteger(R.integer.int_200))
                            .playOn(edBroker);

                } else if (TextUtils.isEmpty(edUsername.getText().toString().trim())) {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.login_select_uname));
                    mExceptionDialog.show();

                    YoYo.with(Techniques.FlipInX)
                            .duration(getResources().getInteger(R.integer.int_200))
                            .playOn(edUsername);

                } else if (TextUtils.isEmpty(edPassword.getText().toString().trim())) {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.login_select_password));
                    mExceptionDialog.show();
                    YoYo.with(Techniques.FlipInX)
                            .duration(getResources().getInteger(R.integer.int_200))
                            .playOn(edPassword);
                } else {
                    // Only the header name for the current language is updated; the other
                    // language's field keeps whatever it held before.
                    if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
                        brokerNameEnHeader = edBroker.getText().toString().trim();
                    } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
                        brokerNameFaHeader = edBroker.getText().toString().trim();
                    }
                    // Snapshot of the broker id and logo URL that the success path later copies
                    // into Setting.
                    brokerIdHeader = brokerId;
                    brokerLogoURLHeader = brokerLogoUrl;
                    try {
                        loginService(edUsername.getText().toString().trim()
                                , edPassword.getText().toString().trim()
                                , brokerId
                                , rememberMe);
                    } catch (Exception e) {
                        // Any exception raised while building or sending the request is reported
                        // as a broker URL error.
                        ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getString(R.string.broker_url_error));
                        mExceptionDialog.show();
                    }


                }
            }
            // Returns true for every editor action, so the keyboard's default handling never runs.
            return true;
        });
    }

    /**
     * Checked shows the password as plain text with the open-eye icon; unchecked restores password
     * masking. Calling setChecked with the state just reported does not fire the listener again.
     */
    private void togglePasswordClick() {
        togglePassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                togglePassword.setChecked(true);
                togglePassword.setBackground(getResources().getDrawable(R.mipmap.ic_eye_grey));
                edPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                togglePassword.setChecked(false);
                togglePassword.setBackground(getResources().getDrawable(R.mipmap.ic_eye_off_grey));
                edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
    }

    /**
     * Sets the stored favourites group id to 0, so the favourites screen starts from its first
     * group after each login.
     */
    private void resetSelectedGroupInPortfoFavor() {
        favouritesPrefManager = new FavouritesPrefManager(this);
        favouritesPrefManager.setId(0);
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(String) through reflection; the method is
     * static, so the object passed to invoke is ignored. Any reflection failure propagates to the
     * caller.
     */
    private static String getSystemProperty(String name) throws Exception {
        Class clazz = Class.forName("android.os.SystemProperties");
        return (String) clazz.getMethod("get", String.class).invoke(clazz, name);
    }

    /**
     * Opens the installed APK as an AddBroker archive; an IOException is printed and leaves broker
     * null.
     */
    private void setBroker() {
        broker = null;
        try {
            broker = new AddBroker(getApplicationContext().getPackageCodePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the chosen broker's public key, code, base URL and gateway URL before login. If the
     * key lookup throws, the cached Room brokers are deleted and a fresh list is requested. The
     * URL search stops at the first broker whose code matches; when none matches, for example
     * while brokerResponse is still empty, both URL preferences keep their earlier values.
     */
    private void setRLCBaseURL(String selectedBrokerCode) {
        try {
            saveBrokerPublicKey(selectedBrokerCode);
        } catch (Exception e) {
            dbViewModel.deleteBrokers();
            brokerListService();
        }

        SharedPrefsUtils.setStringPreference(this, "SELECTED_BROKER", selectedBrokerCode);
        for (int i = 0; i < brokerResponse.size(); i++) {
            if (brokerResponse.get(i).getCode().equals(selectedBrokerCode)) {
                SharedPrefsUtils.setStringPreference(this, "RLC_BASE_URL", brokerResponse.get(i).getBrokerUrl());
                SharedPrefsUtils.setStringPreference(this, "RLC_BROKER_URL", brokerResponse.get(i).getGatewayUrl());
                break;
            }
        }
    }

    @SuppressLint("CheckResult")
    private void saveBrokerPublicKey(String selectedBrokerCode) {
        brokerResponseTemp = new ArrayList<>();

        if (!dbViewModel.getBrokerListNotRX().isEmpty()) {
            brokerResponseTemp.addAll(dbViewModel.getBrokerListNotRX().get(0).getBrokers());

        } else {
            dbViewModel.deleteBrokers();
            brokerListService();
        }

        for (Broker item : brokerResponseTemp) {
            if (item.getCode().equals(selectedBrokerCode)) {
                SharedPrefsUtils.setStringPreference(this, "SELECTED_BROKER_PUBLIC_KEY", item.getPublicKey());
            }
        }
    }

    /**
     * Decides whether the fingerprint icon is shown and starts listening for a fingerprint.
     * Hardware, permission, enrolled fingers and a secure lock screen must all be present;
     * otherwise the icon is hidden. The icon stays hidden while any FingerPrint row is saved, yet
     * a new key, cipher and handler are still started once the lock screen is secure.
     */
    private void checkFingerPrint() {

        final KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

        // An emulator match here only opens the root dialog; the rest of the method still runs.
        if (SecurityHelper.isEmulator()) {
            showDialogRootDeviceLogin();

        }
        //Fingerprint API only available on from Android 6.0 (M)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getApplicationContext()
                    .getSystemService(FINGERPRINT_SERVICE);

            if (!fingerprintManager.isHardwareDetected()) {
                imFingerPrint.setVisibility(View.GONE);
            } else {
                // Checks whether fingerprint permission is granted
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    imFingerPrint.setVisibility(View.GONE);
                } else {
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        imFingerPrint.setVisibility(View.GONE);
                    } else {
                        if (!keyguardManager.isKeyguardSecure()) {
                            imFingerPrint.setVisibility(View.GONE);
                        } else {
                            if (realm.where(FingerPrint.class).findAll().size() >= 1) {
                                imFingerPrint.setVisibility(View.GONE);
                            } else {
                                imFingerPrint.setVisibility(View.VISIBLE);
                                // The hint toast appears while the fingerptest flag is false;
                                // nothing in this class sets it, so it can show on every pass.
                                if (!pref.getBoolean("fingerptest", false)) {
                                    View view = getLayoutInflater().inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_layout_root));
                                    final CTextView textView = view.findViewById(R.id.tv_text_toast);
                                    textView.setText(getString(R.string.login_fingerprint_check_pop));
                                    Toast toast = new Toast(this);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.setView(view);
                                    toast.show();


                                }
                            }
                            // Stops the previous handler before a new one is created, so repeated
                            // calls from onResume and keyboard events do not leave several
                            // listeners running.
                            if (helper != null) {
                                helper.cancel();
                            }
                            // Creates a fresh key under KEY_NAME on each pass; cipherInit must
                            // then succeed before authentication starts, otherwise no handler
                            // listens.
                            generateKey();
                            if (cipherInit()) {
                                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                                helper = new FingerprintHandler(this);
                                helper.startAuth(fingerprintManager, cryptoObject);
                            }
                        }
                    }
                }
            }
        } else {
            imFingerPrint.setVisibility(View.GONE);
        }
        // Second root probe: every directory in PATH is checked for su, and each hit opens another
        // root dialog.
        String binaryName = "su";
        String th = System.getenv("PATH");
        String[] pathsArray = th.split(":");
        for (String path : pathsArray) {
            if (new File(path, binaryName).exists()) {
                showDialogRootDeviceLogin();
            }
        }
    }

    /**
     * Builds an AES key in the Android Keystore for encryption and decryption with CBC and PKCS7
     * padding. Because user authentication is required, the key can only be used through a
     * fingerprint-authenticated CryptoObject. Failure to get the generator or to initialise it is
     * logged to Crashlytics and rethrown as a RuntimeException.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected void generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            e.printStackTrace();
        }


        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            throw new RuntimeException("Failed to get KeyGenerator instance", e);
        }


        try {
            // load(null) initialises the Keystore, which must happen before any entry is read or
            // written.
            keyStore.load(null);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException |
                InvalidAlgorithmParameterException
                | CertificateException | IOException exc) {
            Crashlytics.logException(exc);
            Crashlytics.log(exc.getMessage());
            throw new RuntimeException(exc);
        }
    }

    /**
     * Loads the KEY_NAME key and initialises an AES/CBC/PKCS7 cipher for encryption, returning
     * true when it is ready. A missing cipher transformation throws, while every failure to load
     * the key or initialise the cipher is logged and returns false. That includes
     * KeyPermanentlyInvalidatedException, which the platform raises once the enrolled fingerprints
     * change.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean cipherInit() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            throw new RuntimeException("Failed to get Cipher", e);
        }


        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME,
                    null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            if (e instanceof KeyPermanentlyInvalidatedException) {
                return false;
            }
            return false;

        }
    }

    /**
     * Runs only when a default broker id is stored: it fills the broker field in the current
     * language, sets brokerId and selectedBrokerId, and copies the default logo URL into Setting
     * and brokerLogoUrl.
     */
    @SuppressLint("CheckResult")
    private void checkDefaultBrokerUserPass() {

        //checkDefaultBrokerPass
        if (!TextUtils.isEmpty(Setting.getInstance().getDefaultBrokId())) {

            if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
                edBroker.setText(Setting.getInstance().getDefaultBrokNameEn());
            } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
                edBroker.setText(Setting.getInstance().getDefaultBrokNameFa());
            }

            brokerId = Setting.getInstance().getDefaultBrokId();
            selectedBrokerId = brokerId;
            setting.setBrokURL(Setting.getInstance().getDefaultBrokURL());
            brokerLogoUrl = setting.getDefaultBrokURL();

            // getPassAndUsername
            UserInfo userInfo = realm.where(UserInfo.class).equalTo("brokerCode", brokerId).findFirst();
            if (userInfo != null) {
                cbRememberMe.setChecked(true);
                edUsername.setText(userInfo.getUsername());
                edPassword.setText(userInfo.getPassword());
            }
            // take(1) uses only the first Room emission to fill the broker dialog's adapter; an
            // empty table leaves the adapter untouched, and errors are only printed.
            dbViewModel.getBrokerList().subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe(rows -> {
                        brokerResponse = new ArrayList<>();
                        brokers.clear();
                        if (rows.size() > 0) {
                            List<Broker> brokerGlobal = new ArrayList<>();
                            brokerResponse.addAll(rows.get(0).getBrokers());
                            brokerGlobal.addAll(rows.get(0).getBrokers());
                            brokers = brokerGlobal;
                            adapterBrokers = new AdapterBrokers(ActivityLogin.this, brokers);
                            npaGridLayoutManager = new NpaGridLayoutManager(ActivityLogin.this, 1);
                            rvBrokers.setHasFixedSize(true);
                            rvBrokers.setLayoutManager(npaGridLayoutManager);
                            rvBrokers.setAdapter(adapterBrokers);

                        }

                    }, e -> System.out.println("RoomWithRx: " + e.getMessage()));
        }

        // Emulator property check again; a match finishes the activity.
        if (ActivityLogin.checkEmulator()) {
            finish();
        }

    }

    /**
     * Each tap on the broker field alternates the arrow animation and opens the broker dialog;
     * failures while opening are printed only.
     */
    private void clickBroker() {
        edBroker.setOnClickListener(view -> {
            if (flipBrokerArrow) {
                YoYo.with(Techniques.FlipInX)
                        .duration(getResources().getInteger(R.integer.int_200))
                        .playOn(imArrowBroker);
                flipBrokerArrow = false;
            } else {
                YoYo.with(Techniques.FlipOutX)
                        .duration(getResources().getInteger(R.integer.int_200))
                        .playOn(imArrowBroker);
                flipBrokerArrow = true;
            }
            try {
                loadBrokersInDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void clickButtonLoginAndForgotPass() {
        // Finishes the activity when any PATH directory contains a su binary.
        String binaryName = "su";
        String th = System.getenv("PATH");
        String[] pathsArray = th.split(":");
        for (String path : pathsArray) {
            if (new File(path, binaryName).exists()) {
                finish();
            }
        }
        // The forgotten-password link is hidden but still given its listener, so showing it again
        // enables the reset flow.
        tvForgetPass.setVisibility(View.GONE);
        tvForgetPass.setOnClickListener(view -> firstdialog());


        // Login button: checks broker, username and password in that order; the first empty one
        // gets an alert and flip animation and stops the submit.
        btLogin.setOnClickListener(view -> {

            YoYo.with(Techniques.Pulse)
                    .duration(getResources().getInteger(R.integer.int_200))
                    .playOn(btLogin);
            rememberMe = cbRememberMe.isChecked();
            if (TextUtils.isEmpty(edBroker.getText().toString().trim())) {
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.login_select_broker));
                mExceptionDialog.show();


                YoYo.with(Techniques.FlipInX)
                        .duration(getResources().getInteger(R.integer.int_200))
                        .playOn(edBroker);

            } else if (TextUtils.isEmpty(edUsername.getText().toString().trim())) {
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.login_select_uname));
                mExceptionDialog.show();

                YoYo.with(Techniques.FlipInX)
                        .duration(getResources().getInteger(R.integer.int_200))
                        .playOn(edUsername);

            } else if (TextUtils.isEmpty(edPassword.getText().toString().trim())) {
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.login_select_password));
                mExceptionDialog.show();
                YoYo.with(Techniques.FlipInX)
                        .duration(getResources().getInteger(R.integer.int_200))
                        .playOn(edPassword);
            } else {
                if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
                    brokerNameEnHeader = edBroker.getText().toString().trim();
                } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
                    brokerNameFaHeader = edBroker.getText().toString().trim();
                }
                brokerIdHeader = brokerId;
                brokerLogoURLHeader = brokerLogoUrl;
                // With remember-me unticked, the FingerPrint and UserInfo rows whose broker,
                // username and password all equal the typed values are deleted; rows that differ
                // in any field are kept. A transaction is opened only if none is active, and each
                // delete is committed straight away.
                if (!cbRememberMe.isChecked()) {
                    RealmResults<UserInfo> results = realm.where(UserInfo.class).findAll();
                    FingerPrint fingerPrint = realm.where(FingerPrint.class).findAll().where().equalTo("brokerCode", brokerId).equalTo("username", edUsername.getText().toString().trim()).equalTo("password", edPassword.getText().toString().trim()).findFirst();
                    UserInfo userInfo = results.where().equalTo("brokerCode", brokerId).equalTo("username", edUsername.getText().toString().trim()).equalTo("password", edPassword.getText().toString().trim()).findFirst();

                    if (fingerPrint != null) {
                        if (!realm.isInTransaction()) {
                            realm.beginTransaction();
                        }
                        fingerPrint.deleteFromRealm();
                        realm.commitTransaction();
                    }
                    if (userInfo != null) {
                        if (!realm.isInTransaction()) {
                            realm.beginTransaction();
                        }
                        userInfo.deleteFromRealm();
                        realm.commitTransaction();
                    }
                }

                try {
                    loginService(edUsername.getText().toString().trim()
                            , edPassword.getText().toString().trim()
                            , brokerId
                            , rememberMe);
                } catch (Exception e) {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getString(R.string.broker_url_error));
                    mExceptionDialog.show();
                }


            }
        });
    }


    /**
     * Toggles between English and Farsi. The change applies only when the target differs from
     * LanguageManager's current language. It then persists the choice, sends a languageChanged
     * event, and restarts this activity with a fade so every string reloads in the new locale.
     */
    private void clickChangeLanguage() {
        final LanguageManager languageManager = new LanguageManager(ActivityLogin.this);
        // The try surrounds only listener registration; exceptions thrown later inside the click
        // handler are not caught here.
        try {
            imLanguage.setOnClickListener(view -> {
                LanguageManager.LANGUAGE selectedLanguage;

                YoYo.with(Techniques.Pulse)
                        .duration(200)
                        .playOn(imLanguage);

                if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
                    selectedLanguage = LanguageManager.LANGUAGE.LANGUAGE_FA;

                } else {
                    selectedLanguage = LanguageManager.LANGUAGE.LANGUAGE_EN;
                }
                if (selectedLanguage != languageManager.getCurrentLanguage()) {
                    languageManager.changeLanguage(selectedLanguage);
                    if (selectedLanguage.equals(LanguageManager.LANGUAGE.LANGUAGE_EN)) {
                        setAppLocale(getString(R.string.CN_LANGUAGE_EN));
                        Setting.getInstance().setLanguage(getString(R.string.ENGLISH_LANGUAGE_STR));
                    } else {
                        setAppLocale(getString(R.string.CN_LANGUAGE_FA));
                        Setting.getInstance().setLanguage(getString(R.string.FARSI_LANGUAGE_STR));
                    }
                    RxBus.getInstance().send(new Events.EventChangeSettingFragment("languageChanged"));
                    startActivity(new Intent(ActivityLogin.this, ActivityLogin.class));
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                }
            });


        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.i(TAG, e);
        }
    }

    /**
     * Sets the JVM default locale and pushes a configuration holding only that locale into the
     * base context's resources; API 24 and above take it as a LocaleList, older versions through
     * the locale field.
     */
    public void setAppLocale(String languageString) {
        Locale myLocale = new Locale(languageString);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(myLocale));
        } else
            config.locale = myLocale;

        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Tapping the icon does not start authentication, which checkFingerPrint already runs; it only
     * flashes the icon and shows the finger_print_set message.
     */
    private void clickFinger() {
        imFingerPrint.setOnClickListener(view -> {
            YoYo.with(Techniques.Flash)
                    .duration(getResources().getInteger(R.integer.int_400))
                    .playOn(imFingerPrint);

            ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.finger_print_set));
            mExceptionDialog.show();

        });

        // Runs the running-service check once more during setup and finishes the activity on a
        // match.
        if (checkRunningProcesses()) {
            finish();
        }
    }

    /**
     * Builds the broker selection dialog once; its content view is attached and shown later by
     * loadBrokersInDialog, the refresh icon requests a new list, and rvBrokers is found here for
     * the other methods to fill.
     */
    private void initializeDialog() {
        //initialize Brokers dialog
        dialog = new Dialog(ActivityLogin.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        dialogView = getLayoutInflater().inflate(R.layout.dialog_list, null);
        dialogHelpBroker = getLayoutInflater().inflate(R.layout.dialog_help_broker, null);
        final CTextView textView = dialogView.findViewById(R.id.dialog_title_tv);
        final ImageView imgClose = dialogView.findViewById(R.id.imgClose);
        final ImageView refresh = dialogView.findViewById(R.id.refresh);
        LinearLayout dialog_layout = dialogView.findViewById(R.id.dialog_layout);

        // Same three theme states as checkTheme: null keeps the layout styling, true light with
        // green title, false dark with white title.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                dialog_layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b_light));
                textView.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                dialog_layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b));
                textView.setTextColor(getResources().getColor(R.color.color_white));
            }
        }

        imgClose.setOnClickListener(v -> dialog.dismiss());
        refresh.setOnClickListener(v -> brokerListService());
        rvBrokers = dialogView.findViewById(R.id.rv_brokers);
        textView.setText(R.string.login_title_broker_name);

    }


    /**
     * Locks the navigation drawer closed, ties fingerprint listening to the keyboard, and keeps
     * brokerResponse current from Room.
     */
    @Override
    protected void onStart() {
        super.onStart();
        DrawerResult.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // While the soft keyboard is open, fingerprint listening is cancelled; when it closes,
        // checkFingerPrint starts a fresh handler.
        KeyboardVisibilityEvent.setEventListener(
                this,
                isOpen -> {
                    if (isOpen) {
                        if (helper != null)
                            helper.cancel();
                    } else {
                        try {
                            checkFingerPrint();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

        // Unlike the take(1) readers, this subscription stays open and requests unbounded items,
        // so each write to the broker table updates brokerResponse.
        dbViewModel.getBrokerList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<List<Brokers>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        brokerListSubscription = s;
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(List<Brokers> t) {
                        try {
                            // An empty table makes get(0) throw; the fallback fetch writes to Room
                            // through evaluateDB, which triggers a further onNext with data.
                            brokerResponse = t.get(0).getBrokers();
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                            brokerListService();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        Crashlytics.logException(t);
                        brokerListService();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancelling and nulling the handle stops Room updates while the screen is hidden; onStart
     * subscribes again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (brokerListSubscription != null) {
            brokerListSubscription.cancel();
            brokerListSubscription = null;
        }
    }


    /**
     * Handles the login response on the main thread. Its constructor writes the attempt's values
     * into the activity's fields rather than its own, so whichever attempt started last decides
     * what the success path stores.
     */
    private class ResponseLoginSubscriber extends Subscriber<Response<Login2>> {
        ResponseLoginSubscriber(boolean rememberMe, String selectedBrokerId, String selectedUsername, String selectedPassword) {
            ActivityLogin.this.rememberMe = rememberMe;
            ActivityLogin.this.selectedBrokerId = selectedBrokerId;
            ActivityLogin.this.selectedUsername = selectedUsername;
            ActivityLogin.this.selectedPassword = selectedPassword;
        }

        /**
         * On API 23 or later, outside the two excluded models, the fingerprint handler is
         * cancelled once the request ends; a null handler throws and is caught. On other devices
         * the icon is hidden.
         */
        @Override
        public void onCompleted() {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) & !Build.MODEL.equalsIgnoreCase("MI 5s") & !Build.MODEL.equalsIgnoreCase("Mate 8")) {
                try {
                    helper.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                imFingerPrint.setVisibility(View.GONE);
            }
        }

        /**
         * Hides the loading view, then for an HTTP error parses the JSON error body and shows
         * "user not found" only when errorCode is USER_NOT_FOUND_EXCEPTION; other HTTP codes show
         * nothing more. Non-HTTP errors, and any failure while reading the body, show the generic
         * error dialog.
         */
        @Override
        public void onError(Throwable throwable) {
            try {
                RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    JSONObject jsonObj = new JSONObject(httpException.response().errorBody().string());
                    String errorCode = jsonObj.getString("errorCode");
                    if (errorCode.equalsIgnoreCase("USER_NOT_FOUND_EXCEPTION")) {
                        ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.login_error_user_not_found));
                        mExceptionDialog.show();
                        YoYo.with(Techniques.FlipInX)
                                .duration(getResources().getInteger(R.integer.int_200))
                                .playOn(edUsername);
                        YoYo.with(Techniques.FlipInX)
                                .duration(getResources().getInteger(R.integer.int_200))
                                .playOn(edPassword);
                    }
                } else {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.error_h));
                    mExceptionDialog.show();
                }
                RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            } catch (Exception ignored) {
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.error_h));
                mExceptionDialog.show();
            }
        }

        @Override
        public void onNext(Response<Login2> loginResponseResponse) {
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            // Success needs both a non-null payload and the wrapper's success flag; everything
            // else goes to the error-code branch below.
            if (NullChecker.NotNull(loginResponseResponse.getResponse()) & loginResponseResponse.isSuccessful()) {
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) & !Build.MODEL.equalsIgnoreCase("MI 5s") & !Build.MODEL.equalsIgnoreCase("Mate 8")) {
                    try {
                        helper.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                loginResponse = loginResponseResponse.getResponse();
                if (loginResponseResponse.getResponse().getPhoneNumber() != null) {
                    Crashlytics.setString("PhoneNumber", loginResponseResponse.getResponse().getPhoneNumber());
                }
                // A missing update type is treated as UP_TO_DATE. FORCE_UPDATE is matched ignoring
                // case, NORMAL_UPDATE exactly, and every other value logs in straight away.
                String checkVersionType = NullChecker.NotNull(loginResponseResponse.getResponse().getCheckVersionCode().getUpdateType()) ? loginResponseResponse.getResponse().getCheckVersionCode().getUpdateType() : "UP_TO_DATE";
                if (checkVersionType.equalsIgnoreCase("FORCE_UPDATE")) {
                    showUpdateDialog(true);
                } else {
                    if (checkVersionType.equals("NORMAL_UPDATE")) {
                        // Math.random() * 3 truncates to 0, 1 or 2 with about equal chance, so a
                        // normal update lets two of every three logins through and shows the
                        // optional update dialog on the third; for example 2.7 becomes 2 and opens
                        // the dialog.
                        int randomNum = (int) (Math.random() * 3);
                        if (randomNum != 2) {
                            if (NullChecker.NotNull(loginResponseResponse.getResponse().getToken())) {
                                setting.setTokenLogin(loginResponseResponse.getResponse().getToken().trim());
                            }
                            if (NullChecker.NotNull(loginResponseResponse.getResponse().getLsUrl())) {
                                // When the response carries a streaming URL, the V7 variant of
                                // that URL is what Setting stores.
                                setting.setServerLightStreamer(loginResponseResponse.getResponse().getLsUrlV7());
                            }
                            if (NullChecker.NotNull(loginResponseResponse.getResponse().getLsToken())) {
                                setting.setTokenLS(loginResponseResponse.getResponse().getLsToken().trim());
                            }

                            // Tells listeners on the bus that the push server URL has changed, so
                            // they can reconnect with the new token.
                            RxBus.getInstance().send(new Events.EventChangePushServerURL("pushServerUrl", true));

                            setting.setUser(selectedUsername);


                            if (NullChecker.NotNull(loginResponseResponse.getResponse().getTitle())) {
                                setting.setName(loginResponseResponse.getResponse().getTitle().trim());
                            }

                            setting.setPass(selectedPassword);
                            setting.setBrokId(brokerIdHeader);
                            // The broker name saved is the header for the current language,
                            // captured when the login was submitted.
                            setting.setBrokName(setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR)) ? brokerNameEnHeader : brokerNameFaHeader);
                            setting.setBrokURL(brokerLogoURLHeader);
                            if (NullChecker.NotNull(loginResponseResponse.getResponse().getCustomerId())) {
                                setting.setCusromerId(loginResponseResponse.getResponse().getCustomerId());
                            }

                            // getRemain navigates to the home screen once the balance arrives;
                            // this activity is not finished here.
                            getRemain();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            // Remembered logins are inserted or updated in Realm, which
                            // checkDefaultBrokerUserPass and broker selection use to prefill the
                            // fields.
                            if (rememberMe) {
                                realm.executeTransaction(realm -> {
                                    UserInfo userInfo = new UserInfo();
                                    userInfo.setBrokerCode(selectedBrokerId);
                                    userInfo.setUsername(selectedUsername);
                                    userInfo.setPassword(selectedPassword);
                                    realm.copyToRealmOrUpdate(userInfo);
                                });

                            }
                        } else {
                            showUpdateDialog(false);
                        }
                    } else {
                        // Up-to-date path: the same storage steps as the normal-update branch,
                        // without the random check.
                        if (NullChecker.NotNull(loginResponseResponse.getResponse().getToken())) {
                            setting.setTokenLogin(loginResponseResponse.getResponse().getToken().trim());
                        }
                        if (NullChecker.NotNull(loginResponseResponse.getResponse().getLsUrl())) {
                            setting.setServerLightStreamer(loginResponseResponse.getResponse().getLsUrlV7());
                        }
                        if (NullChecker.NotNull(loginResponseResponse.getResponse().getLsToken())) {
                            setting.setTokenLS(loginResponseResponse.getResponse().getLsToken().trim());
                        }

                        RxBus.getInstance().send(new Events.EventChangePushServerURL("pushServerUrl", true));

                        setting.setUser(selectedUsername);


                        if (NullChecker.NotNull(loginResponseResponse.getResponse().getTitle())) {
                            setting.setName(loginResponseResponse.getResponse().getTitle().trim());
                        }

                        setting.setPass(selectedPassword);
                        setting.setBrokId(brokerIdHeader);
                        setting.setBrokName(setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR)) ? brokerNameEnHeader : brokerNameFaHeader);
                        setting.setBrokURL(brokerLogoURLHeader);
                        if (NullChecker.NotNull(loginResponseResponse.getResponse().getCustomerId())) {
                            setting.setCusromerId(loginResponseResponse.getResponse().getCustomerId());
                        }

                        getRemain();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        if (rememberMe) {
                            realm.executeTransaction(realm -> {
                                UserInfo userInfo = new UserInfo();
                                userInfo.setBrokerCode(selectedBrokerId);
                                userInfo.setUsername(selectedUsername);
                                userInfo.setPassword(selectedPassword);
                                realm.copyToRealmOrUpdate(userInfo);
                            });
                        }
                    }
                }
            } else {

                // Error codes 1002 and USER_NOT_FOUND_EXCEPTION show "user not found", 1003 shows
                // "access denied", and any other or missing code also shows "access denied".
                if (loginResponseResponse.getErrorCode() != null && (loginResponseResponse.getErrorCode().equalsIgnoreCase("1002") || loginResponseResponse.getErrorCode().equalsIgnoreCase("USER_NOT_FOUND_EXCEPTION"))) {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.login_error_user_not_found));
                    mExceptionDialog.show();
                    YoYo.with(Techniques.FlipInX)
                            .duration(getResources().getInteger(R.integer.int_200))
                            .playOn(edUsername);
                    YoYo.with(Techniques.FlipInX)
                            .duration(getResources().getInteger(R.integer.int_200))
                            .playOn(edPassword);
                } else if (loginResponseResponse.getErrorCode() != null && loginResponseResponse.getErrorCode().equalsIgnoreCase("1003")) {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.login_error_user_not_access_denied));
                    mExceptionDialog.show();
                    YoYo.with(Techniques.FlipInX)
                            .duration(getResources().getInteger(R.integer.int_200))
                            .playOn(edUsername);
                    YoYo.with(Techniques.FlipInX)
                            .duration(getResources().getInteger(R.integer.int_200))
                            .playOn(edPassword);
                } else {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.login_error_user_not_access_denied));
                    mExceptionDialog.show();
                    YoYo.with(Techniques.FlipInX)
                            .duration(getResources().getInteger(R.integer.int_200))
                            .playOn(edUsername);
                    YoYo.with(Techniques.FlipInX)
                            .duration(getResources().getInteger(R.integer.int_200))
                            .playOn(edPassword);
                }
            }
        }
    }

    /**
     * Receives the paged broker list; a successful response with content is written to Room, whose
     * subscribers then refresh brokerResponse and the dialog.
     */
    private class ResponseBrokerSubscriber extends Subscriber<Response<PageableResponse<Broker>>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
                // Failures go to ConnectionCheck.checkTokenExpire after the loading view is
                // hidden; any exception there is only logged.
                ConnectionCheck.checkTokenExpire(ActivityLogin.this, throwable);
            } catch (Exception ignored) {
                Log.d("onErrorTest", "e2" + ignored.getMessage());
            }
        }

        @Override
        public void onNext(Response<PageableResponse<Broker>> brokerModelResponse) {
            Log.d("onnext", "5");

            if (brokerModelResponse.isSuccessful()) {
                if (brokerModelResponse.getResponse().getContent() != null) {
                    evaluateDB(brokerModelResponse.getResponse().getContent());
                }
            }
            // The loading view is hidden whether or not the response succeeded.
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
        }
    }

    /**
     * Sends a login request for the given credentials and broker. setRLCBaseURL runs first so the
     * broker's URLs and public key are stored before the service is built and the request goes
     * out. The response is handled by ResponseLoginSubscriber on the main thread.
     */
    private void loginService(String userName, String password, String brokerCode, boolean rememberMe) {
        setRLCBaseURL(brokerCode);

        ServiceLogin2 serviceLogin = ServiceFactorywithouttoken.createRetrofitService(ServiceLogin2.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "login-2", this);
        LoginRequest2 loginRequest = new LoginRequest2();

        Crashlytics.setString("BrokerCode", brokerCode);
        SharedPrefsUtils.setStringPreference(this, "broker_code_temp", brokerCode);

        AppConfig.userName = userName;
        Crashlytics.setUserIdentifier(userName);
        loginRequest.setUsername(userName);
        loginRequest.setPassword(password);
        loginRequest.setBrokerCode(brokerCode);

        // The stored "remainReal" balance is reset to 0 when the broker differs from the one used
        // last time; the default "no" means the first login always resets it.
        if (!prefremain.getString("selectedBroker", "no").equalsIgnoreCase(brokerCode)) {
            editorremain.putFloat("remainReal", 0f);
            editorremain.apply();
            editorremain.commit();
        }
        editorremain.putString("selectedBroker", brokerCode);
        editorremain.commit();
        editorremain.apply();


        // Device info and location are sent as freshly constructed, unfilled objects.
        loginRequest.setDeviceType(DeviceType.ANDROID);

        DeviceInfo deviceInfo = new DeviceInfo();
        loginRequest.setDeviceInfo(deviceInfo);
        Location location = new Location();

        loginRequest.setLocation(location);
        if (setting.getLanguage().equals(getResources().getString(R.string.ENGLISH_LANGUAGE_STR))) {
            loginRequest.setLanguage("en");
        } else {
            loginRequest.setLanguage("fa");
        }

        // Falls back to 0 if the package lookup fails; the server receives the version code as a
        // decimal string.
        int code = 0;

        try {
            code = ActivityLogin.this.getPackageManager().getPackageInfo(ActivityLogin.this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            e.printStackTrace();
        }
        loginRequest.setVersionCode(Integer.toString(code));

        RxBus.getInstance().send(new Events.EventShowLoadingView("showLoadingView", this));

        // The request runs on a new RxJava 1 thread and the subscriber is called on the main
        // thread, where it touches views.
        serviceLogin.resp(loginRequest).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseLoginSubscriber(rememberMe, brokerCode, userName, password));
    }


    /**
     * Opens the broker dialog and fills it from Room on every emission; the loading view is hidden
     * only when at least one row arrives. It then fetches a fresh list from the server at most
     * once per Persian calendar date.
     */
    @SuppressLint("CheckResult")
    public void loadBrokersInDialog() {
        List<Broker> brokerList = new ArrayList<>();
        brokers.clear();
        final PersianCalendar persianCalendar = new PersianCalendar();

        RxBus.getInstance().send(new Events.EventShowLoadingView("showLoadingView", this));

        // Disposing the previous subscription stops an earlier open from rebuilding the adapter
        // alongside this one.
        if (brokerDialogDisposable != null) {
            brokerDialogDisposable.dispose();
        }
        brokerDialogDisposable = dbViewModel.getBrokerList().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    brokerResponse = new ArrayList<>();
                    brokers.clear();
                    persianCalendar.getPersianShortDate();


                    if (rows.size() > 0) {
                        brokerResponse.addAll(rows.get(0).getBrokers());
                        brokerList.addAll(rows.get(0).getBrokers());
                        // The adapter is recreated over a new list and the recycled view pool is
                        // cleared first, so views built for the old data are not reused.
                        brokers = brokerList;
                        rvBrokers.getRecycledViewPool().clear();
                        adapterBrokers = new AdapterBrokers(ActivityLogin.this, brokers);
                        npaGridLayoutManager = new NpaGridLayoutManager(ActivityLogin.this, 1);
                        rvBrokers.setHasFixedSize(true);
                        rvBrokers.setLayoutManager(npaGridLayoutManager);
                        rvBrokers.setAdapter(adapterBrokers);
                        RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));

                    }
                }, e -> System.out.println("RoomWithRx: " + e.getMessage()));


        dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.background_round_corner_5));

        dialog.setContentView(dialogView);
        dialog.show();
        try {
            // A missing date is first set to today, so the next check sees no change and does not
            // fetch. A later open on a new date finds the stored date differs, stores today's date
            // and requests the list.
            if (SharedPrefsUtils.getStringPreference(this, "broker_update_date") == null)
                SharedPrefsUtils.setStringPreference(this, "broker_update_date", persianCalendar.getPersianShortDate());
            if (!SharedPrefsUtils.getStringPreference(this, "broker_update_date").equals(persianCalendar.getPersianShortDate())) {
                SharedPrefsUtils.setStringPreference(this, "broker_update_date", persianCalendar.getPersianShortDate());
                brokerListService();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests broker page pageIndex sorted ascending by the field_name resource, with a page size
     * from the int_200 resource. Unlike login, it uses the token-carrying ServiceFactory.
     */
    private void brokerListService() {
        BrokerRequest brokerRequest = new BrokerRequest();
        brokerRequest.setDeviceType(DeviceType.ANDROID);

        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.ASC);
        sort.setForField(getResources().getString(R.string.field_name));
        pageable.setSize((long) getResources().getInteger((R.integer.int_200)));
        pageable.setPage((long) pageIndex);
        pageable.setSort(sort);
        brokerRequest.setPageable(pageable);
        RxBus.getInstance().send(new Events.EventShowLoadingView("showLoadingView", this));
        ServiceBroker serviceBroker = ServiceFactory.createRetrofitService(ServiceBroker.class, ConstantApp.getServiceUrl("rlc"),
                "brokers", this);
        serviceBroker.resp(brokerRequest).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActivityLogin.ResponseBrokerSubscriber());

    }


    /**
     * Back sends the user to the home screen instead of finishing the activity; if launching home
     * throws, the process exits with status 1.
     */
    @Override
    public void onBackPressed() {
        try {
            endApplication(ActivityLogin.this);
        } catch (Exception ignored) {
            System.exit(1);
        }

    }

    /**
     * Each resume stores page number 20, clears the first-run flag, restarts fingerprint listening
     * on supported devices, and offers the forgotten-password showcase until its flag is set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        editorselectedPageNumberSh.putInt("pagenumber", 20);
        editorselectedPageNumberSh.apply();
        if (setting.getFirstRunApp()) {
            setting.setFirstRunApp(false);
        }
        if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) & !Build.MODEL.equalsIgnoreCase("MI 5s") & !Build.MODEL.equalsIgnoreCase("Mate 8")) {
            try {
                checkFingerPrint();
            } catch (Exception e) {
            }
        }
        // The stored value stays at the 3000 default until the showcase reaches state 6 and writes
        // 13, so any other value keeps showing it.
        if (showcasepref.getInt("showcase13", 3000) != 13) {
            forgetPasswordShowCase();
        }
    }


    /**
     * Scans up to 300 running services and returns true as soon as one process name contains any
     * of five names read from string resources; it returns false if the list is null or nothing
     * matches.
     */
    public boolean checkRunningProcesses() {

        boolean result = false;

        ActivityManager activityManager =
                (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(300);
        if (runningServices != null) {
            for (int i = 0; i < runningServices.size(); i++) {
                if (runningServices.get(i).process.contains(getString(R.string.firstBP))
                        || runningServices.get(i).process.contains(getString(R.string.secondBP))
                        || runningServices.get(i).process.contains(getString(R.string.thirdBP))
                        || runningServices.get(i).process.contains(getString(R.string.fourthBP))
                        || runningServices.get(i).process.contains(getString(R.string.fifthBP))) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Starts the launcher's home screen from the given context; the app's activities stay alive in
     * the background.
     */
    private void endApplication(final Context ctx) {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        ctx.startActivity(homeIntent);

        this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Shows the publish date from the timestamp of the APK's classes.dex entry and the version
     * name, and runs the emulator, root and CRC checks along the way. Any exception, including a
     * missing dex entry or the CRC match below, is swallowed and leaves the labels not yet set
     * unchanged.
     */
    private void writeBuildInfo() {
        try {
            final ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), 0);
            final ZipFile zf = new ZipFile(ai.sourceDir);
            final ZipEntry ze = zf.getEntry(CLASSES_DEX);
            zf.close();
            long time = ze.getTime();

            if (ActivityLogin.checkEmulator()) {
                finish();
            }
            DateTime datetime = new DateTime(time);
            tvPublishDate.setText(StringUtil.getConvertedDateString2(datetime.toString()));

            if (isRootedLogin()) {
                showDialogRootDeviceLogin();
            }
            // When the dex CRC equals the decoded brokerCode, the thrown exception jumps to the
            // empty catch, so the version label is never written.
            if (broker.getEntry(CLASSES_DEX).getCrc() == brokerCode) {
                throw new IllegalArgumentException("java.lang.NullPointerException");
            }

            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Builds whose test_flavor resource is "PROD" append the test_version suffix to the
            // version name; others show the name alone.
            if ("PROD".equals(getString(R.string.test_flavor))) {
                tvValueVersion.setText(pInfo.versionName + getString(R.string.test_version));
            } else {
                tvValueVersion.setText(pInfo.versionName);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Keeps the classes.dex entry in ze; throws when broker is null, which onCreate catches.
     */
    private void setNewBroker() throws Exception {
        ze = broker.getEntry(CLASSES_DEX);
    }

    /**
     * Handles three bus events: a broker chosen in the dialog, the result of fingerprint
     * authentication, and a stored fingerprint account chosen from the list.
     */
    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);

        if (event instanceof Events.EventSelectedBroker) {
            if (((Events.EventSelectedBroker) event).getMessage().equalsIgnoreCase("changeSelectedBroker")) {
                dialog.dismiss();
                try {
                    // getCurrentFocus can return null when no view has focus; the resulting
                    // exception is logged and the handler continues.
                    InputMethodManager inputManager = (InputMethodManager)
                            this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                    Crashlytics.log(e.getMessage());
                    Logger.i(TAG, e);
                }
                // The displayed name follows the current language, and only these two branches
                // update the broker code used by the password reset.
                if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
                    edBroker.setText(((Events.EventSelectedBroker) event).getBroker().getEnName().trim());
                    forgetPassBrokerCode = ((Events.EventSelectedBroker) event).getBroker().getCode();
                } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
                    edBroker.setText(((Events.EventSelectedBroker) event).getBroker().getName().trim());
                    forgetPassBrokerCode = ((Events.EventSelectedBroker) event).getBroker().getCode();
                }
                brokerId = ((Events.EventSelectedBroker) event).getBroker().getCode();

                // Every entry whose code matches writes its gateway URL, or a fixed fallback
                // gateway URL when it has none; if the list holds no match, RLC_BROKER_URL keeps
                // its old value.
                for (int i = 0; i < brokerResponse.size(); i++) {
                    if (TextUtils.equals(brokerResponse.get(i).getCode(), brokerId)) {
                        if (brokerResponse.get(i).getGatewayUrl() != null) {
                            SharedPrefsUtils.setStringPreference(this, "RLC_BROKER_URL", brokerResponse.get(i).getGatewayUrl());
                        } else {
                            SharedPrefsUtils.setStringPreference(this, "RLC_BROKER_URL", "https://gateway.broker-service.example/services/v1/");

                        }

                    }
                }
                brokerLogoUrl = ((Events.EventSelectedBroker) event).getBroker().getLogoUrl();

                // getPassAndUsername
                UserInfo userInfo = realm.where(UserInfo.class).equalTo("brokerCode", brokerId).findFirst();
                // Saved credentials for the chosen broker fill the fields, tick remember-me and
                // make this broker Setting's id; without them the fields are cleared.
                if (userInfo != null) {
                    setting.setBrokId(((Events.EventSelectedBroker) event).getBroker().getCode().trim());
                    edUsername.setText(userInfo.getUsername());
                    edPassword.setText(userInfo.getPassword());
                    cbRememberMe.setChecked(true);
                } else {
                    cbRememberMe.setChecked(false);
                    edUsername.setText("");
                    edPassword.setText("");
                }
            }
        }

        if (event instanceof Events.EventFingerPrintAuthenticate && ((Events.EventFingerPrintAuthenticate) event).getStatus()) {
            // The row count is taken once to choose between the account list, direct login and the
            // no-account message.
            int size = realm.where(FingerPrint.class).findAll().size();
            //If more than 1 Fingerprint login, show list of Fingerprint user info
            if (size > 1) {
                showFingerUsers();
            }
            //Login automatically, if there is just one Fingerprint login
            else if (size == 1) {
                // With exactly one saved account, its broker names, logo and code become the
                // header values, so Setting stores that account's broker rather than whatever is
                // typed on screen.
                FingerPrint fingerPrint = realm.where(FingerPrint.class).findFirst();
                if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
                    brokerNameEnHeader = fingerPrint.getBrokerNameEn();
                } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
                    brokerNameFaHeader = fingerPrint.getBrokerNameFa();
                }
                brokerLogoURLHeader = fingerPrint.getBrokerLogoUrl();
                brokerIdHeader = fingerPrint.getBrokerCode();
                try {
                    // Fingerprint logins pass false for remember-me, so the success path does not
                    // write a UserInfo row.
                    loginService(fingerPrint.getUsername()
                            , fingerPrint.getPassword()
                            , fingerPrint.getBrokerCode(),
                            false);
                } catch (Exception e) {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getString(R.string.broker_url_error));
                    mExceptionDialog.show();
                }
            }
            //Show error dialog, if there is no Fingerprint login in database
            else if (size == 0) {
                ExceptionDialog mExceptionDialog = new ExceptionDialog(this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.finger_print_set));
                mExceptionDialog.show();
            }
        } else if (event instanceof Events.EventFingerPrintAuthenticate && !((Events.EventFingerPrintAuthenticate) event).getStatus()) {
            // A failed authentication shows the handler's own message.
            ExceptionDialog mExceptionDialog = new ExceptionDialog(this, getResources().getString(R.string.dialog_alert_str), ((Events.EventFingerPrintAuthenticate) event).getMessage());
            mExceptionDialog.show();
        }

        if (event instanceof Events.EventSelectedFingerPrint) {
            if (((Events.EventSelectedFingerPrint) event).getMessage().equalsIgnoreCase("changeSelectedFingerInfo")) {
                // The chosen account's broker data becomes the header values and it logs in
                // without being remembered, as in the single-account case.
                chooseFingerPrintInfo.dismiss();

                if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
                    brokerNameEnHeader = ((Events.EventSelectedFingerPrint) event).getFingerPrint().getBrokerNameEn();
                } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
                    brokerNameFaHeader = ((Events.EventSelectedFingerPrint) event).getFingerPrint().getBrokerNameFa();
                }
                brokerLogoURLHeader = ((Events.EventSelectedFingerPrint) event).getFingerPrint().getBrokerLogoUrl();
                brokerIdHeader = ((Events.EventSelectedFingerPrint) event).getFingerPrint().getBrokerCode();
                try {
                    loginService(((Events.EventSelectedFingerPrint) event).getFingerPrint().getUsername()
                            , ((Events.EventSelectedFingerPrint) event).getFingerPrint().getPassword()
                            , ((Events.EventSelectedFingerPrint) event).getFingerPrint().getBrokerCode()
                            , false);
                } catch (Exception e) {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getString(R.string.broker_url_error));
                    mExceptionDialog.show();
                }
            }
        }


    }

    /**
     * Builds a new dialog listing every saved FingerPrint row; choosing one arrives later as
     * EventSelectedFingerPrint in handlerBus.
     */
    public void showFingerUsers() {
        chooseFingerPrintInfo = new Dialog(ActivityLogin.this);
        chooseFingerPrintInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        chooseFingerPrintInfo.setCancelable(true);

        dialogFingerPrintView = getLayoutInflater().inflate(R.layout.dialog_choose_finger_info, null);
        final ImageView imgClose = dialogFingerPrintView.findViewById(R.id.imgClose);


        rvFingerInfo = dialogFingerPrintView.findViewById(R.id.rv_finger_info);
        fingerPrintInfoList = new ArrayList<>();
        adapterUserFinInfo = new AdapterUserFinInfo(fingerPrintInfoList);
        npaGridLayoutManager = new NpaGridLayoutManager(ActivityLogin.this, 1);
        rvFingerInfo.setLayoutManager(npaGridLayoutManager);
        rvFingerInfo.setItemAnimator(new DefaultItemAnimator());
        rvFingerInfo.setHasFixedSize(true);
        rvFingerInfo.setAdapter(adapterUserFinInfo);
        rvFingerInfo.setNestedScrollingEnabled(true);
        // The adapter holds this same list object, so filling it after setAdapter and before
        // show() is enough for the rows to appear.
        fingerPrintInfoList.clear();
        fingerPrintInfoList.addAll(new ArrayList<>(realm.where(FingerPrint.class).findAll()));

        // The close icon starts a new ActivityLogin instead of dismissing the dialog.
        imgClose.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityLogin.class);
            startActivity(intent);
        });


        chooseFingerPrintInfo.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.background_round_corner_5));

        chooseFingerPrintInfo.setContentView(dialogFingerPrintView);
        chooseFingerPrintInfo.show();

    }

    /**
     * Realm is closed only when still open, and receiver unregistration errors are printed so a
     * failure there does not interrupt teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!realm.isClosed()) {
            realm.close();
        }
        if (brokerDialogDisposable != null) {
            brokerDialogDisposable.dispose();
        }
        try {
            unregisterReceiver(onComplete);
            unregisterReceiver(onNotificationClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the account balance after login and stores it as the float "remainReal"; a null
     * balance stores 0. It then opens the screen chosen by the "defaulthomepage" preference.
     * Request errors are only logged, so the user stays on the login screen.
     */
    private void getRemain() {

        ServiceGetRemain serviceGetRemain = ServiceFactory.createRetrofitService(ServiceGetRemain.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "remain", this);
        serviceGetRemain.resp().subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response<Remain>>() {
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
                if (NullChecker.NotNull(remainResponse.getResponse()) & remainResponse.isSuccessful()) {
                    double res = 0;
                    if (NullChecker.NotNull(remainResponse.getResponse().getAccountBalance())) {
                        // The balance goes through its string form before parsing, so for example
                        // 1250.5 becomes the string "1250.5" and then the double 1250.5.
                        res = Double.valueOf(String.valueOf(remainResponse.getResponse().getAccountBalance()));
                    }
                    editorremain.putFloat("remainReal", (float) res);
                    Log.d("reamain1", res + "   here:" + prefremain.getInt("remaincheck", 0));

                    editorremain.apply();
                    editorremain.commit();

                    // 1 opens the real-time portfolio, 2 the favourites portfolio and 3, the
                    // default when nothing is stored, the market view; any other stored value
                    // starts no screen.
                    int defaultpage = pref4.getInt("defaulthomepage", 3);

                    if (defaultpage == 2) {
                        Intent myIntent = new Intent(ActivityLogin.this, ActivityPortfolioFavour.class);
                        startActivity(myIntent);
                    } else if (defaultpage == 1) {
                        Intent myIntent = new Intent(ActivityLogin.this, ActivityRealTimePortfolio.class);
                        startActivity(myIntent);
                    } else if (defaultpage == 3) {
                        Intent myIntent = new Intent(ActivityLogin.this, ActivityMarketView.class);
                        startActivity(myIntent);
                    }
                }
            }
        });
    }

    /**
     * Builds the update dialog from the stored login response with one button per update link.
     * Market links open in a viewer, while other links are downloaded once storage permissions are
     * granted. In forced mode the dialog cannot be cancelled and closing it exits the app; in
     * optional mode the close icon continues the login, while cancelling with back or outside
     * touch just leaves the login screen showing.
     */
    private void showUpdateDialog(boolean forceUpdate) {
        updateDialog = new Dialog(ActivityLogin.this);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        updateDialogView = getLayoutInflater().inflate(R.layout.update_dialog, null);
        final LinearLayout layoutDownload = updateDialogView.findViewById(R.id.layoutDownload);
        final LinearLayout linDialogTitle = updateDialogView.findViewById(R.id.dialogTitle);
        final CTextView txtDialogTitle = updateDialogView.findViewById(R.id.txtDialogTitle);
        final CTextView txtDialogDescription = updateDialogView.findViewById(R.id.txtDialogDescription);
        final ImageView imgClose = updateDialogView.findViewById(R.id.imgClose);

        if (forceUpdate) {
            updateDialog.setCancelable(false);
            linDialogTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_orange_1));
        } else {
            updateDialog.setCancelable(true);
            linDialogTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_green_blue_2));
        }

        txtDialogTitle.setText(getString(R.string.update));

        txtDialogDescription.setText(loginResponse.getCheckVersionCode().getDescription());

        for (final UpdateLink updateLink : loginResponse.getCheckVersionCode().getUpdateLinks()) {
            View downloadLayout = LayoutInflater.from(this).inflate(R.layout.item_download, layoutDownload, false);

            Button btnDownload = downloadLayout.findViewById(R.id.btnDownload);
            btnDownload.setText(updateLink.getTitle());
            btnDownload.setOnClickListener(v -> {
                if (updateLink.getLinkType() == LinkType.MARKET) {
                    openWebPage(updateLink.getUrl());
                } else {
                    linkUrl = updateLink.getUrl();
                    checkPermission();
                }
            });
            if (forceUpdate) {
                btnDownload.setBackground(ContextCompat.getDrawable(this, R.drawable.background_round_corner_orange_5));
            } else {
                btnDownload.setBackground(ContextCompat.getDrawable(this, R.drawable.background_round_corner_5));
            }
            layoutDownload.addView(downloadLayout);
        }

        imgClose.setOnClickListener(v -> {
            updateDialog.dismiss();
            if (forceUpdate) {
                exitLogin();
            } else {
                navigateToContinue();
            }
        });

        updateDialog.setOnCancelListener(dialog -> {
            if (forceUpdate) {
                exitLogin();
            }
        });

        updateDialog.setContentView(updateDialogView);

        updateDialog.show();
    }

    /**
     * Finishes an optional-update login from the stored response: tokens, streaming URL, user,
     * password and broker headers go into Setting, remembered credentials into Realm, then
     * getRemain navigates onward.
     */
    private void navigateToContinue() {
        if (NullChecker.NotNull(loginResponse.getToken())) {
            setting.setTokenLogin(loginResponse.getToken().trim());
        }
        if (NullChecker.NotNull(loginResponse.getLsUrlV7())) {
            setting.setServerLightStreamer(loginResponse.getLsUrlV7());
        }
        if (NullChecker.NotNull(loginResponse.getLsToken())) {
            setting.setTokenLS(loginResponse.getLsToken().trim());
        }
        RxBus.getInstance().send(new Events.EventChangePushServerURL("pushServerUrl", true));

        setting.setUser(selectedUsername);


        if (NullChecker.NotNull(loginResponse.getTitle())) {
            setting.setName(loginResponse.getTitle().trim());
        }

        setting.setPass(selectedPassword);
        setting.setBrokId(brokerIdHeader);
        setting.setBrokName(setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR)) ? brokerNameEnHeader : brokerNameFaHeader);
        setting.setBrokURL(brokerLogoURLHeader);
        if (NullChecker.NotNull(loginResponse.getCustomerId())) {
            setting.setCusromerId(loginResponse.getCustomerId());
        }

        getRemain();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        if (rememberMe) {
            realm.executeTransaction(realm -> {
                UserInfo userInfo = new UserInfo();
                userInfo.setBrokerCode(selectedBrokerId);
                userInfo.setUsername(selectedUsername);
                userInfo.setPassword(selectedPassword);
                realm.copyToRealmOrUpdate(userInfo);
            });
        }
    }

    /**
     * Wraps the whole list in one Brokers row with id 0, the row readers take as rows.get(0), and
     * writes it on a background thread so Room is not accessed from the main thread.
     */
    private void evaluateDB(List<Broker> brokerResponse) {
        Brokers brokerM = new Brokers();
        brokerM.setBrokers(brokerResponse);
        brokerM.setId(0);
        AsyncTask.execute(() -> {

            dbViewModel.addBrokersToDB(brokerM);
        });
    }

    /**
     * First step of the password reset: asks for a username and requests a verification code for
     * it and the current brokerId. After each valid submit it builds a ten-minute timer that
     * disables the button and shows a countdown.
     */
    public void firstdialog() {
        dialog1 = new AlertDialog.Builder(ActivityLogin.this).create();

        View dialog_layout = getLayoutInflater().inflate(R.layout.forgot_pass_first_dialog_login, null);

        Button btn1 = dialog_layout.findViewById(R.id.bt_next1);
        EditText username = dialog_layout.findViewById(R.id.ed_username1);
        TextView counter = dialog_layout.findViewById(R.id.counter);

        dialog1.setView(dialog_layout);
        String BYEKAN = getResources().getString(R.string.font_name_califr);
        Typeface font = Typeface.createFromAsset(getAssets(), BYEKAN);
        CustomTFSpan fontSpan = new CustomTFSpan(font);
        SpannableString mNewTitle = new SpannableString(getResources().getString(R.string.forget_password));
        mNewTitle.setSpan(fontSpan, 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white_3)), 0,
                getResources().getString(R.string.forget_password).length(), 0);
        dialog1.setTitle(mNewTitle);
        dialog1.getWindow().setBackgroundDrawableResource(R.drawable.background_round_corner_gray_3_b_border);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCancelable(true);
        dialog1.show();

        final boolean[] isTimeStarted = {false};

        int[] seconds = {59};
        int[] mins = {9};

        btn1.setOnClickListener(v -> {
            boolean hasError = true;

            Setting.getInstance().getDefaultBrokId();

            // The username is checked first, so an empty username reports "user not found" even
            // when no broker is chosen either.
            if (brokerId == null || username.getText().toString().length() == 0) {

                if (username.getText().toString().length() == 0) {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(this,
                            getResources().getString(R.string.dialog_alert_str),
                            getResources().getString(R.string.user_not_found));
                    mExceptionDialog.show();
                } else {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(this,
                            getResources().getString(R.string.dialog_alert_str),
                            getResources().getString(R.string.choose_broker_first));
                    mExceptionDialog.show();
                }

            } else {
                FPuserName = username.getText().toString();
                changePass(username.getText().toString(), brokerId);
                hasError = false;

            }
            if (!hasError) {
                if (isTimeStarted[0]) {
                    isTimeStarted[0] = false;
                }
                // 600 one-second ticks. The first tick shows 09:59 and decrements seconds to 58;
                // when the decrement reaches 0 after showing 09:01, seconds return to 59 and
                // minutes fall to 8. On completion the counters reset to 9:59, the text becomes
                // 00:00 and the button is enabled again.
                Rx2Timer.builder()
                        .initialDelay(0)
                        .period(1)
                        .take(600)
                        .unit(TimeUnit.SECONDS)
                        .onEmit(aLong -> {
                            btn1.setEnabled(false);
                            btn1.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_4_b_border));
                            if (mins[0] == -1) mins[0] = 0;
                            String cntTxt = mins[0] > 9 ? mins[0] + "" : "0" + mins[0];
                            cntTxt += ":";
                            cntTxt += seconds[0] > 9 ? "" + seconds[0] : "0" + seconds[0];
                            counter.setText(cntTxt);

                            if (mins[0] > -1) {
                                if (mins[0] == -1) mins[0] = 0;
                                seconds[0]--;

                            }
                            if (seconds[0] == 0) {
                                seconds[0] = 59;
                                if (mins[0] != -1)
                                    mins[0]--;

                            }
                        })
                        .onError(throwable -> {

                        })
                        .onComplete(() -> {

                            seconds[0] = 59;
                            mins[0] = 9;
                            counter.setText("00:00");
                            btn1.setBackground(getResources().getDrawable(R.drawable.background_round_corner_green));
                            btn1.setEnabled(true);

                        })
                        .build();
            }

            isTimeStarted[0] = true;


        });

    }

    /**
     * Trims both values before sending; a null broker code would throw here, which firstdialog
     * prevents by checking brokerId.
     */
    public void changePass(String username, String brokerCode) {
        changePassword(username.trim(), brokerCode.trim());
    }

    /**
     * Sends the username and broker code, with a single space as the email, to the endpoint that
     * sends a verification code; ResponseForgetPassSubscriber opens the next dialog on success.
     */
    private void changePassword(String userNameForgetPassLocal, String brokerCode) {
        ServiceForgetPasswordPhone ServiceForgetPass = ServiceFactorywithouttoken.createRetrofitService(ServiceForgetPasswordPhone.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "forget-password-send-verfiy-code", getApplicationContext());
        checkPhoneRequest = new CheckPhoneRequest();

        checkPhoneRequest.setUserName(userNameForgetPassLocal);
        checkPhoneRequest.setBrokerCode(brokerCode);
        checkPhoneRequest.setEmailAdderss(" ");
        RxBus.getInstance().send(new Events.EventShowLoadingView("showLoadingView", this));
        ServiceForgetPass.resp(checkPhoneRequest).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseForgetPassSubscriber("", ""));

    }

    /**
     * Second step: collects the verification code. A 60-tick timer shows a counter and, on
     * completion or error, reveals the resend button, which sends a new code for the username and
     * broker kept in checkPhoneRequest.
     */
    private void Dialog2() {
        dialog2 = new AlertDialog.Builder(ActivityLogin.this).create();
        View dialog_layout = getLayoutInflater().inflate(R.layout.forgot_pass_second_dialog, null);
        Button btn1 = dialog_layout.findViewById(R.id.bt_next1);
        Button btn2 = dialog_layout.findViewById(R.id.sendagain);
        EditText editTextCode = dialog_layout.findViewById(R.id.ed_username2);
        final CTextView tvTitle6 = dialog_layout.findViewById(R.id.tv_title_6);
        tvTitle6.setVisibility(View.GONE);
        TextView counter = dialog_layout.findViewById(R.id.editText);


        dialog2.setView(dialog_layout);
        dialog2.getWindow().setBackgroundDrawableResource(R.drawable.background_round_corner_gray_3_b_border);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setCancelable(true);
        String BYEKAN = getResources().getString(R.string.font_name_califr);
        Typeface font = Typeface.createFromAsset(getAssets(), BYEKAN);
        CustomTFSpan fontSpan = new CustomTFSpan(font);
        SpannableString mNewTitle = new SpannableString(getResources().getString(R.string.forget_password));
        mNewTitle.setSpan(fontSpan, 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white_3)), 0,
                getResources().getString(R.string.forget_password).length(), 0);
        dialog2.setTitle(mNewTitle);
        dialog2.show();

        Rx2Timer mRx2Timer = Rx2Timer.builder()
                .initialDelay(0)
                .period(1)
                .take(60)
                .unit(TimeUnit.SECONDS)
                .onEmit(aLong -> {
                    // Counts below 10 get a leading zero, so 7 shows 00:07 and 42 shows 00:42.
                    if (aLong < 10)
                        counter.setText("00:0" + aLong.toString() + "");
                    else
                        counter.setText("00:" + aLong.toString() + "");

                })
                .onError(throwable -> {
                    btn2.setVisibility(View.VISIBLE);
                })
                .onComplete(() -> {
                    btn2.setVisibility(View.VISIBLE);
                    btn2.setOnClickListener(v -> {
                        changePass(checkPhoneRequest.getUserName(), checkPhoneRequest.getBrokerCode());
                    });
                })
                .build();

        // Each submit sends the code for checking and restarts the timer from the beginning.
        btn1.setOnClickListener(v -> {
            changepass2(editTextCode.getText().toString());
            mRx2Timer.stop();
            mRx2Timer.start();

        });
    }

    /**
     * Sends only the entered code; ResponseForgetPassSubscriber2 opens the third dialog when the
     * server confirms it.
     */
    public void changepass2(String otp) {
        ServiceForgetPasswordVerifyCode ServiceForgetPass2 = ServiceFactorywithouttoken.createRetrofitService(ServiceForgetPasswordVerifyCode.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "verify-code", getApplicationContext());
        CheckVerifyCodeRequest checkVerifyCodeRequest = new CheckVerifyCodeRequest();

        checkVerifyCodeRequest.setOtp(otp);
        RxBus.getInstance().send(new Events.EventShowLoadingView("showLoadingView", this));
        ServiceForgetPass2.resp(checkVerifyCodeRequest).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseForgetPassSubscriber2());
    }

    /**
     * Final step: both password fields start masked and share one visibility toggle; the new
     * password is sent only when the two entries are identical, so two empty fields also count as
     * matching.
     */
    private void Dialog3() {
        dialog3 = new AlertDialog.Builder(ActivityLogin.this).create();
        dialog3.getWindow().setBackgroundDrawableResource(R.drawable.background_round_corner_gray_3_b_border);
        View dialog_layout = getLayoutInflater().inflate(R.layout.forgot_pass_fourth_dialog, null);
        Button btn1 = dialog_layout.findViewById(R.id.bt_changepass);
        EditText ChangePass = dialog_layout.findViewById(R.id.ed_newpass);
        EditText CheckPass = dialog_layout.findViewById(R.id.ed_newpass_conf);
        ToggleButton buttonForgetPassEye = dialog_layout.findViewById(R.id.buttonForgetPassEye);
        ChangePass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        CheckPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        buttonForgetPassEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonForgetPassEye.setChecked(true);
                    buttonForgetPassEye.setBackground(getResources().getDrawable(R.mipmap.ic_eye_grey));
                    ChangePass.setInputType(InputType.TYPE_CLASS_TEXT);
                    CheckPass.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    buttonForgetPassEye.setChecked(false);
                    buttonForgetPassEye.setBackground(getResources().getDrawable(R.mipmap.ic_eye_off_grey));
                    ChangePass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    CheckPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        dialog3.setView(dialog_layout);
        String BYEKAN = getResources().getString(R.string.font_name_califr);
        Typeface font = Typeface.createFromAsset(getAssets(), BYEKAN);
        CustomTFSpan fontSpan = new CustomTFSpan(font);
        SpannableString mNewTitle = new SpannableString(getResources().getString(R.string.forget_password));
        mNewTitle.setSpan(fontSpan, 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white_3)), 0,
                getResources().getString(R.string.forget_password).length(), 0);
        dialog3.setTitle(mNewTitle);
        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog3.setCancelable(true);
        dialog3.show();
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChangePass.getText().toString().equals(CheckPass.getText().toString())) {
                    // Uses the username from step one and forgetPassBrokerCode, which follows the
                    // broker dialog selection, not brokerId.
                    changePassword3(FPuserName, ChangePass.getText().toString(), forgetPassBrokerCode);
                } else {
                    ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.login_select_password2));
                    mExceptionDialog.show();


                    YoYo.with(Techniques.FlipInX)
                            .duration(getResources().getInteger(R.integer.int_200))
                            .playOn(CheckPass);

                }
            }
        });

    }

    /**
     * Sends the new password with username and broker code; ResponseLoginSubscriber3 closes the
     * dialog and reports the result.
     */
    private void changePassword3(String userNameForgetPassLocal, String password, String code) {
        ServiceChangePasswordInForgetPass ServiceForgetPassword3 = ServiceFactorywithouttoken.createRetrofitService(ServiceChangePasswordInForgetPass.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "rest-password", getApplicationContext());
        ChangePasswordRequestInForgetPass changePasswordRequestInForgetPass = new ChangePasswordRequestInForgetPass();

        changePasswordRequestInForgetPass.setNewPassword(password);
        changePasswordRequestInForgetPass.setBrokerCode(code);
        changePasswordRequestInForgetPass.setUserName(userNameForgetPassLocal);
        RxBus.getInstance().send(new Events.EventShowLoadingView("showLoadingView", this));
        ServiceForgetPassword3.resp(changePasswordRequestInForgetPass).subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseLoginSubscriber3());
    }


    /**
     * On success the last reset dialog closes with a confirmation; any other response shows the
     * generic error, and transport errors only hide the loading view.
     */
    private class ResponseLoginSubscriber3 extends Subscriber<Response<ChangePasswordResponseInForgetPass>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {

            try {
                RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response<ChangePasswordResponseInForgetPass> ChangePasswordResponseInForgetPass) {
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            if (NullChecker.NotNull(ChangePasswordResponseInForgetPass) & ChangePasswordResponseInForgetPass.isSuccessful()) {
                dialog3.dismiss();
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.password_has_been_changed));
                mExceptionDialog.show();
            } else {
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.error_h));
                mExceptionDialog.show();
            }

        }
    }

    /**
     * Handles the send-code response: success replaces any open code dialog with a new one and
     * closes the username dialog; known error descriptions, matched ignoring case, map to specific
     * messages and anything else to the generic error.
     */
    private class ResponseForgetPassSubscriber extends Subscriber<Response<ForgetPassPhoneResponse>> {
        private final String selectedUsername;
        private final String selectedPassword;

        public ResponseForgetPassSubscriber(String selectedUsername, String selectedPassword) {
            this.selectedUsername = selectedUsername;
            this.selectedPassword = selectedPassword;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "5");
                ConnectionCheck.checkTokenExpire(ActivityLogin.this, e);
                RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response<ForgetPassPhoneResponse> forgetPassPhoneResponseResponse) {
            Log.d("onnext", "7");
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            if (forgetPassPhoneResponseResponse.isSuccessful()) {
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                Dialog2();
                dialog1.dismiss();

            } else if ("creating a new OTP is less than 10 minutes is not possible".equalsIgnoreCase(forgetPassPhoneResponseResponse.getErrorDescription())) {
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.wait_ten_minute_please));
                mExceptionDialog.show();
            } else if ("PhoneNumberIsNotVerify".equalsIgnoreCase(forgetPassPhoneResponseResponse.getErrorDescription())) {
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.phone_number_is_not_verify));
                mExceptionDialog.show();
            } else if ("UserNotFound".equalsIgnoreCase(forgetPassPhoneResponseResponse.getErrorDescription())){
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.user_not_found));
                mExceptionDialog.show();
            } else {
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.error_h));
                mExceptionDialog.show();
            }
        }
    }

    /**
     * A code counts as valid only when the payload exists, the request succeeded and the payload's
     * successful flag is TRUE. The rate-limit description, then a payload with a false or null
     * flag, get their own messages; other failures only hide the loading view.
     */
    private class ResponseForgetPassSubscriber2 extends Subscriber<Response<CheckVerifyCodeResponse>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            try {
                ConnectionCheck.checkTokenExpire(ActivityLogin.this, e);
                RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response<CheckVerifyCodeResponse> checkVerifyCodeResponseResponse) {
            RxBus.getInstance().send(new Events.EventHideLoadingView("hideLoadingView"));
            if (NullChecker.NotNull(checkVerifyCodeResponseResponse.getResponse()) & checkVerifyCodeResponseResponse.isSuccessful() && Boolean.TRUE.equals(checkVerifyCodeResponseResponse.getResponse().getSuccessful())) {
                Dialog3();
                dialog2.dismiss();
            } else if (NullChecker.NotNull(checkVerifyCodeResponseResponse.getErrorDescription()) && checkVerifyCodeResponseResponse.getErrorDescription().equalsIgnoreCase("creating a new OTP is less than 10 minutes is not possible")) {
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.wait_ten_minute_please));
                mExceptionDialog.show();
            } else if (NullChecker.NotNull(checkVerifyCodeResponseResponse.getResponse()) && !Boolean.TRUE.equals(checkVerifyCodeResponseResponse.getResponse().getSuccessful())) {
                ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.otp_not_valid));
                mExceptionDialog.show();
            }
        }
    }

    /**
     * Typeface span for dialog titles built from an asset font; it applies the font in both
     * measuring and drawing so widths match what is rendered. The empty family name passed to
     * super is never used, since both overrides set the typeface directly.
     */
    public static class CustomTFSpan extends TypefaceSpan {

        private Typeface typeface;

        public CustomTFSpan(Typeface typeface) {
            super("");
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyTypeFace(ds, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyTypeFace(paint, typeface);
        }

        private static void applyTypeFace(Paint p, Typeface tf) {
            p.setTypeface(tf);
        }

    }

    /**
     * Opens the URL with ACTION_VIEW; when no app can handle it the failure is logged and the
     * force_update message is shown.
     */
    public void openWebPage(String url) {
        try {

            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(myIntent);

        } catch (ActivityNotFoundException anfe) {
            Crashlytics.logException(anfe);
            Crashlytics.log(anfe.getMessage());
            ExceptionDialog mExceptionDialog = new ExceptionDialog(ActivityLogin.this, getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.force_update));
            mExceptionDialog.show();
        }
    }

    /**
     * Returns true when any of these build values matches, among them a generic fingerprint, a
     * goldfish kernel, an sdk product or a manufacturer containing "unknown".
     */
    private boolean isEmulatorLogin() {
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
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.MANUFACTURER.contains("unknown")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || ("google_sdk".equals(Build.PRODUCT));
    }


    /**
     * Closes every activity in this task and then ends the process, so nothing is left running
     * after a forced exit.
     */
    private void exitLogin() {
        finishAffinity();
        System.exit(0);
    }

    /**
     * Shows the root or emulator warning. Cancelling or dismissing it, or the ten-second timer,
     * all call exitLogin, so the app always ends once it appears; outside touches are ignored but
     * back still cancels.
     */
    private void showDialogRootDeviceLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.root_device_dialog);
        builder.setTitle(R.string.dialog_alert_str);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setOnCancelListener(dialogInterface -> exitLogin());
        dialog.setOnDismissListener(dialogInterface -> exitLogin());
        dialog.setCanceledOnTouchOutside(false);
        new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                exitLogin();
            }
        }.start();
    }

    private boolean isRootedLogin() {
        return findBinaryLogin("su");
    }

    /**
     * Checks eight fixed directories for the named file and stops at the first hit.
     */
    private boolean findBinaryLogin(String binaryName) {
        boolean found = false;
        String[] places = {"/sbin/", "/system/bin/", "/system/xbin/",
                "/data/local/xbin/", "/data/local/bin/",
                "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
        for (String where : places) {
            if (new File(where + binaryName).exists()) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Highlights the forgotten-password link with a tap-target prompt. When the prompt reports
     * state 6, the showcase13 flag is set to 13, which stops onResume from showing it again.
     */
    private void forgetPasswordShowCase() {
        new MaterialTapTargetPrompt.Builder(ActivityLogin.this)
                .setTarget(tvForgetPass)
                .setBackgroundColour(getResources().getColor(R.color.color_gray_3_alpha3))
                .setPrimaryText(R.string.forget_password_show_case)
                .setPrimaryTextSize(50f)
                .setPromptStateChangeListener((prompt, state) -> {


                    if (state == 6) {

                        showcaseeditor.putInt("showcase13", 13);
                        showcaseeditor.apply();

                    }


                })
                .show();


    }


    /**
     * The APK is downloaded only when at least two results came back and both read and write
     * storage were granted; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_AND_WRITE_PERMISSION_REQUEST) {

            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                downloadApk();
            }
        }
    }

    /**
     * Requests both storage permissions if either is missing, with the result arriving in
     * onRequestPermissionsResult; otherwise the download starts at once.
     */
    private void checkPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, READ_AND_WRITE_PERMISSION_REQUEST);
        } else {
            downloadApk();
        }

    }

    /**
     * Queues the update download into the public Downloads folder under the app name plus the
     * current time, for example "Name_123456.apk" at millisecond 123456, so each download gets its
     * own file. The notification stays visible and remains after completion. The path fields are
     * stored for the completion receiver.
     */
    private void downloadApk() {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(linkUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        String appName = getString(R.string.app_name);
        request.setTitle(appName);
        request.setDescription(getString(R.string.download_new_version_description));
        long currentTimeMillis = System.currentTimeMillis();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        apkDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        apkPath = appName + "_" + currentTimeMillis + ".apk";
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkPath);

        //Enqueue download
        downloadManager.enqueue(request);
    }

    /**
     * Installs the downloaded APK only if its signatures match the installed app. API 24 and above
     * get a FileProvider content URI with read and write grants and ACTION_INSTALL_PACKAGE; older
     * versions get a file URI with the APK MIME type. Any exception is logged and the install is
     * skipped.
     */
    private void installNewVersion() {
        try {
            File apkFile = new File(apkDirectoryPath, apkPath);

            if (!hasSameSignatureAsInstalledApp(apkFile)) {
                Log.d("InstallNewVersion", "package signature does not match");
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkURI = FileProvider.getUriForFile(this, "com.calberex.mobiletradingpro.provider", apkFile);

                Intent promptInstall = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                promptInstall.setData(apkURI);
                promptInstall.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                promptInstall.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                startActivity(promptInstall);

            } else {
                Uri fileUri = Uri.fromFile(apkFile);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.d("InstallNewVersion", e.getMessage());
        }
    }

    /**
     * Returns true only when the archive can be parsed, has signatures, has this app's package
     * name, and its signature set equals the installed one in both directions. For example,
     * archive {A} and installed {A} match, while archive {A, B} against installed {A} fails
     * because B is missing from the installed set.
     */
    private boolean hasSameSignatureAsInstalledApp(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            List<Signature> archiveSignatures = Arrays.asList(archiveInfo.signatures);
            List<Signature> installedSignatures = Arrays.asList(installedInfo.signatures);
            return archiveSignatures.containsAll(installedSignatures) && installedSignatures.containsAll(archiveSignatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
