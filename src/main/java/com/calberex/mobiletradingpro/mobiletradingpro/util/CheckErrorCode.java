/*
 * Turns the error code of an order response into one on-screen notification. Each method compares
 * response.getErrorCode() case-insensitively against a fixed list of 32 codes. On the first match,
 * it posts one EventNotiViewColor on the RxBus singleton, carrying the red color resource and the
 * string resource named exactly like the code. Both methods test the same codes in the same order
 * and differ only in the fallback text used for a null or unlisted code. Nothing is returned or
 * stored; the single event each call sends is the only output, and whatever subscribes to it on
 * the bus decides how it appears.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.content.res.Resources;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;

/**
 * Holds no fields and only static methods, so calls share no state and need no setup or ordering
 * between them.
 */
public class CheckErrorCode {

    /**
     * Sends exactly one red notification for an add-order response, chosen by its error code, with
     * send_order_send_error as the fallback. response must be non-null because getErrorCode() is
     * called on it in the first test, and resources must be non-null because every path resolves a
     * string through it. Example: an error code of "oms_2004" fails the first six tests and
     * matches the seventh, so the OMS_2004 text is posted.
     */
    public static void addOrderCheckErrorCode(Response<AddOrder> response,
                                              Resources resources) {

        // The null test is repeated in every condition so that equalsIgnoreCase is never called on
        // null; a null code fails all 32 tests and reaches the final else. Matching is
        // whole-string and ignores case, so "OMS_1100" and "oms_1100" match here, but " OMS_1100"
        // with a leading space or "OMS_11000" do not.
        if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_1100")) {
            // The color goes in as a resource id, not a resolved color value, next to text already
            // resolved through the given Resources, so the message follows that object's current
            // locale configuration.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_1100)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_1110")) {
            // Every branch uses the same color and changes only the message resource. Each
            // resource carries the exact name of the code it answers, so adding a code means
            // adding a string resource of that name plus a matching branch here and in
            // editOrderCheckErrorCode.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_1110)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2022")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2022)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("TRB_001")) {
            // The codes come with different prefixes, but the prefix plays no separate part in
            // matching: the whole string is compared at once.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.TRB_001)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_5000")) {
            // All 32 codes are distinct even when case is ignored, so at most one branch can
            // match, and reordering the branches never changes which message is sent.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_5000)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_6004")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_6004)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2004")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2004)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_001525")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_001525)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2006")) {
            // Each failing test calls getErrorCode() twice, up to 64 calls before the fallback, so
            // the chain relies on the getter returning the same value on every call.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2006)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_6000")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_6000)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_001004")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_001004)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_001003")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_001003)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("Mellat_209")) {
            // This code is listed in mixed case; since case is ignored, an all-capitals or
            // all-lower-case value from the response matches just the same.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.Mellat_209)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2135")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2135)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2016")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2016)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2026")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2026)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_002045")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_002045)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_009999")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_009999)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_7")) {
            // Exact comparison keeps this short code from catching longer ones: "OMS_70" does not
            // match here and, being unlisted, ends at the fallback.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_7)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_006231")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_006231)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_001050")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_001050)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2005")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2005)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_002137")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_002137)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2040")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2040)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_002040")) {
            // This code shares its digits with OMS_2040 above but is a separate entry with its own
            // message; the digits alone never select a branch.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_002040)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_001504")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_001504)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_002062")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_002062)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_002138")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_002138)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_10")) {
            // Only OMS_10 in any letter case lands here; "OMS_100" or "OMS_1000" would not match.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_10)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_000001")) {
            // Leading zeros count: "NSC_1" or "NSC_0001" is not equal to NSC_000001 and falls
            // through to the fallback.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_000001)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_000007")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_000007)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_000010")) {
            // Last listed code; a value that fails this test too, including null and the empty
            // string, goes to the else.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_000010)));
        } else {
            // Fallback for a null, empty or unlisted code: the same red color with the generic
            // send_order_send_error text, so every call still sends exactly one event.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.send_order_send_error)));
        }
    }

    /**
     * Uses the same codes, order and messages as addOrderCheckErrorCode, but for an edit-order
     * response, and falls back to edit_order_failed instead. Since the two chains are copies, a
     * code added to or removed from one must be changed in the other to keep add and edit failures
     * reporting alike. The preconditions are the same: non-null response and resources.
     */
    public static void editOrderCheckErrorCode(Response<AddOrder> response,
                                              Resources resources) {

        // A null code is guarded here as in the add method and ends at edit_order_failed rather
        // than send_order_send_error.
        if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_1100")) {
            // Each branch here resolves the same string resource as the matching branch in the add
            // method, so a given code reads identically whether an add or an edit failed.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_1100)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_1110")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_1110)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2022")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2022)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("TRB_001")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.TRB_001)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_5000")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_5000)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_6004")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_6004)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2004")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2004)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_001525")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_001525)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2006")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2006)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_6000")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_6000)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_001004")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_001004)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_001003")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_001003)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("Mellat_209")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.Mellat_209)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2135")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2135)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2016")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2016)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2026")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2026)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_002045")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_002045)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_009999")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_009999)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_7")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_7)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_006231")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_006231)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_001050")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_001050)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2005")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2005)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_002137")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_002137)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_2040")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_2040)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_002040")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_002040)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_001504")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_001504)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_002062")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_002062)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_002138")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_002138)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("OMS_10")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.OMS_10)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_000001")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_000001)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_000007")) {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_000007)));
        } else if (response.getErrorCode() != null && response.getErrorCode().equalsIgnoreCase("NSC_000010")) {
            // This chain also ends with NSC_000010; anything not matched by this point, null
            // included, takes the else.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.NSC_000010)));
        } else {
            // Fallback for this method: a null, empty or unlisted code gets edit_order_failed in
            // red.
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,
                    resources.getString(R.string.edit_order_failed)));
        }
    }

}
