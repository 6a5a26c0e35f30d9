/*
 * Holds the id of a single deposit for a delete call, on top of the shared Request base. The
 * accessors are named getId and setId, while toString labels the value depositId.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteDeposit;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class DeleteDepositRequest extends Request {
    private Long depositId;

    public Long getId() {
        return depositId;
    }

    public void setId(Long depositId) {
        this.depositId = depositId;
    }

    @Override
    public String toString() {
        return "DeleteDepositRequest{" +
                "depositId=" + depositId +
                '}';
    }
}
