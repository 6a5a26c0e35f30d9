/*
 * Serializable pair of a provider name and its financialId. The id is the same kind of value that
 * Order holds in its own financialId field.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders;

import java.io.Serializable;

public class FinancialProviders implements Serializable {
    private String name;
    private Long financialId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getFinancialId() {
        return financialId;
    }

    public void setFinancialId(Long financialId) {
        this.financialId = financialId;
    }
}
