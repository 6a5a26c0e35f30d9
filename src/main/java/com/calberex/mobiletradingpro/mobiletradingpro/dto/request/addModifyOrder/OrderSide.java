/*
 * Order sides, each with a wire code string and a string resource id. toString builds the label by
 * forcing the app's Resources locale to fa or en and then reading the resource.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;

import java.util.Locale;

/**
 * @see ModifyOrderRequest
 */
public enum OrderSide {
    NONE("None",R.string.allSides),
    BUY("65",R.string.buy),
    SELL("86",R.string.sell);

    private String value;
    private int resourceId;

    OrderSide(String value) {
        this.value = value;
    }
    OrderSide(String value,int resourceId) {
        this.value = value;
        this.resourceId = resourceId;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so these setters change the value for every use
     * of the constant.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public String toString() {
        Resources resources = AppConfig.getContext().getResources();
        Configuration configuration = resources.getConfiguration();
        // Compares the whole locale string, so a locale such as fa_IR does not match and falls
        // back to en.
        if(AppConfig.getLocale().toString().equals("fa")) {
            configuration.locale = new Locale("fa");
        }
        else{
            configuration.locale = new Locale("en");
        }

        // Must run before getString so the lookup uses the new locale; the change stays on the
        // shared Resources object after this call.
        resources.updateConfiguration(configuration, null);
        return resources.getString(resourceId);

    }
}
