/*
 * Request body holding one watch-list category name besides the language and page fields it
 * inherits from Request.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addCategoryToWatchList;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class AddWatchListCategoryRequest extends Request {
    /**
     * Stored as given, with no length or blank check.
     */
    private java.lang.String categoryName;

    public java.lang.String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(java.lang.String categoryName) {
        this.categoryName = categoryName;
    }
}
