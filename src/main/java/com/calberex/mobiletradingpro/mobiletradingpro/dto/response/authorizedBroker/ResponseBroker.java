/*
 * Serializable pair of a success flag and an AuthorizedBroker object. Both are references, so
 * either may be null. getSuccessful can return null, and unboxing that straight into a boolean
 * throws NullPointerException.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.authorizedBroker;

import java.io.Serializable;

public class ResponseBroker implements Serializable {
    private Boolean successful;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.authorizedBroker.AuthorizedBroker authorizedBroker;

    public Boolean getSuccessful() {
        return successful;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.authorizedBroker.AuthorizedBroker getAuthorizedBroker() {
        return authorizedBroker;
    }

    public void setAuthorizedBroker(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.authorizedBroker.AuthorizedBroker authorizedBroker) {
        this.authorizedBroker = authorizedBroker;
    }
}
