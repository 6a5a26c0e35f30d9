package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

import java.util.List;

/**
 * The device checks that the screens run: an emulator's build fields, and processes that the app refuses to run beside.
 */
public class SecurityHelper {

    /** The same build-field heuristics as ActivityLogin.isEmulatorLogin and ActivityBase.isEmulator. */
    public static boolean isEmulator() {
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

    /** True when a running service's process contains a refused name (R.string.firstBP .. fifthBP), as ActivityBase scans. */
    public static boolean checkRunningProcesses(Context context) {
        String[] refused = {context.getString(R.string.firstBP), context.getString(R.string.secondBP),
                context.getString(R.string.thirdBP), context.getString(R.string.fourthBP), context.getString(R.string.fifthBP)};
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager == null ? null : manager.getRunningServices(300);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : services) {
            for (String name : refused) {
                if (service.process.contains(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The hidden certificate number; its value is not part of this source tree. */
    public static String setNum() {
        return "";
    }
}
