/*
 * Request that names one watch-list category by a boxed Long id, on top of the base Request
 * fields. A null id is stored as given, without any check.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.watchListByCategory;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class MemberListOfWatchListCategoryRequest extends Request {
    private java.lang.Long categoryId;

    public java.lang.Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(java.lang.Long categoryId) {
        this.categoryId = categoryId;
    }
}
