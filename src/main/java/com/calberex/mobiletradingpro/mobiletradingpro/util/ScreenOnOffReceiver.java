/*
 * Receives screen on/off broadcasts and acts only when the stored screen-state setting equals 1.
 * In that case screen-off calls ActivityBase.exit(true), screen-on only logs, and any other action
 * is ignored.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;

public class ScreenOnOffReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Setting.getInstance(context).getStateScreen() == 1) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                ActivityBase.exit(true);
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                Log.d("screenState", "Screen On");
            }
        }
    }
}
