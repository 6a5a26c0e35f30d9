/*
 * Adds no fields to Request, so a deposit list call carries only the base data; toString returns a
 * fixed label.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.depositList;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class DepositListRequest extends Request {

    @Override
    public String toString() {
        return "DepositListRequest{}";
    }
}
