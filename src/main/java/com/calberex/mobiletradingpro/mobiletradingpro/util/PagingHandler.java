/*
 * Tracks the paging state of a list that loads more items as the user scrolls: how many items have
 * arrived, which page to request next, whether more pages exist, and whether a request is in
 * flight. newDataArrived folds each page response into that state, and shouldLoadNextPage combines
 * it with the last visible position to decide whether to fetch. The caller sets the loading flag
 * before it sends a request. A response with null content leaves every field unchanged, including
 * that flag.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

public class PagingHandler<T extends PageableResponse>
{
    private Long page;
    private Long objectCount;
    private boolean isMore;
    private boolean isServiceLoading;
    private int threshhold;

    public PagingHandler() {
        objectCount = page = 0L;
        isMore = true;
        isServiceLoading = false;
        threshhold = 0;
    }

    public Long getPage() { return page; }
    public void setPage(Long page) { this.page = page; }
    public Long getObjectCount() { return objectCount; }
    public void setObjectCount(Long objectCount) { this.objectCount = objectCount; }
    public boolean isMore() { return isMore; }
    public void setMore(boolean more) { isMore = more; }
    public boolean isServiceLoading() { return isServiceLoading; }
    public void setServiceLoading(boolean serviceLoading) { isServiceLoading = serviceLoading; }
    public int getThreshhold() { return threshhold; }
    public void setThreshhold(int threshhold) { this.threshhold = threshhold; }

    public void newDataArrived(Response<T> response)
    {
        if (response != null && response.getResponse() != null && response.getResponse().getContent() != null) {
            objectCount += response.getResponse().getContent().size();
            // page ends up as the page to request next: the response's page number plus one when
            // it reports a next page, e.g. number 2 with next true gives 3.
            page = response.getResponse().getNumber();
            if (response.getResponse().getNext())
                page++;
            isMore = response.getResponse().getNext();
            isServiceLoading = false;
        }
    }

    public boolean shouldLoadNextPage(int lastObjectPositionVisible) {
        // With objectCount 20 and threshhold 5, loading starts once position 15 or later is
        // visible; objectCount 0 blocks loading, so the first page must be requested another way.
        return isMore && !isServiceLoading && objectCount != 0 && lastObjectPositionVisible >= objectCount - threshhold;
    }

    /**
     * threshhold is kept across resets.
     */
    public void reset() {
        objectCount = page = 0L;
        isMore = true;
        isServiceLoading = false;
    }
}
