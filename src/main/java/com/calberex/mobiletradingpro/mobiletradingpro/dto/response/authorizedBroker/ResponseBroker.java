package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.authorizedBroker;

import java.io.Serializable;

public class ResponseBroker implements Serializable {
    private Boolean successful;
    private String authorizedBroker;

    public Boolean getSuccessful() {
        return successful;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }

    public String getAuthorizedBroker() {
        return authorizedBroker;
    }

    public void setAuthorizedBroker(String authorizedBroker) {
        this.authorizedBroker = authorizedBroker;
    }
}
