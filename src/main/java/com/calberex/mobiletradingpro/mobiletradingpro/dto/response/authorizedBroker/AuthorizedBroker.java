/*
 * Holds one nullable Long that Gson reads from and writes to the JSON key authorizedBroker.
 * Because of @Expose, a Gson instance built to require that annotation still includes the field.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.authorizedBroker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorizedBroker {

    /**
     * Boxed Long, so a missing or null JSON value stays null rather than becoming zero.
     */
    @SerializedName("authorizedBroker")
    @Expose
    private Long authorizedBroker;

    public Long getAuthorizedBroker() {
        return authorizedBroker;
    }

    public void setAuthorizedBroker(Long authorizedBroker) {
        this.authorizedBroker = authorizedBroker;
    }
}
