/*
 * Request body pairing a watch-list category id with the ISIN of a symbol to add to it, on top of
 * the inherited Request fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addSymbolToWatchlist;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class AddMemberToWatchListCategoryRequest extends Request {
    /**
     * Boxed Long; null when the caller never sets it.
     */
    private java.lang.Long categoryId;
    private java.lang.String symbolISIN;

    public java.lang.Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(java.lang.Long categoryId) {
        this.categoryId = categoryId;
    }

    public java.lang.String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(java.lang.String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }
}
