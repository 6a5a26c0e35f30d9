/*
 * Request body naming a symbol ISIN and the category id it should be removed from, the same two
 * values AddMemberToWatchListCategoryRequest holds, declared in reverse order.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteSymbolFromWatchlist;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class DeleteMemberOfWatchListCategoryRequest extends Request {
    private java.lang.String symbolISIN;
    /**
     * Boxed Long; null if unset.
     */
    private java.lang.Long categoryId;

    public java.lang.String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(java.lang.String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public java.lang.Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(java.lang.Long categoryId) {
        this.categoryId = categoryId;
    }
}
