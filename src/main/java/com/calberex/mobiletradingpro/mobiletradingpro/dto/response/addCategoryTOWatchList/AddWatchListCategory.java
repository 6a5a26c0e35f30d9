/*
 * Serializable result holding one watch-list category id. It is boxed, so an absent id reads as
 * null rather than zero.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addCategoryTOWatchList;

import java.io.Serializable;

public class AddWatchListCategory implements Serializable {
    private java.lang.Long categoryId;

    public java.lang.Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(java.lang.Long categoryId) {
        this.categoryId = categoryId;
    }
}
