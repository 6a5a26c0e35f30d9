/*
 * Serializable point of a history series: a date-time kept as text and a boxed Double value.
 * Unlike the BigDecimal amounts elsewhere, the value has binary floating-point precision and may
 * be null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.indexHistory;

import java.io.Serializable;

public class HistoryData implements Serializable {
    private String dateTime;
    private Double value;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
