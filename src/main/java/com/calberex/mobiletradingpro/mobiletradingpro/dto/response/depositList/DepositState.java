package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList;

import java.io.Serializable;

/**
 * A request's state as the gateway sends it: its code and the text shown for it.
 */
public class DepositState implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
