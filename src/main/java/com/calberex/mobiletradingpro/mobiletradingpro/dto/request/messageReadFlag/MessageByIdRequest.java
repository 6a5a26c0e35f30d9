/*
 * Request body naming a single message by its Long id, together with the inherited language and
 * paging fields; the id is null until set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.messageReadFlag;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class MessageByIdRequest extends Request {
    private java.lang.Long messageId;

    public java.lang.Long getMessageId() {
        return messageId;
    }

    public void setMessageId(java.lang.Long messageId) {
        this.messageId = messageId;
    }
}
