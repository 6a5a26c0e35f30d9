/*
 * Serializable result carrying a token string, the boxed id of an instant deposit, and a request
 * page string. All three are stored straight from their setters with no checks. The token is kept
 * exactly as the text given, and any of them may be null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositToken;

import java.io.Serializable;

public class InstantDepositToken implements Serializable {
    private String token;
    private Long instantDepositId;
    private String requestPage;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getInstantDepositId() {
        return instantDepositId;
    }

    public void setInstantDepositId(Long instantDepositId) {
        this.instantDepositId = instantDepositId;
    }

    public String getRequestPage() {
        return requestPage;
    }

    public void setRequestPage(String requestPage) {
        this.requestPage = requestPage;
    }
}
