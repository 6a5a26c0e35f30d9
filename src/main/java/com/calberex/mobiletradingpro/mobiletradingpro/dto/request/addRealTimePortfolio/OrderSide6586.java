/*
 * Enum mapping each order side or stock event constant to a fixed string code read through
 * getValue; unlike OrderSide, it holds no resource id and has no setter.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addRealTimePortfolio;

/**
 * Enum for Order Side
 */
public enum OrderSide6586 {
    NONE("None"),
    BUY("65"),
    SELL("86"),
    DIVIDENDPERSHARE("1"),
    CAPITALINCREASE("2"),
    GIFTSTOCK("3"),
    HAGHETAGHADOM("4"),
    HAGHETAGHADOMCONVERTED("5");

    private String value;

    OrderSide6586(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
