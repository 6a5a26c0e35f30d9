/*
 * Serializable link entry of an update notice: a title to show, a LinkType value and a URL as
 * text. The URL is not validated here, and linkType is null when the payload omits it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login;

import java.io.Serializable;

public class UpdateLink implements Serializable {
    private String title;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.LinkType linkType;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.LinkType getLinkType() {
        return linkType;
    }

    public void setLinkType(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.LinkType linkType) {
        this.linkType = linkType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
