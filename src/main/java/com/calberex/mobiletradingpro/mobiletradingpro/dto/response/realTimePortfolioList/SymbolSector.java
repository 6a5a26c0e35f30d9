/*
 * Serializable bean pairing a sector code with its sector name, both plain strings with no checks;
 * either may be null until set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList;

import java.io.Serializable;

public class SymbolSector implements Serializable {
    private String sectorCode;
    private String sectorName;

    public String getSectorCode() {
        return sectorCode;
    }

    public void setSectorCode(String sectorCode) {
        this.sectorCode = sectorCode;
    }

    public String getSectorName() {
        return sectorName;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }
}
