package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositStatus;

import java.io.Serializable;

public class InstantDepositStatus implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
