/*
 * Serializable message entry holding a title, a date as text, a boxed Long id and the full detail
 * text. Each is set straight from its setter with no checks.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.observerMessages;

import java.io.Serializable;

public class ListOfMessage implements Serializable {
    private String messageTitle;
    private String messageDate;
    /**
     * Boxed, so it is null when the payload omits the id.
     */
    private Long messageId;
    private String messageDetail;

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public String getMessageDetail() {
        return messageDetail;
    }

    public void setMessageDetail(String messageDetail) {
        this.messageDetail = messageDetail;
    }
}
