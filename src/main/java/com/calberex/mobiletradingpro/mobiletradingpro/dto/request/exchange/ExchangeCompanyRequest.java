/*
 * Wraps the search text for a company lookup around the Request base.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

import org.jetbrains.annotations.NotNull;

public class ExchangeCompanyRequest extends Request {
    /**
     * The JetBrains NotNull mark guides static analysis only; setText stores whatever it is given,
     * null included.
     */
    @NotNull
    private String textForSearch;

    public String getText() {
        return textForSearch;
    }

    public void setText(String textForSearch) {
        this.textForSearch = textForSearch;
    }
}
