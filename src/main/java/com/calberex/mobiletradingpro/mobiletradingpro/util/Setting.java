/*
 * Stores the trading app's user and display settings. Most values go in one private
 * SharedPreferences file, while the customer id, password, LS token and realm key go in Hawk
 * storage. One shared instance, reached through getInstance, holds the application context, and
 * each preference accessor reloads the file into the shared preferences and editor fields and
 * writes with apply(). The login token, last value index and streamer URL go through encrypt
 * before storage and decrypt on reading; these use an RSA key pair generated on each write, with
 * the private key bytes kept in static fields per key type. Order limits and tab styling are
 * static and need no instance.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.hawk.Hawk;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;

import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Utility class for manage application settings
 */

public class Setting {
    /**
     * Key names inside the preferences file or Hawk; renaming one leaves values stored under the
     * old name unread.
     */
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String LANGUAGE = "language";
    private static final String TOKENLOGIN = "token_login";
    private static final String TOKENLS = "token_ls";
    private static final String URLLS = "url_ls";
    private static final String ROOT_ACCEPT = "rootAccept";
    private static final String AGREEMENT_ACCEPT = "agreementAccept";
    private static final String FINGER_DEFINED = "fingerDefined";
    private static final String FIRSTRUNAPP = "firstRunApp";
    private static final String FIRSTRUNACTIVITYSENDORDER = "firstRunActivitySendOrder";
    private static final String FIRSTRUNACTIVITYMARKETVIEW = "firstRunActivityMarketView";
    private static final String LASTVALUEINDEX = "last_value_index";
    private static final String USERNAME = "username";
    private static final String NAME = "name";
    private static final String CUSROMER_ID = "customerId";
    private static final String PASSWORD = "password";
    private static final String IS_TABLET_FRAGMENT_SEND_ORDER = "isTabletFragmentSendOrder";
    private static final String DEFAULTBROKERID = "default_broker_id";
    private static final String DEFAULTBROKERNAMEFA = "default_broker_name_fa";
    private static final String DEFAULTBROKERNAMEEN = "default_broker_name_en";
    private static final String DEFAULTBROKERURL = "default_broker_url";
    private static final String BROKERID = "broker_id";
    private static final String SELECTED_BROKER_PUBLIC_KEY = "broker_public_key";
    private static final String BROKERNAME = "broker_name";
    private static final String BROKERURL = "broker_url";
    private static final String TEXT0_TEMP = "text0Temp";
    private static final String TEXT1_TEMP = "text1Temp";
    private static final String THEME_STATE = "themeState";
    private static final String SCREEN_STATE = "screenState";
    private static final String FONTSTYLE = "fontStyle";
    /**
     * These hold the same strings as the StyleFont titles, but stored font styles are saved and
     * parsed by enum constant name, not by these values.
     */
    private static final String FONTSIZELARGE = "largee";
    private static final String FONTSIZESMALL = "small";
    private static final String SENDORDERISIN = "send_order_isin";
    private static final String SENDORDERISINPORTFOLIOTABLET = "send_order_isin_por";
    private static final String SENDORDERISINFAVOURITETABLET = "send_order_isin_fav";
    /**
     * Name of the SharedPreferences file that every accessor opens, always with mode 0, the
     * private mode.
     */
    private static final String PREFERENCESNAME = "MobileTradingPro";
    private static final String RSA = "RSA";
    private static final String REALMK = "realmK";
    /**
     * Private keys from the latest encrypt call of each key type; rsaEncrypt sets them and encrypt
     * copies their encoded form into the byte arrays below.
     */
    private static PrivateKey pvKToken;
    private static PrivateKey pvKLSToken;
    private static PrivateKey pvKRealm;
    private static PrivateKey lsUrlPrivateKey;
    /**
     * PKCS#8-encoded private keys that decrypt passes to rsaDecrypt. They are held only in memory;
     * while one is null, decrypt of that type returns an empty string because rsaDecrypt catches
     * the failure.
     */
    private static byte[] pvKArrayToken;
    private static byte[] pvKArrayLSToken;
    private static byte[] pvKArrayRealm;
    private static byte[] pvKArrayLSUrl;
    /**
     * The one shared instance; both getInstance overloads create it lazily, without locking.
     */
    private static Setting instance;
    /**
     * Order limits live in static fields, not in preferences, so they start at zero in each
     * process and are shared by every caller. The setters accept null, which the getters then
     * return.
     */
    private static Long minDayPrice;
    private static Long maxDayPrice;
    private static BigDecimal minQuantityOrder;
    private static BigDecimal maxQuantityOrder;
    /**
     * Reassigned by each accessor before use, so they only hold what the last call loaded; no
     * method relies on their earlier contents.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    /**
     * The application context from AppConfig, or null. Every preference accessor dereferences it,
     * so a call while it is null throws NullPointerException.
     */
    private Context context;
    final static String keyp2 = "HYFkwCAKKyBgBGQFzLQ6kWpguSA=";

    static {
        // Zero defaults, so the getters return zero rather than null until a setter runs.
        minDayPrice = 0L;
        maxDayPrice = 0L;
        minQuantityOrder = BigDecimal.ZERO;
        maxQuantityOrder = BigDecimal.ZERO;
    }

    private Setting(Context context) {
        // The application's context: an activity may pass itself before it is attached, and the
        // singleton must not keep it.
        this.context = context != null ? AppConfig.getContext() : null;
    }

    /**
     * Leaves context null, so a caller without a context still gets the singleton; preference
     * accessors then need a later getInstance(Context) call.
     */
    private Setting() {
    }

    /**
     * The first call of either overload creates the single instance, which holds the application
     * context. A later context argument only fills a null context, so an instance made by the
     * no-argument overload keeps a null context until getInstance(Context) is called.
     */
    public static Setting getInstance(Context context) {
        // The argument itself is never stored; only whether it is null matters, and the stored
        // context always comes from AppConfig.getContext().
        if (instance == null) {
            instance = new Setting(context);
        } else if (instance.context == null && context != null) {
            instance.context = AppConfig.getContext();
        }
        return instance;
    }

    /**
     * Creates a context-less instance only when none exists; an existing instance is returned as
     * is, whatever its context.
     */
    public static Setting getInstance() {
        if (instance == null) {
            instance = new Setting();
        }
        return instance;
    }

    public static BigDecimal getMaxQuantityOrder() {
        return maxQuantityOrder;
    }

    public static void setMaxQuantityOrder(BigDecimal maxQuantityOrder) {
        Setting.maxQuantityOrder = maxQuantityOrder;
    }

    public static Long getMaxDayPrice() {
        return maxDayPrice;
    }

    public static void setMaxDayPrice(Long maxDayPrice) {
        Setting.maxDayPrice = maxDayPrice;
    }

    public static BigDecimal getMinQuantityOrder() {
        return minQuantityOrder;
    }

    public static void setMinQuantityOrder(BigDecimal minQuantityOrder) {
        Setting.minQuantityOrder = minQuantityOrder;
    }

    public static Long getMinDayPrice() {
        return minDayPrice;
    }

    public static void setMinDayPrice(Long minDayPrice) {
        Setting.minDayPrice = minDayPrice;
    }

    /**
     * Styles every text child of each tab. It picks a font from the stored language, a text size
     * and pixel width from the device class, then applies them. The activity also serves as the
     * context for getInstance, so the language lookup works even before any other instance setup.
     */
    public static void setFontToTabs(TabLayout tabLayout, Activity context) {
        boolean isTen = context.getResources().getBoolean(R.bool.ten_inch_device);
        Setting setting = Setting.getInstance(context);
        // Stays null when the stored language matches neither language string, and that null is
        // then passed to setTypeface on every matched view.
        Typeface typeface = null;
        if (setting.getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR)))
            typeface = Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.font_name_iran_sans_light));
        else if (setting.getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR)))
            typeface = Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.font_name_califr));

        // calculate screen size
        DisplayMetrics dm = new DisplayMetrics();
        // Screen diagonal in inches, from pixel size divided by physical dpi per axis. For 1080 by
        // 1920 pixels at 400 dpi on both axes: 2.7 and 4.8 inches, sqrt(7.29 + 23.04) ≈ 5.51, so
        // such a screen takes the last branch.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        double wi = (double) width / dm.xdpi;
        double hi = (double) height / dm.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        int textSize;
        int width2;
        // The ten-inch resource flag wins over the measured size. Otherwise a diagonal from 6 to 7
        // inches inclusive gets int_10 and a 300 pixel width, and anything else gets int_8 and 200
        // pixels.
        if (isTen) {
            textSize = context.getResources().getInteger(R.integer.int_10);
            width2 = 400;
        } else if (screenInches >= 6 && screenInches <= 7) {
            textSize = context.getResources().getInteger(R.integer.int_10);
            width2 = 300;
        } else {
            textSize = context.getResources().getInteger(R.integer.int_8);
            width2 = 200;
        }

        // TabLayout's first child is the strip that holds the tab views. Both it and each tab are
        // cast to ViewGroup, which throws ClassCastException for any other view type. The loops
        // start from resource int_0.
        ViewGroup group = (ViewGroup) tabLayout.getChildAt(context.getResources().getInteger(R.integer.int_0));
        int tabsCount = group.getChildCount();
        for (int i = context.getResources().getInteger(R.integer.int_0); i < tabsCount; i++) {
            ViewGroup tabChild = (ViewGroup) group.getChildAt(i);
            int childCountTab = tabChild.getChildCount();
            for (int j = context.getResources().getInteger(R.integer.int_0); j < childCountTab; j++) {
                View tabViewChild = tabChild.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    TextView textView = (TextView) tabViewChild;
                    textView.setTypeface(typeface);
                    // setTextSize takes scaled pixels while setWidth takes raw pixels, so the
                    // width does not scale with screen density.
                    textView.setTextSize(textSize);
                    textView.setWidth(width2);
                }
                // The three type checks are independent, so a view matching more than one type
                // gets the same settings applied more than once.
                if (tabViewChild instanceof CTextView) {
                    CTextView textView = (CTextView) tabViewChild;
                    textView.setTypeface(typeface);
                    textView.setTextSize(textSize);
                    textView.setWidth(width2);
                }
                if (tabViewChild instanceof CEditText) {
                    CEditText editText = (CEditText) tabViewChild;
                    editText.setTypeface(typeface);
                    editText.setTextSize(textSize);
                    editText.setWidth(width2);
                }
            }
        }
    }

    /**
     * Generates a fresh 1024-bit RSA pair on every call and encrypts with its public key, which is
     * then discarded. The private key replaces the previous one in the static field for the key
     * type. Type 0 and unknown types keep no private key, so their ciphertext cannot be decrypted
     * here.
     */
    private static byte[] rsaEncrypt(String message, int keyType) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(RSA);
        keyGen.initialize(1024);
        KeyPair pair = keyGen.genKeyPair();
        PublicKey publicKey = pair.getPublic();

        switch (keyType) {
            case 0:
            // Case 0 and default share this empty block, so no private key is kept for them.
            default: {

            }
            break;
            case 1: {
                pvKToken = pair.getPrivate();
            }
            break;
            case 2: {
                pvKLSToken = pair.getPrivate();
            }
            break;
            case 3: {
                lsUrlPrivateKey = pair.getPrivate();
            }
            break;
            case 4: {
                pvKRealm = pair.getPrivate();
            }
            break;
        }

        Cipher cipher1;
        cipher1 = Cipher.getInstance(RSA);
        cipher1.init(Cipher.ENCRYPT_MODE, publicKey);
        // The whole message goes through one doFinal, so its length is bounded by what one block
        // of the 1024-bit key holds. The bytes use the platform default charset. A null message
        // throws NullPointerException here, and encrypt does not catch it.
        byte[] cipherArr = cipher1.doFinal(message.getBytes());
        return cipherArr;
    }

    /**
     * Rebuilds the private key from PKCS#8 bytes and decrypts. Any exception, such as a null or
     * mismatched key or corrupted data, is logged to Crashlytics and yields an empty string, so
     * callers cannot tell a failure from an empty value.
     */
    private static String rsaDecrypt(byte[] message, byte[] keyBytes) {
        String out = "";
        try {
            KeyFactory kf = KeyFactory.getInstance(RSA);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            PrivateKey keyFromBytes = kf.generatePrivate(keySpec);
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.DECRYPT_MODE, keyFromBytes);
            byte[] decryptToByte = cipher.doFinal(message);
            // Decodes with the platform default charset, matching getBytes in rsaEncrypt.
            out = new String(decryptToByte);
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
        }
        return out;
    }

    /**
     * Compares by reference. The stored context always comes from AppConfig, so only a caller
     * passing that same object clears it.
     */
    public void unregister(Context mContext) {
        // Only the context the singleton holds is cleared. Until getInstance(Context) sets it
        // again, every method that loads preferences through context throws NullPointerException.
        if (this.context == mContext)
            this.context = null;
    }

    /**
     * Returns false when nothing has been stored.
     */
    public Boolean getStateTheme() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getBoolean(THEME_STATE, false);
    }

    public void setStateTheme(boolean theme) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putBoolean(THEME_STATE, theme);
        editor.apply();
    }

    /**
     * Defaults to 0 when unset; the setter stores whatever int the caller passes.
     */
    public int getStateScreen() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getInt(SCREEN_STATE, 0);
    }

    public void setStateScreen(int orientation) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putInt(SCREEN_STATE, orientation);
        editor.apply();
    }

    /**
     * The value is saved as the enum constant's name, e.g. "Small", not its title "small". valueOf
     * throws IllegalArgumentException for any stored string that isn't a constant name. Small is
     * the default when unset.
     */
    public StyleFont getStyleFont() {
        preferences = context.getSharedPreferences(this.PREFERENCESNAME, 0);
        String title = preferences.getString(FONTSTYLE, StyleFont.Small.name());
        return StyleFont.valueOf(title);
    }

    public void setStyleFont(StyleFont styleFont) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        // A null styleFont throws NullPointerException from name() before anything is written.
        preferences.edit().putString(FONTSTYLE, styleFont.name()).apply();
    }

    /**
     * Both coordinates are written through one editor and one apply, so readers never see one
     * updated without the other.
     */
    public void setLocation(String lat, String lon) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(LATITUDE, lat);
        editor.putString(LONGITUDE, lon);
        editor.apply();
    }

    /**
     * Returns null, not an empty string, when no location is stored, unlike most string getters
     * here.
     */
    public String getLatitude() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(LATITUDE, null);
    }

    public String getLongtiude() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(LONGITUDE, null);
    }

    /**
     * Falls back to the Farsi language resource string, which setFontToTabs then matches to pick
     * its font.
     */
    public String getLanguage() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(LANGUAGE, context.getResources().getString(R.string.FARSI_LANGUAGE_STR));
    }

    public void setLanguage(String language) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(LANGUAGE, language);
        editor.apply();
    }

    /**
     * Each of the three ISIN getters returns an empty string when nothing is stored.
     */
    public String getIsinSendOrder() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(SENDORDERISIN, "");
    }

    public void setIsinSendOrder(String isin) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(SENDORDERISIN, isin);
        editor.apply();
    }

    public String getIsinSendOrderFavouriteTablet() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(SENDORDERISINFAVOURITETABLET, "");
    }

    public void setIsinSendOrderFavouriteTablet(String isin) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(SENDORDERISINFAVOURITETABLET, isin);
        editor.apply();
    }

    public String getIsinSendOrderPortfolioTablet() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(SENDORDERISINPORTFOLIOTABLET, "");
    }

    public void setIsinSendOrderPortfolioTablet(String isin) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(SENDORDERISINPORTFOLIOTABLET, isin);
        editor.apply();
    }

    public String getUser() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(USERNAME, "");
    }

    public void setUser(String username) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(USERNAME, username);
        editor.apply();
    }

    /**
     * Defaults to false. The setter unboxes its Boolean into putBoolean, so passing null throws
     * NullPointerException.
     */
    public Boolean getIsTabletFragmentSendOrder() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getBoolean(IS_TABLET_FRAGMENT_SEND_ORDER, false);
    }

    public void setIsTabletFragmentSendOrder(Boolean value) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putBoolean(IS_TABLET_FRAGMENT_SEND_ORDER, value);
        editor.apply();
    }

    public String getName() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(NAME, "");
    }

    public void setName(String name) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(NAME, name);
        editor.apply();
    }

    /**
     * The customer id, password, LS token and realm key are kept in Hawk instead of the
     * preferences file, and their getters cast the result to String. These calls need Hawk to be
     * initialized first, which this class does not do.
     */
    public String getCusromerId() {
        return (String) Hawk.get(CUSROMER_ID);
    }

    public void setCusromerId(String customerId) {
        Hawk.put(CUSROMER_ID, customerId);
    }

    public String getPass() {
        return (String) Hawk.get(PASSWORD);
    }

    public void setPass(String password) {
        Hawk.put(PASSWORD, password);
    }

    /**
     * Like the other broker and temp-text getters, this loads the preferences before reading.
     */
    public String getDefaultBrokId() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(DEFAULTBROKERID, "");
    }

    public void setDefaultBrokId(String brokId) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(DEFAULTBROKERID, brokId);
        editor.apply();
    }

    public String getDefaultBrokNameFa() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(DEFAULTBROKERNAMEFA, "");
    }

    public void setDefaultBrokNameFa(String brokerNameFa) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(DEFAULTBROKERNAMEFA, brokerNameFa);
        editor.apply();
    }

    public String getDefaultBrokNameEn() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(DEFAULTBROKERNAMEEN, "");
    }

    public void setDefaultBrokNameEn(String brokerNameEn) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(DEFAULTBROKERNAMEEN, brokerNameEn);
        editor.apply();
    }

    public String getDefaultBrokURL() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(DEFAULTBROKERURL, "");
    }

    public void setDefaultBrokURL(String url) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(DEFAULTBROKERURL, url);
        editor.apply();
    }

    public String getBrokId() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(BROKERID, "");
    }

    public void setBrokId(String brokerId) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(BROKERID, brokerId);
        editor.apply();
    }

    public String getBrokerPublicKey() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(SELECTED_BROKER_PUBLIC_KEY, "");
    }

    /**
     * Stores the key string as given; no parsing or check happens here.
     */
    public void setBrokerPublicKEy(String key) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(SELECTED_BROKER_PUBLIC_KEY, key);
        editor.apply();
    }

    public String getBrokName() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(BROKERNAME, "");
    }

    public void setBrokName(String brokerName) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(BROKERNAME, brokerName);
        editor.apply();
    }

    /**
     * Both temp-text getters default to an empty string.
     */
    public String getText1Temp() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(TEXT1_TEMP, "");
    }

    public void setText1Temp(String text) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(TEXT1_TEMP, text);
        editor.apply();
    }

    public String getText0Temp() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(TEXT0_TEMP, "");
    }

    public void setText0Temp(String text) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(TEXT0_TEMP, text);
        editor.apply();
    }

    public String getBrokURL() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getString(BROKERURL, "");
    }

    public void setBrokURL(String url) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putString(BROKERURL, url);
        editor.apply();
    }

    /**
     * Shares its key with getFirstRunApp and defaults to true, so both report the same flag;
     * setFirstRunAppLogin and setFirstRunApp write the same value.
     */
    public boolean getFirstAppLogin() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getBoolean(FIRSTRUNAPP, true);
    }

    public void setFirstRunAppLogin(boolean runFirst) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putBoolean(FIRSTRUNAPP, runFirst);
        editor.apply();
    }

    /**
     * Defaults to false, unlike the app-level first-run flag, which defaults to true.
     */
    public boolean getFirstRunActivitySendOrder() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getBoolean(FIRSTRUNACTIVITYSENDORDER, false);
    }

    public void setFirstRunActivitySendOrder(boolean runFirst) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putBoolean(FIRSTRUNACTIVITYSENDORDER, runFirst);
        editor.apply();
    }

    public boolean getRootAcceptance() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getBoolean(ROOT_ACCEPT, false);
    }

    public void setRootAcceptance(boolean acceptance) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putBoolean(ROOT_ACCEPT, acceptance);
        editor.apply();
    }

    public boolean getAgreementAcceptance() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getBoolean(AGREEMENT_ACCEPT, false);
    }

    public void setAgreementAcceptance(boolean acceptance) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putBoolean(AGREEMENT_ACCEPT, acceptance);
        editor.apply();
    }

    /**
     * Defaults to false until setExistDefinedFInger stores a value.
     */
    public boolean existDefinedFinger() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getBoolean(FINGER_DEFINED, false);
    }

    public void setExistDefinedFInger(boolean acceptance) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putBoolean(FINGER_DEFINED, acceptance);
        editor.apply();
    }

    public boolean getFirstRunActivityMarketView() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getBoolean(FIRSTRUNACTIVITYMARKETVIEW, false);
    }

    public void setFirstRunActivityMarketView(boolean runFirst) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putBoolean(FIRSTRUNACTIVITYMARKETVIEW, runFirst);
        editor.apply();
    }

    /**
     * Reads the stored Base64 ciphertext and decrypts it with key type 1. If no type-1 key has
     * been created in this process, the result is an empty string.
     */
    public String getTokenLogin() {
        // Loads the preferences before reading.
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        String encryptedTokenLogin = preferences.getString(TOKENLOGIN, "");
        return decrypt(encryptedTokenLogin, 1);
    }

    public String getLastValueIndex() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        String encryptedTokenLogin = preferences.getString(LASTVALUEINDEX, "");
        // Uses key type 4, kept apart from key type 1 of the login token.
        return decrypt(encryptedTokenLogin, 4);
    }

    /**
     * Each call generates a new pair and replaces the type-1 key, so only the ciphertext written
     * last can be decrypted. If encrypt fails with a crypto exception, an empty string is stored.
     */
    public void setTokenLogin(String token) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        String encryptedTokenLogin = encrypt(token, 1);
        editor.putString(TOKENLOGIN, encryptedTokenLogin);
        editor.apply();
    }

    /**
     * "helpstate" and "text0State" are literal keys not held in the constants above. Both getters
     * return 200 when unset.
     */
    public void setHelpState(int state) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putInt("helpstate", state);
        editor.apply();
    }

    public int getHelpState() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getInt("helpstate", 200);
    }

    public void setText0State(int state) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putInt("text0State", state);
        editor.apply();
    }

    public int getText0State() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getInt("text0State", 200);
    }

    /**
     * Encrypts with key type 4. The Base64 text replaces the previous value, and the previous
     * type-4 key is replaced too.
     */
    public void setLastValueIndex(String token) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        String encryptedTokenLogin = encrypt(token, 4);
        editor.putString(LASTVALUEINDEX, encryptedTokenLogin);
        editor.apply();
    }

    /**
     * Stored in Hawk as given; unlike the login token, it does not pass through encrypt.
     */
    public String getTokenLS() {
        return (String) Hawk.get(TOKENLS);
    }

    public void setTokenLS(String token) {
        Hawk.put(TOKENLS, token);
    }

    /**
     * Decrypts with key type 3, so setServerLightStreamer must have run in this process for the
     * stored value to read back.
     */
    public String getServerLightStreamer() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        String url = preferences.getString(URLLS, "");
        return decrypt(url, 3);
    }

    /**
     * A null url throws NullPointerException from the getBytes call inside rsaEncrypt, which
     * encrypt does not catch.
     */
    public void setServerLightStreamer(String url) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        String encryptedURL = encrypt(url, 3);
        editor.putString(URLLS, encryptedURL);
        editor.apply();

    }

    public String getRealmK() {
        return (String) Hawk.get(REALMK);
    }

    public void setRealmk(String realmK) {
        Hawk.put(REALMK, realmK);
    }

    /**
     * Calls rsaEncrypt, Base64-encodes the ciphertext with DEFAULT flags (which wrap long output
     * into lines), then saves the new private key's PKCS#8 bytes for decrypt. The five checked
     * crypto exceptions are logged and give an empty string; unchecked ones propagate. The key
     * bytes are copied only after encryption succeeds, so on failure the byte array for the type
     * keeps the previous key.
     */
    private String encrypt(String message, int keyType) {
        String out = "";
        try {
            byte[] cipherData = rsaEncrypt(message, keyType);
            out = android.util.Base64.encodeToString(cipherData, Base64.DEFAULT);
            switch (keyType) {
                case 0: {
                }
                break;
                case 1: {
                    pvKArrayToken = pvKToken.getEncoded();
                }
                break;
                case 2: {
                    pvKArrayLSToken = pvKLSToken.getEncoded();
                }
                // falls through to case 3
                case 3: {
                    pvKArrayLSUrl = lsUrlPrivateKey.getEncoded();
                }
                break;
                case 4: {
                    pvKArrayRealm = pvKRealm.getEncoded();
                }
                break;
            }

        } catch (NoSuchAlgorithmException e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
        } catch (NoSuchPaddingException e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
        } catch (InvalidKeyException e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
        } catch (IllegalBlockSizeException e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
        } catch (BadPaddingException e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
        }
        return out;
    }

    /**
     * Base64-decodes first, so malformed stored text throws IllegalArgumentException before the
     * key type is checked. Type 0 and types outside 1 to 4 return an empty string.
     */
    private String decrypt(String message, int keyType) {
        byte[] cipherData = android.util.Base64.decode(message, Base64.DEFAULT);
        String out = "";

        switch (keyType) {
            case 0: {

            }
            break;
            case 1: {
                out = rsaDecrypt(cipherData, pvKArrayToken);
            }
            break;
            case 2: {
                out = rsaDecrypt(cipherData, pvKArrayLSToken);
            }
            break;
            case 3: {
                out = rsaDecrypt(cipherData, pvKArrayLSUrl);
            }
            break;
            case 4: {
                out = rsaDecrypt(cipherData, pvKArrayRealm);
            }
            break;

        }

        return out;
    }

    /**
     * Same key as getFirstAppLogin; the true default makes a fresh install read as a first run.
     */
    public boolean getFirstRunApp() {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        return preferences.getBoolean(FIRSTRUNAPP, true);
    }

    public void setFirstRunApp(boolean runFirst) {
        preferences = context.getSharedPreferences(PREFERENCESNAME, 0);
        editor = preferences.edit();
        editor.putBoolean(FIRSTRUNAPP, runFirst);
        editor.apply();
    }

    public static String getKeyp2() {
        return keyp2;
    }

    /**
     * Font styles, each with a style resource id and a title. Preferences store the constant name,
     * and the titles equal FONTSIZESMALL and FONTSIZELARGE.
     */
    public enum StyleFont {
        Small(R.style.StyleFont_Small, "small"),
        Large(R.style.StyleFont_Large, "largee");

        private int resId;
        private String title;

        StyleFont(int resId, String title) {
            this.resId = resId;
            this.title = title;
        }

        public int getResId() {
            return resId;
        }

        public String getTitle() {
            return title;
        }
    }
}
