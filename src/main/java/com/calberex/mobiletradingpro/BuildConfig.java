package com.calberex.mobiletradingpro;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.calberex.mobiletradingpro";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "PRODMobileTrading";

  public static final int VERSION_CODE = 90;

  public static final String VERSION_NAME = "2.22.2";

  public static final long BUILD_NUMBER = 1L;

  public static final long TIMESTAMP = 1703484020893L;

  public static final String FLAVOR_stage = "MobileTrading";

  public static final String FLAVOR_env = "PROD";

  public static final String BASE_URL = "https://api.marketdata.example/api/v1/";
}
