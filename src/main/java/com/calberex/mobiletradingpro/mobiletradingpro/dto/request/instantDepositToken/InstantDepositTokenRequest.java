/*
 * Request body naming a bank gateway id and an amount for an instant deposit.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.instantDepositToken;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class InstantDepositTokenRequest extends Request {
    private java.lang.Long bankGatewayId;

    public java.lang.Long getBankGatewayId() {
        return bankGatewayId;
    }

    public void setBankGatewayId(java.lang.Long bankGatewayId) {
        this.bankGatewayId = bankGatewayId;
    }

    /**
     * The amount is a whole-number Long, so a value such as 150000 has no fractional part, unlike
     * the BigDecimal withdrawal amount.
     */
    private Long amount;

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
