/*
 * Carries the ISIN of one symbol for a real and legal trades call, extending Request. NotNull on
 * the field and accessors only informs static analysis, and toString wraps the ISIN in single
 * quotes.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realLegalTrades;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

import org.jetbrains.annotations.NotNull;

public class RealLegalTradesRequest extends Request {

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
        return "RealLegalTradesRequest{" +
                "symbolISIN='" + symbolISIN + '\'' +
                '}';
    }
}
