/*
 * Carries one symbol ISIN for a price-with-first-queue call, extending Request. The NotNull
 * annotations guide static analysis only; the setter stores its argument unchecked, and toString
 * wraps the ISIN in single quotes.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolPriceWithFirstQueueRequest;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

import org.jetbrains.annotations.NotNull;

public class SymbolPriceWithFirstQueueRequest extends Request {
    @NotNull
    private String symbolISIN;

    public @NotNull String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(@NotNull String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    @Override
    public String toString() {
        return "SymbolPriceWithFirstQueueRequest{" +
                "symbolISIN='" + symbolISIN + '\'' +
                '}';
    }
}
