/*
 * Shared constants for the app: layout proportions, named integer and string literals, service
 * type keys, zip entry names, crash report settings, crypto algorithm names and request query
 * fragments. getServiceUrl is the one method. It picks the base URL for service calls by key and
 * also stores the result in the mutable static SERVICE_URL, so code reading that field sees
 * whichever URL was resolved last.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.constants;

import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;

import net.vrallev.android.context.AppContext;

public class ConstantApp {


    public final static  float PROPORTION1F = 1f;
    public final static  float PROPORTION08F = 0.8f;
    public final static  float PROPORTION02F = 0.2f;
    public final static  float PROPORTION1P8F = 1.5f;
    public final static  float PROPORTION2F = 2f;

    /**
     * Not final: written by each getServiceUrl call and null until the first one.
     */
    public  static  String SERVICE_URL;
    public final static String SERVICE_TYPE = "not_rlc";
    public final static String SERVICE_TYPE_RLC = "rlc";
    /** The system property that points the gateway at another server (the stand-in in stubs/server-b). */
    public final static String GATEWAY_URL_PROPERTY = "mobiletradingpro.b.gatewayUrl";


    /**
     * Holds null, so any method call through it throws NullPointerException.
     */
    public final static Object ISNULL = null;

    /**
     * The static final primitives and strings in this class are compile-time constants, inlined
     * into callers, so changing one means recompiling every user. Several pairs share a value:
     * INT15 and INT_15 are both 15, and INT18 and INT_18 are both 18.
     */
    public final static int INT0 = 0;
    public final static int INT1 = 1;
    public final static int INT2 = 2;
    public final static int INT2234 = 2324;

    public final static int INT3 = 3;
    public final static int INT4 = 4;
    public final static int INT5 = 5;
    public final static int INT6 = 6;
    public final static int INT7 = 7;
    public final static int INT8 = 8;
    public final static int INT9 = 9;
    public final static int INT10 = 10;
    public final static int INT11 = 11;
    public final static int INT12 = 12;
    public final static int INT13 = 13;
    public final static int INT14 = 14;
    public final static int INT_15 = 15;
    public final static int INT15 = 15;
    public final static int INT16 = 16;
    public final static int INT17 = 17;
    public final static int INT18 = 18;
    public final static int INT_18 = 18;
    public final static int INT19 = 19;


    public final static int INT20 = 20;
    public final static int INT21 = 21;
    public final static int INT22 = 22;
    public final static int INT24 = 24;
    public final static int INT23 = 23;
    public final static int INT25 = 25;
    public final static int INT26 = 26;
    public final static int INT27 = 27;
    public final static int INT28 = 28;
    public final static int INT30 = 30;
    public final static int INT31 = 31;
    public final static int INT33 = 33;
    public final static int INT38 = 38;
    public final static int INT40 = 40;
    public final static int INT50 = 50;
    public final static int INT60 = 60;
    public final static int INT100 = 100;
    public final static int INT150 = 150;
    public final static int INT200 = 200;
    public final static int INT600 = 600;

    public final static int INT308 = 308;
    public final static int INT426 = 426;
    public final static int INT818 = 818;
    public final static int INT139361631 = 139361631;
    public final static int INT34840408 = 34840408;
    public final static int INT146097 = 146097;
    public final static int INT1461 =  1461;
    public final static int INT3908 = 3908;
    public final static int INT686 = 686;
    public final static int INT3178 = 3178;
    public final static int INT1635 = 1635;
    public final static int INT2262 = 2262;
    public final static int INT1181 = 1181;
    public final static int INT120 = 120;
    public final static int INT1210 = 1210;
    public final static int INT1111 = 1111;
    public final static int INT199 = 199;
    public final static int INT153 = 153;
    public final static int INT621 = 621;
    public final static int INT100100 = 100100;
    public final static int INT183187720 = 183187720;
    public final static int INT185 = 185;
    public final static int INT186 = 186;
    public final static int INT756 = 756;
    public final static int INT2456 =  2456;
    public final static int INT179 = 179;
    public final static int INT2394 = 2394;
    public final static int INT752 = 752;


    public final static int INT61 = -61;
    public final static int INT_14 = -14;
    public final static int INT2060 = 2060;
    public final static int INT2097 = 2097;
    public final static int INT2192 = 2192;


    public static final String CONTINUOUSTRADING = "Continuoustrading";
    public static final String OPENINGCLOSING = "OpeningClosing";


    public final static String USERNAME = "username";
    public final static String CONNECTION_ADAPTER = "STOCKLISTDEMO_REMOTE";
    public final static String MTRADINGPRO_REALM = "mtradingpro.realm";

    // zip entry names
    public final static String MANIFEST = "AndroidManifest.xml";
    /**
     * Entry name at the root of an Android package archive that holds its compiled bytecode.
     */
    public final static String CLASSES = "classes.dex";

    // ACRA settings
    public final static String ACRA_URI = "http://acra.example:5984/acra-reports/_design/acra-storage/_update/report";
    public final static String ACRA_USER = "acra-user";
    public final static String ACRA_PASS = "YOUR_ACRA_PASSWORD";

    public final static String FAIL_P23 = "s9MvtxstuHDcW9RTz8K8nEGEDyckW8070tYKqBHXP8YnTK/3Q9MQQT7KxbyrPxIfp5u7r77Qtl23T26Rheo96g==";
    public final static String sPart = "/5eYwa62yhsb";
    public final static String FIRSTS = "sha256/5tRLHFe";
    public final static String FREQ = "1";
    public static final int FIRST_FRAGMENT = 1;
    public static final int SECOND_FRAGMENT = 2;
    public final static String LANGUAGE_EN = "en";
    public final static String YES = "yes";
    public final static String NO = "no";

    /**
     * Standard Java Cryptography Architecture names: "AES" for Cipher or SecretKeySpec, and
     * PBKDF2WithHmacSHA1 for SecretKeyFactory password-based key derivation.
     */
    public final static String ALGORITHM = "AES";
    public final static String PBKDF_2_WITH_HMAC_SHA_1 = "PBKDF2WithHmacSHA1";
    public final static String $ = "$";
    /**
     * Charset name accepted by String.getBytes and URLEncoder.encode.
     */
    public final static String UTF_8 = "UTF-8";
    /**
     * MONEY_TRANSFER_ID and TOKEN are query-string fragments. Concatenated in order with the
     * values, id 42 and token abc give "MoneyTransferId=42&Token=abc".
     */
    public final static String MONEY_TRANSFER_ID = "MoneyTransferId=";
    public final static String TOKEN = "&Token=";
    public final static String SEFR_YEK_JS_INTERFACE = "BraveTiaJSInterface";
    public final static String BROKER_CODE = "brokerCode";
    public static final String DEFAULT_PUSH_SERVER_URL = "https://push.example";


    /**
     * Only the exact key "not_rlc" reads the stored RLC_BROKER_URL preference. Any other key,
     * including "rlc", returns the gateway URL (the GATEWAY_URL_PROPERTY setting, else the fixed one). A null key does not throw, because equals is
     * called on the constant.
     */
    public static String getServiceUrl(String key) {
        if (SERVICE_TYPE.equals(key)) {
            // Whatever SharedPrefsUtils returns, including for a missing RLC_BROKER_URL entry, is
            // stored and returned unchanged. This branch never falls back to the gateway URL.
            SERVICE_URL = SharedPrefsUtils.getStringPreference(AppContext.get(), "RLC_BROKER_URL");
        } else {
            // The property is read on every call, so setting it at run time redirects later calls.
            SERVICE_URL = System.getProperty(GATEWAY_URL_PROPERTY, "https://gateway.example/services/v1/");
        }
        return SERVICE_URL;
    }
}
