/*
 * Holds one data-collection request: fixed application, OS, version and environment strings,
 * several values captured at the moment the object is built, and a Gson JsonObject payload that
 * stays null until the caller assigns data.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto;

import com.google.gson.JsonObject;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;

import java.util.Calendar;

import net.vrallev.android.context.AppContext;

public class DataCollectorRequest {
    /**
     * Epoch milliseconds at construction, so two requests built in the same millisecond get the
     * same id.
     */
    public String correlationId = String.valueOf(System.currentTimeMillis());
    public String applicationName = "p188-mobiletradingpro-android";
    public String dateTime = Calendar.getInstance().getTime().toString();
    public String os = "Android";
    public String version = "1.19.0(1108)";
    /**
     * Reads the static user name once, at construction; later changes to AppConfig.userName do not
     * reach an existing request.
     */
    public String userName = AppConfig.userName;
    // Build number is the part inside the parentheses of the version name
    public String buildNumber = "1.19.0(1108)".substring("1.19.0(1108)".indexOf("(") + 1, 11);
    public String env = "PROD";
    public String[] dataList = new String[]{};

    public int versionCode = 44;
    public String versionName = "1.19.0(1108)";
    /**
     * Looked up through AppContext at construction, so the application context must already be
     * available when a request is created.
     */
    public String brokerID = SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER");
    public JsonObject data;
}
