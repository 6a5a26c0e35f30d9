/*
 * Keeps the display settings and one-time flags in a private SharedPreferences file, one key per
 * setting. Each getter reads its key and falls back to a fixed default when the key was never
 * written. Each setter writes one key with apply(), which updates the in-memory values at once and
 * saves to disk in the background, so a get right after a set already sees the new value. The
 * injected constructor takes the application context, so all instances share the same file.
 */
package com.calberex.mobiletradingpro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The user's display settings: web font size and zoom, which home sections show, and a few one-time flags.
 */
public class SettingSharedPref {
  /**
   * Renaming the file or any key below makes values already saved unreachable, and the getters
   * then return their defaults.
   */
  private static final String PREF_NAME = "setting_data_pref";
  private static final String FONT_SIZE = "font_size";
  private static final String SHOW_INFO = "show_info";
  private static final String SHOW_CURRENCY = "show_currency";
  private static final String SHOW_CRYPTO = "show_crypto";
  private static final String SHOW_GOLD = "show_gold";
  private static final String DEFAULT_ZOOM = "default_zoom";
  private static final String USER_DENIED_PERMISSION = "user_denied_permission";
  private static final String FIRST_TIME = "first_time";
  private static final String SHOW_EXIT_AD = "show_exit_ad";

  /** defaultZoom until the web view's own text zoom has been stored. */
  public static final int NO_ZOOM = -1000;
  /**
   * Returned by getFontSize until a size has been saved.
   */
  public static final int DEFAULT_FONT_SIZE = 35;

  private final SharedPreferences pref;

  @Inject
  public SettingSharedPref(@ApplicationContext Context context) {
    // MODE_PRIVATE keeps the file readable only by this app.
    pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
  }

  public int getFontSize() {
    return pref.getInt(FONT_SIZE, DEFAULT_FONT_SIZE);
  }

  public void setFontSize(int fontSize) {
    pref.edit().putInt(FONT_SIZE, fontSize).apply();
  }

  public boolean getShowInfo() {
    // Home sections count as shown until the user turns them off; currency, crypto and gold below
    // use the same true default.
    return pref.getBoolean(SHOW_INFO, true);
  }

  public void setShowInfo(boolean show) {
    pref.edit().putBoolean(SHOW_INFO, show).apply();
  }

  public boolean getShowCurrency() {
    return pref.getBoolean(SHOW_CURRENCY, true);
  }

  public void setShowCurrency(boolean show) {
    pref.edit().putBoolean(SHOW_CURRENCY, show).apply();
  }

  public boolean getShowCrypto() {
    return pref.getBoolean(SHOW_CRYPTO, true);
  }

  public void setShowCrypto(boolean show) {
    pref.edit().putBoolean(SHOW_CRYPTO, show).apply();
  }

  public boolean getShowGold() {
    return pref.getBoolean(SHOW_GOLD, true);
  }

  public void setShowGold(boolean show) {
    pref.edit().putBoolean(SHOW_GOLD, show).apply();
  }

  public int getDefaultZoom() {
    // Callers compare the result with NO_ZOOM to tell a zoom that was never stored from a real
    // one.
    return pref.getInt(DEFAULT_ZOOM, NO_ZOOM);
  }

  public void setDefaultZoom(int zoom) {
    pref.edit().putInt(DEFAULT_ZOOM, zoom).apply();
  }

  public boolean getUserDeniedPermission() {
    // False until a denial is recorded, so a fresh install asks as normal.
    return pref.getBoolean(USER_DENIED_PERMISSION, false);
  }

  public void setUserDeniedPermission(boolean denied) {
    pref.edit().putBoolean(USER_DENIED_PERMISSION, denied).apply();
  }

  public boolean getFirstTime() {
    // A fresh install counts as the first run until setFirstTime(false) is stored.
    return pref.getBoolean(FIRST_TIME, true);
  }

  public void setFirstTime(boolean firstTime) {
    pref.edit().putBoolean(FIRST_TIME, firstTime).apply();
  }

  /** False until the first exit has passed without an ad. */
  public boolean shouldShowExitAd() {
    return pref.getBoolean(SHOW_EXIT_AD, false);
  }

  public void setShowExitAd(boolean show) {
    pref.edit().putBoolean(SHOW_EXIT_AD, show).apply();
  }
}
