/*
 * Request body renaming a watch-list category: the new name plus the id of the category it applies
 * to.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.editCategoryName;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class EditWatchListCategoryRequest extends Request {
    /**
     * The new name is stored as given, with no blank or length check.
     */
    private java.lang.String categoryName;
    private java.lang.Long categoryId;

    public java.lang.String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(java.lang.String categoryName) {
        this.categoryName = categoryName;
    }

    public java.lang.Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(java.lang.Long categoryId) {
        this.categoryId = categoryId;
    }
}
