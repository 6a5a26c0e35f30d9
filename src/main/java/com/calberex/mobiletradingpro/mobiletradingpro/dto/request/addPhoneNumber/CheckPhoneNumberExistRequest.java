/*
 * Request body holding one phone number to check, besides the inherited Request fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addPhoneNumber;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class CheckPhoneNumberExistRequest extends Request {
    private java.lang.String phoneNumber;

    /**
     * The accessor names keep the field's lowercase spelling straight after get and set.
     */
    public java.lang.String getphoneNumber() {
        return phoneNumber;
    }

    public void setphoneNumber(java.lang.String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
