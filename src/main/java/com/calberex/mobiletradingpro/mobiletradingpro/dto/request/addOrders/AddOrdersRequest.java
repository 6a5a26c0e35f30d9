/*
 * Request that bundles several ModifyOrderRequest entries so that a basket of orders is sent in
 * one request.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addOrders;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Request for Submitting Basket Orders
 */
public class AddOrdersRequest extends Request {

    /**
     * List of Models for Bulk Modification
     */
    @NotNull
    private List<ModifyOrderRequest> addOrders;

    /**
     * Returns the stored list itself, so any change a caller makes to it alters this request.
     */
    public List<ModifyOrderRequest> getAddOrders() {
        return addOrders;
    }

    public void setAddOrders(List<ModifyOrderRequest> addOrders) {
        this.addOrders = addOrders;
    }
}
