/*
 * Serializable update notice made of an update type held as a string, a description, and a list of
 * UpdateLink entries. Because updateType is free text, callers compare it against expected values
 * themselves. updateLinks may be null or empty.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.checkVersion;

import java.io.Serializable;

public class CheckVersionCode implements Serializable {
    private String updateType;
    private String description;
    /**
     * Reuses the UpdateLink type from the login package, which is how the same link list also
     * reaches Login2 through its CheckVersionCode field.
     */
    private java.util.List<com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.UpdateLink> updateLinks;

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public java.util.List<com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.UpdateLink> getUpdateLinks() {
        return updateLinks;
    }

    public void setUpdateLinks(java.util.List<com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.UpdateLink> updateLinks) {
        this.updateLinks = updateLinks;
    }
}
