/*
 * String codes for recognizing error responses: numeric codes grouped per feature, exception
 * names, and NSC_, OMS_ and other prefixed codes. Many constants share a value. For example,
 * E_ADD_CATEGORY_1000, E_EDIT_CATEGORY_1000, E_CHANGE_BROKER_1000 and E_PAYMENT_1000 are all
 * "1000", so a matching string alone cannot tell them apart.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.constants;

public class ConstantErrorCode {
    /**
     * E_LOGIN and E_LOGIN_AUTH are the same string, so one response matches both.
     */
    public final static String E_LOGIN = "USER_NOT_FOUND_EXCEPTION";
    /**
     * Numeric codes are strings, so they must be compared with equals; "1002" does not equal the
     * integer 1002 or a padded "01002".
     */
    public final static String E_LOGIN_1002 = "1002";
    public final static String E_LOGIN_1003 = "1003";
    public final static String E_LOGIN_401 = "401";
    public final static String E_LOGIN_403 = "403";
    public final static String E_ADD_CATEGORY_1000 = "1000";
    public final static String E_ADD_CATEGORY_1001 = "1001";
    public final static String E_EDIT_CATEGORY_1000 = "1000";
    public final static String E_EDIT_CATEGORY_1001 = "1001";
    /**
     * Both token expiry constants hold AUTHORIZATION_EXCEPTION, so a check against either one
     * accepts expiry from either login path.
     */
    public final static String E_LOGIN_TADBIR_TOKEN_EXPIRED = "AUTHORIZATION_EXCEPTION";
    public final static String E_LOGIN_GATEWAY_TOKEN_EXPIRED = "AUTHORIZATION_EXCEPTION";
    public final static String E_LOGIN_AUTH = "USER_NOT_FOUND_EXCEPTION";
    public final static String E_ADD_REALTIME_PORTFOLIO_1000 = "1000";
    public final static String E_ADD_REALTIME_PORTFOLIO_1001 = "1001";
    public final static String E_ADD_REALTIME_PORTFOLIO_1002 = "1002";
    public final static String E_CHANGE_BROKER_1000 = "1000";
    public final static String E_CHANGE_BROKER_1001 = "1001";
    public final static String E_WHATCHLIST_RAW_1000 = "1000";
    public final static String E_WHATCHLIST_RAW_1001= "1001";
    public final static String E_PAYMENT_1000= "1000";
    public final static String E_PAYMENT_1001= "1001";

    /**
     * These codes keep the leading zeros in their six digits, such as NSC_000001, so they must
     * match exactly as text.
     */
    public final static String NSC_000001 = "NSC_000001";
    public final static String NSC_000007 = "NSC_000007";
    public final static String NSC_000010 = "NSC_000010";
    public final static String NSC_001003 = "NSC_001003";
    public final static String NSC_001004 = "NSC_001004";
    public final static String NSC_001050 = "NSC_001050";
    public final static String NSC_001504 = "NSC_001504";
    public final static String NSC_001525 = "NSC_001525";
    public final static String NSC_002040 = "NSC_002040";
    public final static String NSC_002045 = "NSC_002045";
    public final static String NSC_002062 = "NSC_002062";
    public final static String NSC_002137 = "NSC_002137";
    public final static String NSC_002138 = "NSC_002138";
    public final static String NSC_006231 = "NSC_006231";
    public final static String NSC_009999 = "NSC_009999";

    /**
     * OMS codes are unpadded: OMS_7 and OMS_10 differ in length. Declaration order is not numeric,
     * since OMS_6004 comes before OMS_6000.
     */
    public final static String OMS_10 = "OMS_10";
    public final static String OMS_1100 = "OMS_1100";
    public final static String OMS_1110 = "OMS_1110";
    public final static String OMS_2004 = "OMS_2004";
    public final static String OMS_2005 = "OMS_2005";
    public final static String OMS_2006 = "OMS_2006";
    public final static String OMS_2016 = "OMS_2016";
    public final static String OMS_2022 = "OMS_2022";
    public final static String OMS_2026 = "OMS_2026";
    public final static String OMS_2040 = "OMS_2040";
    public final static String OMS_2135 = "OMS_2135";
    public final static String OMS_5000 = "OMS_5000";
    public final static String OMS_6004 = "OMS_6004";
    public final static String OMS_6000 = "OMS_6000";
    public final static String OMS_7 = "OMS_7";

    /**
     * Codes with other prefixes, matched as whole strings like the rest.
     */
    public final static String TRB_001 = "TRB_001";
    public final static String Mellat_209 = "Mellat_209";
}
