package com.calberex.mobiletradingpro.mobiletradingpro;

import org.robolectric.shadows.ShadowBuild;

/**
 * Gives Robolectric's device a phone's build fields: its own ones are an emulator's, and the app's checks refuse those.
 */
public final class Phone {

    private Phone() {
    }

    public static void setUp() {
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:13/TP1A.220624.014/A525FXXS6EWH1:user/release-keys");
        ShadowBuild.setModel("SM-A525F");
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setDevice("a52q");
        ShadowBuild.setProduct("a52qnsxx");
        ShadowBuild.setHardware("qcom");
    }
}
