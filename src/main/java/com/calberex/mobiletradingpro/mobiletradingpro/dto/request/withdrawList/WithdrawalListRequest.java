/*
 * Adds no fields to Request; a withdrawal list call carries only base data, with a no-argument
 * constructor and a fixed toString label.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.withdrawList;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class WithdrawalListRequest extends Request {

    public WithdrawalListRequest() {
    }

    @Override
    public String toString() {
        return "WithdrawalListRequest{}";
    }
}
