/*
 * Request body naming the watch-list category to delete by its Long id, alongside the inherited
 * Request fields; the id is null if never set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteCategoryWatchlist;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class DeleteWatchListCategoryRequest extends Request {
    private java.lang.Long categoryId;

    public java.lang.Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(java.lang.Long categoryId) {
        this.categoryId = categoryId;
    }
}
