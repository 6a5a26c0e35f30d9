/*
 * Serializable result carrying one order id. The boxed Long is null when the payload has none.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder;

import java.io.Serializable;

public class AddOrder implements Serializable {
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
