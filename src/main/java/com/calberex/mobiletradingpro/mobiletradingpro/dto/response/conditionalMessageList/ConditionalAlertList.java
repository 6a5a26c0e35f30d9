package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList;

import java.io.Serializable;

public class ConditionalAlertList implements Serializable {
    private Long conditionalAlertId;
    private String alertTitle;
    private String coEndDate;
    private String lastState;
    private String alertTypes;

    public Long getConditionalAlertId() {
        return conditionalAlertId;
    }

    public void setConditionalAlertId(Long conditionalAlertId) {
        this.conditionalAlertId = conditionalAlertId;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public String getCoEndDate() {
        return coEndDate;
    }

    public void setCoEndDate(String coEndDate) {
        this.coEndDate = coEndDate;
    }

    public String getLastState() {
        return lastState;
    }

    public void setLastState(String lastState) {
        this.lastState = lastState;
    }

    public String getAlertTypes() {
        return alertTypes;
    }

    public void setAlertTypes(String alertTypes) {
        this.alertTypes = alertTypes;
    }
}
