/*
 * Serializable deposit gateway choice: a boxed gateway id and the bank name to show. Both are set
 * as given with no checks, so either may be null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositGateways;

import java.io.Serializable;

public class InstantDepositGateway implements Serializable {
    private Long bankGatewayId;
    private String bankName;

    public Long getBankGatewayId() {
        return bankGatewayId;
    }

    public void setBankGatewayId(Long bankGatewayId) {
        this.bankGatewayId = bankGatewayId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
