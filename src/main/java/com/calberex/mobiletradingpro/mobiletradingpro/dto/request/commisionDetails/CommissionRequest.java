/*
 * Request carrying a single symbol ISIN, marked @NotNull on the field, the getter and the setter
 * parameter.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.commisionDetails;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

import org.jetbrains.annotations.NotNull;

/**
 * @see Request
 */
public class CommissionRequest extends Request {

    /**
     * ISIN Code for Symbol
     */
    @NotNull
    private String symbolISIN;

    @NotNull
    public String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(@NotNull String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    /**
     * Wraps the ISIN in single quotes, so a null ISIN prints as 'null'.
     */
    @Override
    public String toString() {
        return "CommissionRequest{" +
                "symbolISIN='" + symbolISIN + '\'' +
                '}';
    }
}
