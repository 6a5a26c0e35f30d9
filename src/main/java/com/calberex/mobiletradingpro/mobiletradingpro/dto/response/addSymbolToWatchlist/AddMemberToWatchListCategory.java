/*
 * Holds one watchListRowId from an add-to-watch-list response, as a boxed Long that is null until
 * set; toString prints it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addSymbolToWatchlist;

public class AddMemberToWatchListCategory {

    private Long watchListRowId;

    public Long getWatchListRowId() {
        return watchListRowId;
    }

    public void setWatchListRowId(Long watchListRowId) {
        this.watchListRowId = watchListRowId;
    }

    @Override
    public String toString() {
        return "AddMemberToWatchListCategory{" +
                "watchListRowId=" + watchListRowId +
                '}';
    }
}
