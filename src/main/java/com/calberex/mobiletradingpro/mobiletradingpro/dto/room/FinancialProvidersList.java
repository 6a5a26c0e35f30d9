/*
 * Room row that keeps a list of FinancialProviders objects under an integer key.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;

import java.util.List;

/**
 * Room row "financial_providers": the financial providers as last received, kept as one JSON column.
 */
@Entity(tableName = "financial_providers")
public class FinancialProvidersList {
    @PrimaryKey
    private int id;
    /**
     * The whole list sits in a single column, so it is read and written at once, never per
     * provider.
     */
    private List<FinancialProviders> financialProviders;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<FinancialProviders> getFinancialProviders() {
        return financialProviders;
    }

    public void setFinancialProviders(List<FinancialProviders> financialProviders) {
        this.financialProviders = financialProviders;
    }
}
