/*
 * Serializable tally of how many items fell, rose or stayed unchanged. The three counts are boxed
 * Longs, so any may be null. Summing them, as in 120 + 80 + 40 = 240, needs each one checked for
 * null first.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketWatchBourseFaraB;

import java.io.Serializable;

public class MarketWatch implements Serializable {
    private Long negativeCount;
    private Long positiveCount;
    private Long unchangedCount;

    public Long getNegativeCount() {
        return negativeCount;
    }

    public void setNegativeCount(Long negativeCount) {
        this.negativeCount = negativeCount;
    }

    public Long getPositiveCount() {
        return positiveCount;
    }

    public void setPositiveCount(Long positiveCount) {
        this.positiveCount = positiveCount;
    }

    public Long getUnchangedCount() {
        return unchangedCount;
    }

    public void setUnchangedCount(Long unchangedCount) {
        this.unchangedCount = unchangedCount;
    }
}
