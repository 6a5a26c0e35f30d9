/*
 * Holds a list of symbol ISINs for a batch price call; unlike the single-symbol requests it does
 * not extend Request.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolpricelistwithfirstqueue;

import java.util.List;

public class SymbolPriceListWithFirstQueueRequest {

    private List<String> symbolsISIN;

    /**
     * Keeps the caller's list object itself, so later changes to that list show through here.
     */
    public void setSymbolsISIN(List<String> symbolsISIN) {
        this.symbolsISIN = symbolsISIN;
    }

    public List<String> getSymbolsISIN() {
        return symbolsISIN;
    }
}
