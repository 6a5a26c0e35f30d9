/*
 * Serializable holder whose only property is another RemainQuantity, so instances can nest. The
 * accessors just store and return the reference, and a null field ends the chain.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain;

import java.io.Serializable;

public class RemainQuantity implements Serializable {
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.RemainQuantity remainQuantity;

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.RemainQuantity getRemainQuantity() {
        return remainQuantity;
    }

    public void setRemainQuantity(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.RemainQuantity remainQuantity) {
        this.remainQuantity = remainQuantity;
    }
}
