/*
 * Serializable entry holding a single category's display name and its boxed Long id. A null id
 * means the payload carried none.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.categoryWatchList;

import java.io.Serializable;

public class WatchLists implements Serializable {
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
