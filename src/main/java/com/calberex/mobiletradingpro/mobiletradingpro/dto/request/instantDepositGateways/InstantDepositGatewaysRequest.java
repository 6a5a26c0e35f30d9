/*
 * Adds no fields to Request; the explicit no-argument constructor and the fixed toString label are
 * its only own members.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.instantDepositGateways;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class InstantDepositGatewaysRequest extends Request {

    public InstantDepositGatewaysRequest() {
    }

    @Override
    public String toString() {
        return "InstantDepositGatewaysRequest{}";
    }
}
