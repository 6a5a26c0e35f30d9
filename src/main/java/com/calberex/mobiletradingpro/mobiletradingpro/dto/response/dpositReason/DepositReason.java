/*
 * Serializable wrapper around a list of reason strings. The setter stores the list reference as
 * given, so it may be null, and changes made through another reference show up here.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.dpositReason;

import java.io.Serializable;

public class DepositReason implements Serializable {
    private java.util.List<String> reasonList;

    public java.util.List<String> getReasonList() {
        return reasonList;
    }

    public void setReasonList(java.util.List<String> reasonList) {
        this.reasonList = reasonList;
    }
}
