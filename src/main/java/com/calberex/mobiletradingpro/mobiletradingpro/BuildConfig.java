package com.calberex.mobiletradingpro.mobiletradingpro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calberex.mobiletradingpro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "PROD";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "1.19.0(1108)";
  public static final String HOST_DATA_COLECTOR = "http://data-collector-prod.vendor.example:9095/api/performance/";
  public static final String HOST_AL = "https://gateway.trading.example/services/v1/";
  public static final String HOST_BL = "https://gateway.trading.example/services/v1/";
  public static final String HOST_RL = "https://gateway.trading.example/services/v1/";
}
