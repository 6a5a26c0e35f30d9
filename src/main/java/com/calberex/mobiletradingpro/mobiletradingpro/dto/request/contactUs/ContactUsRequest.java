/*
 * Request body for a contact message: the sender's email, a subject and the message text, each a
 * plain string with get/set accessors and no format or length check.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.contactUs;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class ContactUsRequest extends Request {
    /**
     * The email is not validated here.
     */
    private java.lang.String email;
    private java.lang.String subject;
    private java.lang.String text;

    public java.lang.String getEmail() {
        return email;
    }

    public void setEmail(java.lang.String email) {
        this.email = email;
    }

    public java.lang.String getSubject() {
        return subject;
    }

    public void setSubject(java.lang.String subject) {
        this.subject = subject;
    }

    public java.lang.String getText() {
        return text;
    }

    public void setText(java.lang.String text) {
        this.text = text;
    }
}
