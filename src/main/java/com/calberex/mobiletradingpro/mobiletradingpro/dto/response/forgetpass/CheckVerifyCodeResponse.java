/*
 * Serializable holder of one boxed success flag. getSuccessful returns null when the flag was
 * never set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass;

import java.io.Serializable;

public class CheckVerifyCodeResponse implements Serializable {
    private Boolean successful;

    public Boolean getSuccessful() {
        return successful;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }
}
