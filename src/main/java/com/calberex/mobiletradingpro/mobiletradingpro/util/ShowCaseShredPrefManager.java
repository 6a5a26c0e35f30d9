/*
 * Persists three integer values in a private preferences file named "ShowCase", each under its own
 * key, with one setter and one getter per key. Setters write with apply, so new values are visible
 * to later reads at once while the disk write happens in the background.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ShowCaseShredPrefManager
{
    private static final String SHARED_PREF_NAME = "ShowCase";
    private static final String OPEN_ORDER_SHOW_CASE = "showcase4";
    private static final String SEND_ORDER_SHOW_CASE1 = "showcase3";
    private static final String SEND_ORDER_SHOW_CASE2 = "showcase8";

    /**
     * Opened once in the constructor and shared by every accessor.
     */
    private SharedPreferences sharedPreferences;

    public ShowCaseShredPrefManager(Context context) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setOpenOrderShowCase(int num)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(OPEN_ORDER_SHOW_CASE, num);
        editor.apply();
    }

    public int getOpenOrdersShowCase() {
        // Returns -1 until a value has been stored under this key, so callers can tell an unset
        // key from any value they stored that isn't -1.
        return sharedPreferences.getInt(OPEN_ORDER_SHOW_CASE, -1);
    }
    public void setSendOrderOrderShowCase1(int num)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SEND_ORDER_SHOW_CASE1, num);
        editor.apply();
    }

    public int getSendOrderOrdersShowCase1() {
        return sharedPreferences.getInt(SEND_ORDER_SHOW_CASE1, -1);
    }
    public void setSendOrderOrderShowCase2(int num)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SEND_ORDER_SHOW_CASE2, num);
        editor.apply();
    }

    public int getSendOrderOrdersShowCase2() {
        return sharedPreferences.getInt(SEND_ORDER_SHOW_CASE2, -1);
    }
}
