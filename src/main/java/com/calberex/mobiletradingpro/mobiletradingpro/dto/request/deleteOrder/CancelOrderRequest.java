/*
 * Request body naming one order to cancel by its Long id; an id that is never set stays null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteOrder;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class CancelOrderRequest extends Request {
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
