/*
 * Serializable bean for one private message: a title, a send date kept as an unparsed string, a
 * read flag, a numeric id and the body text, each exposed through a plain getter and setter with
 * no checks. Every property is a reference type, so any of them may be null until it is set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.privateMessages;

import java.io.Serializable;

public class Message implements Serializable {
    private String messageTitle;
    private String sendDate;
    /**
     * Boolean rather than boolean, so a caller that unboxes getRead must handle null.
     */
    private Boolean read;
    private Long messageId;
    private String messageString;

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public String getMessageString() {
        return messageString;
    }

    public void setMessageString(String messageString) {
        this.messageString = messageString;
    }
}
