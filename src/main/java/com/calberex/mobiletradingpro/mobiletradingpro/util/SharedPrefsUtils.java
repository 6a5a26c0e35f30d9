/*
 * Static helpers that read and write typed values in the app's default SharedPreferences. The
 * getters return the caller's default when the key is absent, and the string getter returns null.
 * The string setter writes with apply and reports true once the write is queued. The float, long,
 * int and boolean setters write with commit and return whether it succeeded.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public final class SharedPrefsUtils
{
	/**
	 * Private constructor: the class only holds static helpers.
	 */
	private SharedPrefsUtils () {}

	public static String getStringPreference(Context context, String key) {
		String value = null;
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		if (settings != null)
			value = settings.getString(key, null);
		return value;
	}

	public static boolean setStringPreference(Context context, String key, String value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		// Only the string setter rejects a null or empty key, and returns false without writing.
		if (settings != null && !TextUtils.isEmpty(key)) {
			SharedPreferences.Editor prefsEditor = settings.edit();
			prefsEditor.putString(key, value);
			// apply writes to disk in the background; later reads in the same process already see
			// the new value.
			prefsEditor.apply();
			return true;
		}
		return false;
	}


	public static float getFloatPreference(Context context, String key, float defaultValue) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		if (settings != null)
			defaultValue = settings.getFloat(key, defaultValue);
		return defaultValue;
	}

	public static boolean setFloatPreference(Context context, String key, float value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		if (settings != null) {
			SharedPreferences.Editor prefsEditor = settings.edit();
			prefsEditor.putFloat(key, value);
			// commit blocks the calling thread until the disk write finishes, so avoid calling
			// this on the UI thread in tight loops.
			return prefsEditor.commit();
		}
		return false;
	}


	public static long getLongPreference(Context context, String key, long defaultValue) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		if (settings != null)
			defaultValue = settings.getLong(key, defaultValue);
		return defaultValue;
	}

	public static boolean setLongPreference(Context context, String key, long value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		if (settings != null) {
			SharedPreferences.Editor prefsEditor = settings.edit();
			prefsEditor.putLong(key, value);
			return prefsEditor.commit();
		}
		return false;
	}

	
	public static int getIntegerPreference(Context context, String key, int defaultValue) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		if (settings != null)
			defaultValue = settings.getInt(key, defaultValue);
		return defaultValue;
	}

	public static boolean setIntegerPreference(Context context, String key, int value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		if (settings != null) {
			SharedPreferences.Editor prefsEditor = settings.edit();
			prefsEditor.putInt(key, value);
			return prefsEditor.commit();
		}
		return false;
	}
	
	
	public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		if (settings != null)
			defaultValue = settings.getBoolean(key, defaultValue);
		return defaultValue;
	}

	public static boolean setBooleanPreference(Context context, String key, boolean value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		if (settings != null) {
			SharedPreferences.Editor prefsEditor = settings.edit();
			prefsEditor.putBoolean(key, value);
			return prefsEditor.commit();
		}
		return false;
	}
}
