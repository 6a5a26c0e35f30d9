/*
 * Names one symbol by ISIN for a queue call over the Request base. The NotNull marks on the field,
 * getter and setter are static hints only, and setSymbolISIN performs no null check.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.queue;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

import org.jetbrains.annotations.NotNull;

public class QueueRequest extends Request {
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
        return "QueueRequest{" +
                "symbolISIN='" + symbolISIN + '\'' +
                '}';
    }
}
