package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.authorizedBroker;

/**
 * Model for Selecting an Authorized Broker
 */
public class AuthorizedBrokerRequest {

    /**
     * ID of Broker chosen from List of Authorized Brokers
     */
    private Long authorizedBroker;

    public Long getAuthorizedBroker() {
        return authorizedBroker;
    }

    /**
     * Boxed Long, so the field stays null until set. This class does not extend Request.
     */
    public void setAuthorizedBroker(Long authorizedBroker) {
        this.authorizedBroker = authorizedBroker;
    }
}
