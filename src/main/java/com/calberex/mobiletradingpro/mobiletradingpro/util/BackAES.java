package com.calberex.mobiletradingpro.mobiletradingpro.util;

/**
 * Reads the values that the app keeps hidden (R.string.brokerCode, symbolCode, SecurityHelper.setNum). Their key and
 * cipher are not part of this source tree, so nothing is decoded here: every caller handles the failure.
 */
public class BackAES {

    public static String dForm(String hidden) {
        throw new UnsupportedOperationException("hidden value not readable in this build");
    }
}
