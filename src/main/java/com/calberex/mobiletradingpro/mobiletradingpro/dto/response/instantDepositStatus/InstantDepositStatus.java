/*
 * Serializable holder of one DepositState, the same type DepositList uses for its entries. It
 * gives a code and display text as strings, and the status is null when the payload omits it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositStatus;

import java.io.Serializable;

public class InstantDepositStatus implements Serializable {
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList.DepositState status;

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList.DepositState getStatus() {
        return status;
    }

    public void setStatus(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList.DepositState status) {
        this.status = status;
    }
}
