/*
 * Request body with one onlyRead flag; being a boxed Boolean it can be true, false or unset null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.privateMessages;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class MessagesRequest extends Request {
    private Boolean onlyRead;

    public Boolean getOnlyRead() {
        return onlyRead;
    }

    public void setOnlyRead(Boolean onlyRead) {
        this.onlyRead = onlyRead;
    }
}
