/*
 * Keeps every field of one pending order as a plain column, read and written only through its
 * getter and setter. Being Serializable, the whole draft can also be put into an Intent or Bundle.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;

import java.io.Serializable;

/**
 * An order saved on the phone to be sent later (table DraftOrder). createDate is in milliseconds.
 */
@Entity
public class DraftOrder implements Serializable {
    /**
     * autoGenerate makes Room assign a fresh id on insert when this is 0, so a new draft should be
     * inserted with its id left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Stored as given; nothing in this class links it to the signed-in user.
     */
    private String username;
    private String symbolISIN;
    private String symbolName;
    /**
     * From here down, the numeric fields are boxed Longs, so a value never set is null; unboxing
     * it to long throws NullPointerException.
     */
    private Long maxShown;
    private Long minimumQuantity;
    private Long price;
    /**
     * Side and validity use the types from the add/modify-order request package, so a draft holds
     * the same values a request is built from.
     */
    private OrderSide orderSide;
    private Long totalQuantity;
    private OrderValidity validity;
    /**
     * Free text; nothing here checks that it agrees with validity.
     */
    private String validityDate;
    private Long financialId;
    private Long createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    public Long getMaxShown() {
        return maxShown;
    }

    public void setMaxShown(Long maxShown) {
        this.maxShown = maxShown;
    }

    public Long getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(Long minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public OrderSide getOrderSide() {
        return orderSide;
    }

    public void setOrderSide(OrderSide orderSide) {
        this.orderSide = orderSide;
    }

    public Long getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public OrderValidity getValidity() {
        return validity;
    }

    public void setValidity(OrderValidity validity) {
        this.validity = validity;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public Long getFinancialId() {
        return financialId;
    }

    public void setFinancialId(Long financialId) {
        this.financialId = financialId;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }
}
